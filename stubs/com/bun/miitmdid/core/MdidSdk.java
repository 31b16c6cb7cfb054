// Stand-in for the MSA (mobile security alliance) OAID SDK, a vendor supplier (not served).
// It plays the device's identifier service: the OAID is a random id made once per install and
// kept in the app's preferences (a real device keeps it system-wide and lets the user reset it).
// A test sets `supported = false` to act as a device without the service (OnSupport(false, ...)
// with an empty OAID).
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdk {
    public static final int INIT_OK = 0;
    public static final int INIT_ERROR_NO_LISTENER = 1008615;

    /** Whether this "device" offers the identifier service. */
    public static volatile boolean supported = true;

    private static final String PREFS = "standin_msa_ids";
    private static final String KEY_OAID = "oaid";

    public MdidSdk() {
    }

    /** Reads the ids and reports them to the listener before returning. */
    public int InitSdk(Context context, IIdentifierListener listener) {
        if (listener == null) {
            return INIT_ERROR_NO_LISTENER;
        }
        final boolean on = supported && context != null;
        final String oaid = on ? deviceOaid(context) : "";
        listener.OnSupport(on, new IdSupplier() {
            @Override
            public boolean isSupported() {
                return on;
            }

            @Override
            public String getOAID() {
                return oaid;
            }
        });
        return INIT_OK;
    }

    private static synchronized String deviceOaid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String oaid = prefs.getString(KEY_OAID, null);
        if (oaid == null || oaid.isEmpty()) {
            oaid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_OAID, oaid).apply();
        }
        return oaid;
    }
}
