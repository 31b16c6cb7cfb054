/*
 * Registers FileScanModule in the shared module map under the audit_4_phone_optimize key before
 * running the base initializer; nothing extra happens on SDK init success.
 */
package plib.core.audit.phone_optimize.sdk;

import android.content.Context;

import app.scan.FileScanModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.module.IQfqModule;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        IQfqModule.moduleMap.put("audit_4_phone_optimize", FileScanModule.class);

        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

}
