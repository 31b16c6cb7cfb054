/*
 * Reads the device's OAID through the MSA identifier SDK, reached only by reflection so the app
 * still runs when that SDK is absent. requestOaid loads MdidSdk and the SDK's listener interface,
 * builds a dynamic proxy of that interface backed by OaidInvocationHandler, and hands the proxy to
 * InitSdk. When the SDK calls OnSupport, the handler reads getOAID from the supplier argument,
 * stores it on this helper through setOaid and passes it to the callback. fetchOaid wraps this for
 * one-off use, and isSupported checks for the SDK class first; the oaid and context fields come
 * from IdSupplierBase.
 */
package oaid;

import android.content.Context;
import android.text.TextUtils;

import com.valdanor.sdk.SdkException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import identifier.IdCallback;
import identifier.IdSupplierBase;

import logging.Logger;

/**
 * 这个桥方法依赖外部的类，这个类可能不存在
 */
public class OaidHelper extends IdSupplierBase {

	/**
	 * Tries the listener interface under two package names in turn and logs each miss; it throws
	 * only when neither exists, and requestOaid's catch then swallows that.
	 */
	private Class<?> loadListenerClass() throws ClassNotFoundException {
		try {
			return Class.forName("com.bun.miitmdid.core.IIdentifierListener");
		} catch (ClassNotFoundException exp) {
			Logger.log(exp);
			try {
				return Class.forName("com.bun.supplier.IIdentifierListener");
			} catch (ClassNotFoundException fNfe) {
				Logger.log(fNfe);
				throw new ClassNotFoundException("Didn't find class "
						+ "IIdentifierListener");
			}
		}
	}

	/**
	 * The handler calls this on success, so getOaid returns the most recently delivered OAID.
	 */
	public void setOaid(String id) {
		oaid = id;
	}

	/**
	 * True when the MSA identifier SDK is present, so a fetch can be tried.
	 */
	public static boolean isSupported(Context context) {
		try {
			// Only MdidSdk is checked, so this can return true while the listener interface is
			// missing under both names; requestOaid then fails without a callback.
			Class.forName("com.bun.miitmdid.core.MdidSdk");
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Reads the OAID through a new helper. Only a found OAID reaches the listener; a failure
	 * stays silent, as requestOaid swallows it, so callers keep their own timeout.
	 */
	public static void fetchOaid(Context context, final OaidListener listener) {
		OaidHelper helper = new OaidHelper();
		helper.setContext(context);
		helper.requestOaid(new IdCallback() {
			@Override
			public void onOaidLoaded(String oaid) {
				if (listener != null) {
					listener.onOAIDGetComplete(oaid);
				}
			}
		});
	}

	@Override
	public void requestOaid(final IdCallback callback) {
		// Every failure in this block is swallowed: missing classes, reflection errors, or an
		// exception thrown by InitSdk. In each case the callback simply never fires.
		try {
			final OaidInvocationHandler handler = new OaidInvocationHandler(this, callback);

			Class<?> mdidSdk = Class.forName("com.bun.miitmdid.core.MdidSdk");
			Class<?> listenerClass = loadListenerClass();
			// The proxy is made in the interface's own class loader, so the SDK receives an object
			// of its own listener type.
			Object listener = Proxy.newProxyInstance(
				listenerClass.getClassLoader(),
				new Class<?>[]{listenerClass},
				handler);

			// InitSdk is matched by its exact parameter types, and each request calls it on a new
			// MdidSdk made with the no-arg constructor; context must already be set through
			// setContext.
			Method initMethod = mdidSdk.getDeclaredMethod("InitSdk", Context.class, listenerClass);
			initMethod.setAccessible(true);
			initMethod.invoke(mdidSdk.newInstance(), context, listener);

		} catch (Throwable e) {
		}
	}

	@Override
	public String getOaid() {
		return oaid;
	}

	public static class OaidInvocationHandler implements InvocationHandler {
		private final IdCallback id;
		private final OaidHelper helper;

		private OaidInvocationHandler(OaidHelper helper, IdCallback id) {
			this.id = id;
			this.helper = helper;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] objects) throws
				SdkException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			// Only OnSupport is served; any other method on the proxy throws SdkException back to
			// its caller.
			if (!method.getName().equals("OnSupport")) {
				throw new SdkException();
			}
			// Assumes OnSupport has at least two parameters, with the supplier second; that
			// parameter's declared type is used to look up getOAID.
			Class<?> idSupplier = method.getParameterTypes()[1];
			Object instance = objects[1];
			Method getOaidMethod = idSupplier.getDeclaredMethod("getOAID");

			// The empty default sends a null supplier down the failure branch below.
			String oaid = "";
			if (instance != null) {
				getOaidMethod.setAccessible(true);
				oaid = (String) getOaidMethod.invoke(instance);
			}
			// An empty or null OAID, or a missing callback, throws into the SDK's call and leaves
			// the stored oaid unchanged.
			if (TextUtils.isEmpty(oaid) || this.id == null) {
				throw new SdkException();
			} else {
				// The value is stored before the callback runs, so getOaid already returns it
				// inside onOaidLoaded.
				this.helper.setOaid(oaid);
				this.id.onOaidLoaded(oaid);
				return null;
			}
		}
	}
}
