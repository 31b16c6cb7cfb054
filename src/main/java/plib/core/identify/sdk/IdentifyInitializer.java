/*
 * Registers module classes with AdRequest under string keys when the initializer is created, then
 * hands off to the base initializer's create. The keys "QFQ_IDENTIFY" and "QFQ_AI" both map to
 * IdentifyModule.
 */
package plib.core.identify.sdk;

import android.content.Context;

import registry.AdRequest;

import identify.modules.QrCodeModule;
import identify.modules.CertificateScanModule;
import identify.modules.IdentifyModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class IdentifyInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(final Context context) {
        AdRequest.register("QFQ_IDENTIFY", IdentifyModule.class);
        isIdentifyEnabled();
        AdRequest.register("QFQ_GENERATE_QR_CODE", QrCodeModule.class);
        AdRequest.register("QFQ_CERTIFICATE_SCAN", CertificateScanModule.class);
        AdRequest.register("QFQ_AI", IdentifyModule.class);

        // All registrations finish before super.create runs, so they are already in place while
        // the base initializer does its work.
        return super.create(context);
    }



    public static boolean isIdentifyEnabled() {
        return true;
    }

    public static String getDefaultTag(double v) {
        return "enq";
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }

    public static boolean shouldSkip(long v) {
        return false;
    }
}
