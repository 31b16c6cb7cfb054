/*
 * Fetches an identifier from a separate system service by binding to it, waiting briefly for the
 * connection and then asking it for the OUID value. The ServiceConnection stores the connected
 * service in the shared service field, which getOpenIdInner polls. getIdLocal then sends the app's
 * package name and a cached SHA-1 hash of its first signing certificate. The result goes into the
 * inherited identifier field, which getIdentifier returns directly once it is set or when called
 * on the main thread. loadIdentifier must run off the main thread because the connection wait
 * blocks.
 */
package app.openid.ipc;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.security.MessageDigest;

import supplier.IdCallback;
import supplier.IdSupplierBase;

public class OpenIdClient extends IdSupplierBase {

    /**
     * Written by the connection callbacks and polled by getOpenIdInner on the calling thread; null
     * before connecting and again after a disconnect.
     */
    public IOpenIdService service;

    /**
     * Cached lowercase hex hash; while it stays null, for example when hashing failed, the next
     * call tries again.
     */
    private String signHash;

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder == null) {
                return;
            }
            // A local interface exists only when the service lives in this process; otherwise the
            // raw binder is wrapped in the proxy.
            IInterface anInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (anInterface != null && anInterface instanceof IOpenIdService) {
                service = (IOpenIdService) anInterface;
            } else {
                service = new IOpenIdService.OpenIdProxy(binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @SuppressLint("WrongConstant")
    private String getIdLocal(String type) {
        String pkg = context.getPackageName();
        // The SHA-1 hash of the first signing certificate is computed only while signHash is
        // null, and is kept there.
        if (signHash == null) {
            Signature[] sig = null;
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pis = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
                sig = pis.signatures;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String sign = null;
            if (sig != null && sig.length > 0) {
                byte[] data = sig[0].toByteArray();
                try {
                    MessageDigest sh = MessageDigest.getInstance("SHA1");
                    if (sh != null) {
                        byte[] hash = sh.digest(data);
                        StringBuilder buf = new StringBuilder();
                        for (byte b : hash) {
                            // OR-ing with 0x100 always yields three hex digits, and substring
                            // keeps the last two so leading zeros survive, e.g. byte 0x0A gives
                            // 0x10A, which becomes "10a" and then "0a".
                            buf.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
                        }
                        sign = buf.toString();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Stays null when no signature was found or hashing failed.
            signHash = sign;
        }
        return ((IOpenIdService.OpenIdProxy) service).getOpenId(pkg, signHash, type);
    }

    @Override
    public String getIdentifier() {
        // Off the main thread, an empty identifier triggers a bind and a wait that can block for
        // about 500 ms.
        if (TextUtils.isEmpty(identifier) && Looper.myLooper() != Looper.getMainLooper()) {
            return getOpenIdInner();
        }
        return identifier;
    }

    private String getOpenIdInner() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        intent.setComponent(componentName);
        intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
        // bindService returns false when the service cannot be found or bound; identifier is then
        // returned unchanged.
        boolean isBind = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        if (isBind) {
            // Wait up to about 500 ms for the service connection
            for (int i = 0; i < 5; i++) {
                if (service == null) {
                    SystemClock.sleep(100);
                } else {
                    break;
                }
            }
            if (service != null) {
                // Assigned only after a connection, so a timeout leaves the previous identifier in
                // place.
                identifier = getIdLocal("OUID");
            }
        }

        return identifier;
    }

    @Override
    public void loadIdentifier(IdCallback callback) {
        // Fails fast, because getOpenIdInner sleeps while it waits for the connection.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        }
        // Runs the callback on the calling thread with whatever identifier holds after the
        // attempt.
        callback.onIdentifierLoaded(getOpenIdInner());
    }
}
