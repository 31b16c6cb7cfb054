/*
 * Defines a Binder interface to a remote identifier service, with a hand-written proxy that
 * marshals one call. getOpenId writes the interface token and the package, signature and type
 * strings in that order, sends them as the first transaction, and reads back one string. Any
 * failure, including an exception reported by the remote side, is printed and yields null.
 */
package app.openid.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenIdService extends IInterface {

    /**
     * Binder proxy for the remote OpenID service
     */
    class OpenIdProxy implements IOpenIdService {

        public IBinder remote;

        public OpenIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        public String getOpenId(String pkg, String signature, String type) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String result = null;
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(pkg);
                data.writeString(signature);
                data.writeString(type);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, before the string
                // is read.
                reply.readException();
                result = reply.readString();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Recycling in finally returns both parcels to the pool on every path.
                data.recycle();
                reply.recycle();
            }
            return result;
        }
    }
}
