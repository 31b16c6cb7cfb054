/*
 * requestOaid runs synchronously. On success it stores the value in the inherited oaid field,
 * passes it to the callback if one was given, then logs it. Any exception, for example when the
 * class is missing on the device, is swallowed; oaid stays unchanged and the callback is not
 * called. requested becomes true either way, and getOaid just returns the field.
 */
package sdk.oaid;

import android.content.Context;

import java.lang.reflect.Method;

import identifier.IdCallback;
import identifier.IdSupplierBase;

import logutil.Logger;

/**
 * Reads the OAID from com.android.id.impl.IdProviderImpl by reflection.
 */
public class OaidProvider extends IdSupplierBase {

    @Override
    public void requestOaid(IdCallback callback) {

        try {

            Class IdProviderImplC = Class.forName("com.android.id.impl.IdProviderImpl");
            Object idProviderImpl = IdProviderImplC.newInstance();
            Method getMethod = IdProviderImplC.getMethod("getOAID", new Class[]{Context.class});
            oaid = (String) getMethod.invoke(idProviderImpl, new Object[]{context});
            if (callback != null) {
                callback.onOaidLoaded(oaid);
            }

            Logger.info("Identifier", oaid);
        } catch (Exception e) {
        }
        requested = true;
    }

    @Override
    public String getOaid() {
        return oaid;
    }
}
