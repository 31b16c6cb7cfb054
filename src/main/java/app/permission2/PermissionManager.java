/*
 * Lazily created singleton that runs runtime permission requests and routes their results to
 * PermissionCallback objects. requestPermissions registers the callback. Before API 23 it reports
 * each status directly; otherwise it reports unknown and already held permissions at once and asks
 * the platform for the rest. onRequestPermissionsResult either dispatches the platform result
 * immediately or first shows a settings dialog for permissions denied without a rationale, and
 * dispatch then waits for a button. dispatchResults feeds every registered callback and clears the
 * pending and in-flight state.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.volcengine.mars.permissions.Permissions;
import com.volcengine.mars.utility.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限管理器
 * 
 */
public final class PermissionManager {
	
	@SuppressWarnings("unused")
	private static final String RATIONALE_MARKER = "\u06c6";
	private static final int MAX_RETRIES = 3;
	
	/**
	 * Maps each permission name to the string resource shown in the settings dialog; names absent
	 * here add no text to the message.
	 */
	private static Map<String, Integer> permissionStringIds = new HashMap<>();
	/**
	 * 静态实例
	 */
	private static PermissionManager instance = null;
	
	/**
	 * Strong references that keep callbacks alive while a request is in flight, since callbacks
	 * holds only weak ones. dispatchResults clears this list and removeCallback prunes it.
	 */
	private final List<PermissionCallback> pendingCallbacks;
	/**
	 * Static and shared by all requests; when it is null, showRationaleDialog falls back to
	 * AlertPermissionDialog.
	 */
	private static DialogFactory dialogFactory;
	/**
	 * 已发出请求、尚未返回结果的权限
	 */
	private final Set<String> requestedPermissions;
	/**
	 * Weakly held listeners told of each final status; cleared references are skipped but stay in
	 * the list.
	 */
	private final List<WeakReference<PermissionResultListener>> pageListeners;
	/**
	 * 用于当前进程的系统许可清单字符串清单
	 */
	private final Set<String> knownPermissions;
	/**
	 * 关联待决对象的回调列表
	 */
	private final List<WeakReference<PermissionCallback>> callbacks;
	
	// 权限对应的说明文字资源
	static {
		// Both location permissions share one text, as do the two storage permissions.
		// READ_EXTERNAL_STORAGE is mapped only on API 16 and later.
		int locationStringId = R.string.REQUEST_PERMISSION_DESCRIPT_LOCATION_INFO;
		int storageStringId = R.string.REQUEST_PERMISSION_DESCRIPT_EXTERNAL_STORAGE_SPACE;
		permissionStringIds.put("android.permission.READ_CALENDAR", R.string.REQUEST_PERMISSION_DESCRIPT_CALENDAR);
		permissionStringIds.put("android.permission.WRITE_CALENDAR", R.string.REQUEST_PERMISSION_DESCRIPT_CALENDAR_WRITE);
		permissionStringIds.put("android.permission.CALL_PHONE", R.string.REQUEST_PERMISSION_DESCRIPT_CALL_PHONE);
		permissionStringIds.put("android.permission.ACCESS_FINE_LOCATION", locationStringId);
		permissionStringIds.put("android.permission.RECORD_AUDIO", R.string.REQUEST_PERMISSION_DESCRIPT_RECORD_AUDIO);
		permissionStringIds.put("android.permission.READ_PHONE_STATE", R.string.REQUEST_PERMISSION_DESCRIPT_READ_PHONE_STATE);
		permissionStringIds.put("android.permission.ACCESS_COARSE_LOCATION", locationStringId);
		permissionStringIds.put("android.permission.READ_SMS", R.string.REQUEST_PERMISSION_DESCRIPT_SMS);
		permissionStringIds.put("android.permission.READ_CONTACTS", R.string.REQUEST_PERMISSION_DESCRIPT_CONTACT);
		permissionStringIds.put("android.permission.CAMERA", R.string.REQUEST_PERMISSION_DESCRIPT_CAMERA);
		permissionStringIds.put("android.permission.WRITE_EXTERNAL_STORAGE", storageStringId);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			permissionStringIds.put("android.permission.READ_EXTERNAL_STORAGE", storageStringId);
		}
	}
	
	private PermissionManager() {
		pageListeners = new ArrayList<>();
		callbacks = new ArrayList<>(1);
		pendingCallbacks = new ArrayList<>(1);
		requestedPermissions = new HashSet<>(1);
		knownPermissions = new HashSet<>(1);
		loadKnownPermissions();
	}
	
	/**
	 * Checks the permission for this process's pid and uid. If the check throws, it returns -1
	 * (PERMISSION_DENIED) on API 23 and later and 0 (PERMISSION_GRANTED) before that.
	 */
	public static int getPermissionStatus(@NonNull Context context, @NonNull String permission) {
		if (permission == null)
			throw new IllegalArgumentException("permission is null");
		try {
			return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
		} catch (Throwable e) {
			e.printStackTrace();
			return Build.VERSION.SDK_INT >= 23 ? -1 : 0;
		}
	}
	
	public static PermissionManager getInstance() {
		if (instance == null)
			instance = new PermissionManager();
		return instance;
	}
	
	public static void setDialogFactory(DialogFactory dialogFactory) {
		PermissionManager.dialogFactory = dialogFactory;
	}
	
	private void showRationaleDialog(Context context, String message, DialogInterface.OnClickListener goToSettingListener, DialogInterface.OnClickListener cancelListener) {
		DialogBuilder builder;
		if (dialogFactory != null) {
			builder = dialogFactory
					.create(context);
		} else {
			builder = new AlertPermissionDialog(context);
		}
		builder.setTitleRes(R.string.permission_request).setMessage(message)
				.setPositiveButton(R.string.permission_go_to_settings, goToSettingListener)
				.setNegativeButton(R.string.permission_cancel, cancelListener);
		Dialog dialog = builder.create();
		// Back presses and outside touches do not dismiss the dialog, so the results reach
		// dispatchResults through the button listeners.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Builds the dialog text from the resource of each denied permission, joined with '、'. For
	 * [CAMERA, RECORD_AUDIO] the builder holds 'camera text、audio text、'; the trailing separator
	 * is deleted and the result is formatted into permission_multi_tip. An empty list returns the
	 * empty string, which makes the caller skip the dialog.
	 */
	private String buildPermissionMessage(Context context, List<String> deniedPermissions) {
		String message = "";
		if (deniedPermissions.isEmpty())
			return message;
		else {
			message = "";
			int size = deniedPermissions.size();
			if (size >= 1) {
				StringBuilder permissions = new StringBuilder();
				
				for (String permission : deniedPermissions) {
					try {
						Integer permissionStringId = permissionStringIds.get(permission);
						// For an unmapped permission, get returns null and unboxing it here throws
						// NullPointerException, which the catch turns into a skip.
						if (permissionStringId >= 0) {
							permissions.append(context.getString(permissionStringId)).append("、");
						}
					} catch (NullPointerException ignore) {
					}
				}
				// If no permission mapped, the builder is empty, delIndex is -1 and nothing is
				// deleted.
				int delIndex = permissions.length() - 1;
				if (delIndex >= 0) {
					permissions.deleteCharAt(delIndex);
				}
				message = context.getString(R.string.permission_multi_tip, permissions.toString());
			}
		}
		
		return message;
	}
	
	/**
	 * Default dialog implementation shown as popup
	 */
	public static class AlertPermissionDialog extends DialogBuilder {
		
		/**
		 * Each setter delegates to the platform AlertDialog.Builder and returns this so calls
		 * chain.
		 */
		private android.app.AlertDialog.Builder builder;
		
		public AlertPermissionDialog(Context context) {
			builder = new android.app.AlertDialog.Builder(context);
		}
		
		@Override
		public DialogBuilder setTitle(CharSequence title) {
			builder.setTitle(title);
			return this;
		}
		
		@Override
		public DialogBuilder setMessage(CharSequence message) {
			builder.setMessage(message);
			return this;
		}
		
		@Override
		public DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
			builder.setPositiveButton(text, listener);
			return this;
		}
		
		@Override
		public DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
			builder.setNegativeButton(text, listener);
			return this;
		}
		
		@Override
		public Dialog create() {
			return builder.create();
		}
		
		@Override
		public DialogBuilder setTitleRes(int resId) {
			builder.setTitle(resId);
			return this;
		}
	}
	
	/**
	 * Lets setDialogFactory supply another dialog. showRationaleDialog uses the chain setTitleRes,
	 * setMessage, both buttons, then create.
	 */
	public static abstract class DialogBuilder {
		public abstract DialogBuilder setTitleRes(int resId);
		
		public abstract DialogBuilder setTitle(CharSequence title);
		
		public abstract DialogBuilder setMessage(CharSequence message);
		
		public abstract DialogBuilder setPositiveButton(int text, DialogInterface.OnClickListener listener);
		
		public abstract DialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener);
		
		public abstract Dialog create();
	}
	
	/**
	 * Factory for the builders of permission dialogs
	 */
	public interface DialogFactory {
		DialogBuilder create(Context context);
	}
	
	/**
	 * Delivers a platform result to every weakly held callback, not only the one that started the
	 * request. With a non-empty deniedPermissions, a PermissionRationaleCallback gets onRationale
	 * and stays registered. Other callbacks get each (permission, code) pair in order until
	 * onPermissionCode returns true, and are then removed. Example: [CAMERA, RECORD_AUDIO] with
	 * [0, -1], and a callback pending both. CAMERA leaves one entry and returns false;
	 * RECORD_AUDIO is a denial and returns true, so the callback is removed.
	 */
	private void dispatchResults(@NonNull String[] permissions, @NonNull int[] grantResults, String[] deniedPermissions) {
		try {
			// Using the shorter of the two arrays means mismatched lengths never index past either
			// one.
			int length = permissions.length;
			if (grantResults.length < length)
				length = grantResults.length;

			Iterator<WeakReference<PermissionCallback>> i = callbacks.iterator();
			while (i.hasNext()) {
				PermissionCallback followup = i.next().get();
				if (deniedPermissions != null && deniedPermissions.length > 0 && followup instanceof PermissionRationaleCallback){
					((PermissionRationaleCallback) followup).onRationale(deniedPermissions);
				}else {
					for (int permissionIndex = 0; permissionIndex < length; permissionIndex++)
					if (followup == null || followup.onPermissionCode(permissions[permissionIndex], grantResults[permissionIndex])) {
						i.remove();
						break;
					}
				}
			}

			pendingCallbacks.clear();

			// Clearing the in-flight names lets a later requestPermissions ask for them again
			// instead of filtering them out.
			for (int j = 0; j < length; j++) {
				requestedPermissions.remove(permissions[j]);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Load the list of known permissions this process knows about.
	 * <p>
	 * This is based around the project profile defined by the
	 * {@link Manifest.permission} class.
	 */
	private synchronized void loadKnownPermissions() {
		// Collects the public String fields of Manifest.permission for the running platform. Names
		// missing from this set are reported as NOT_FOUND.
		for (Field field : Manifest.permission.class.getFields()) {
			String permission = null;
			try {
				// The fields are static, so the argument is ignored. On IllegalAccessException the
				// permission stays null and null is added.
				permission = (String) field.get("");
			} catch (IllegalAccessException e) {}
			knownPermissions.add(permission);
		}
	}
	
	/**
	 * 将请求结果转交给管理器
	 *
	 * @param permissions Authority object
	 * @param result 授权状态
	 * @param deniedPermissions 安装程序未批准将向用户请求此理据的权限
	 */
	public static void forwardResults(PermissionManager manager, String[] permissions, int[] result, String[] deniedPermissions) {
		manager.dispatchResults(permissions, result, deniedPermissions);
	}
	
	/**
	 * Captures the request's arrays so a later click can replay them into dispatchResults.
	 */
	public abstract static class PermissionClickListener implements DialogInterface.OnClickListener {
		public Activity activity;
		public String[] permissions;
		public int[] grantResults;
		public String[] deniedPermissions;
		
		public PermissionClickListener(Activity activity, String[] permissions, int[] grantResults, String[] deniedPermissions) {
			this.activity = activity;
			this.permissions = permissions;
			this.grantResults = grantResults;
			this.deniedPermissions = deniedPermissions;
		}
	}
	
	public class SettingsClickListener extends PermissionClickListener {
		
		public SettingsClickListener(Activity activity, String[] permissions, int[] grantResults, String[] deniedPermissions) {
			super(activity, permissions, grantResults, deniedPermissions);
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				// Opens this app's details page in system settings. A failure to start it is
				// printed, and the results are still dispatched.
				Uri packageUri = Uri.parse("package:" + activity.getPackageName());
				Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
				activity.startActivity(intent);
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// Passing deniedPermissions makes PermissionRationaleCallback instances receive
			// onRationale rather than per-permission codes.
			PermissionManager.forwardResults(PermissionManager.this, permissions, grantResults, deniedPermissions);
		}
	}
	
	public class RetryClickListener extends PermissionClickListener {
		
		public RetryClickListener(Activity activity, String[] permissions, int[] grantResults, String[] deniedPermissions) {
			super(activity, permissions, grantResults, deniedPermissions);
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// A null denied list sends every callback the raw codes, so the denials reach
			// onDenied.
			PermissionManager.forwardResults(PermissionManager.this, permissions, grantResults, null);
		}
	}
	
	/**
	 * Removes any callback associated with the given object
	 *
	 * @param callback Callback (can be null)
	 */
	private synchronized void removeCallback(@Nullable PermissionCallback callback) {
		// A reference is removed if it points at callback or has been cleared; with a null
		// argument, only cleared references are removed.
		Iterator<WeakReference<PermissionCallback>> i = callbacks.iterator();
		while (i.hasNext()) {
			WeakReference<PermissionCallback> permissionCallbackWeakReference = i.next();
			if (permissionCallbackWeakReference.get() == callback || permissionCallbackWeakReference.get() == null)
				i.remove();
		}

		Iterator<PermissionCallback> pi = pendingCallbacks.iterator();
		while (pi.hasNext()) {
			final PermissionCallback permissionCallback = pi.next();
			if (permissionCallback == callback) {
				pi.remove();
			}
		}

	}
	
	/**
	 * @param context Context
	 * @param permission Authority text
	 * @return True if we have the authority
	 */
	public synchronized boolean hasPermission(@Nullable Context context, @NonNull String permission) {
		if (context == null)
			return false;
		if (permission == null)
			throw new IllegalArgumentException("permission is null");
		// A granted permission returns true. An ungranted one returns false only if
		// knownPermissions lists it, so a name the platform does not define counts as held.
		if (getPermissionStatus(context, permission) == PackageManager.PERMISSION_GRANTED)
			return true;
		
		if (knownPermissions.contains(permission)) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * 确定如果有访问系列权限
	 *
	 * @param context Context
	 * @param permissions List
	 * @return True if we have all of the authority in the array
	 */
	public synchronized boolean hasAllPermissions(@Nullable Context context, @NonNull String[] permissions) {
		if (context == null)
			return false;
		
		// The &= checks every permission without short-circuit; an empty array yields true.
		boolean hasAll = true;
		for (String permission : permissions) {
			hasAll &= hasPermission(context, permission);
		}
		
		return hasAll;
	}
	
	/**
	 * 请求权限，并登记回调
	 *
	 * @param activity Activity
	 * @param permissions 权限
	 * @param callback 回调
	 */
	public synchronized void requestPermissions(@Nullable final Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
		// With no activity the request is dropped, and the callback is never registered or told.
		if (activity == null)
			return;

		try {
			// The callback is registered before any status is reported, so its pending set is full
			// when the first onStatus arrives.
			addCallback(permissions, callback);

			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				notifyLegacyPermissions(activity, permissions, callback);
			} else {
				List<String> permissionsToRequest = collectPermissionsToRequest(activity, permissions, callback);
				// The list is empty when each permission was unknown, already held or already in
				// flight; the callback is then unregistered. Names already in flight are not
				// requested again, and the callback hears of them only through a later dispatch,
				// if it is still registered then.
				if (permissionsToRequest.isEmpty()) {
					removeCallback(callback);
				} else {
					String[] translated = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
					requestedPermissions.addAll(permissionsToRequest);
					// The request code is fixed at 1. The activity must pass the platform result
					// to onRequestPermissionsResult for callbacks to be notified.
					activity.requestPermissions(translated, 1);
				}
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	/**
	 * A null callback registers nothing, but the request still proceeds. A registered callback is
	 * held strongly in pendingCallbacks and weakly in callbacks.
	 */
	private synchronized void addCallback(@NonNull String[] permissions, @Nullable PermissionCallback callback) {
		if (callback == null) {
			return;
		}

		callback.addPermissions(permissions);
		pendingCallbacks.add(callback);
		callbacks.add(new WeakReference<>(callback));
	}

	private void notifyLegacyPermissions(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
		for (String permission : permissions) {
			// A null callback sets stop at once, so the loop ends after the first permission.
			boolean stop = callback == null;
			if (!stop) {
				try {
					if (!knownPermissions.contains(permission)) {
						stop = callback.onStatus(permission, Permissions.NOT_FOUND);
					} else if (getPermissionStatus(activity, permission) != PackageManager.PERMISSION_GRANTED) {
						stop = callback.onStatus(permission, Permissions.DENIED);
					} else {
						stop = callback.onStatus(permission, Permissions.GRANTED);
					}
				} catch (Throwable t) {
					// If onStatus throws, stop stays false and the next permission is still
					// reported.
					t.printStackTrace();
				}
			}

			if (stop) {
				break;
			}
		}

		// Unregistering here does not cancel posted outcomes: each posted Runnable holds its
		// callback, so onAllGranted or onDenied still runs.
		removeCallback(callback);
	}

	@NonNull
	private List<String> collectPermissionsToRequest(@NonNull Activity activity, @NonNull String[] permissions, @Nullable PermissionCallback callback) {
		List<String> permissionsToRequest = new ArrayList<>(permissions.length);
		for (String permission : permissions) {
			if (!knownPermissions.contains(permission)) {
				if (callback != null) {
					// Return values of onStatus are ignored here, so every permission is still
					// classified even after the callback has reached its outcome.
					callback.onStatus(permission, Permissions.NOT_FOUND);
				}
			} else if (hasPermission(activity, permission)) {
				if (callback != null) {
					callback.onStatus(permission, Permissions.GRANTED);
				}
			} else if (!requestedPermissions.contains(permission)) {
				permissionsToRequest.add(permission);
			}
		}
		return permissionsToRequest;
	}

	/**
	 * 处理权限请求结果
	 *
	 * @param activity Activity
	 * @param permissions 许可权列表
	 * @param result 授权状态
	 */
	public synchronized void onPermissionsResult(@NonNull Activity activity, @NonNull String[] permissions, @NonNull int[] result) {
		onRequestPermissionsResult(activity, permissions, result, false);
	}
	
	/**
	 * 处理活动返回的权限请求结果
	 *
	 * @param activity Activity
	 * @param permissions 许可权列表
	 * @param grantReason 授权结果
	 * @param allowRetry 未使用
	 */
	public synchronized void onRequestPermissionsResult(@NonNull Activity activity, @NonNull String[] permissions, @NonNull int[] grantReason, boolean allowRetry) {
		try {
			// Precondition: grantReason has at least as many entries as permissions. Example:
			// [CAMERA] with [-1] and no rationale to show puts CAMERA in permissionList, so a
			// dialog is shown and dispatch waits for a button. When no permission qualifies, or
			// the message is empty, results are dispatched at once with no denied list.
			List<String> permissionList = new ArrayList<>(MAX_RETRIES);
			for (int i = 0, permissionsLength = permissions.length; i < permissionsLength; i++) {
				String permission = permissions[i];
				// 被拒绝且系统不再显示理由说明
				if (grantReason[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
					permissionList.add(permission);
				}
			}
			if (!permissionList.isEmpty()){
				String message = buildPermissionMessage(activity, permissionList);

				if (!TextUtils.isEmpty(message)) {
					String[] requestPermissions = permissionList.toArray(new String[permissionList.size()]);

					showPermissionDialog(activity, permissions, requestPermissions, grantReason, message,
							new SettingsClickListener(activity, permissions, grantReason, requestPermissions),
							new RetryClickListener(activity, permissions, grantReason, requestPermissions)
					);
				} else {
					dispatchResults(permissions, grantReason, null);
				}
			} else {
				dispatchResults(permissions, grantReason, null);
			}

		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}
	
	/**
	 * Called from the posted Runnables in PermissionCallback with status 0, 1 or 2; cleared
	 * references are skipped, not removed.
	 */
	public void notifyPermissionResult(String permission, int status) {
		if (pageListeners == null || pageListeners.isEmpty())
			return;
		Iterator<WeakReference<PermissionResultListener>> iterator = pageListeners.iterator();
		while (iterator.hasNext()) {
			PermissionResultListener listener = iterator.next().get();
			if (listener != null)
				listener.onResult(permission, status);
		}
	}

	public void showPermissionDialog(Activity activity, String[] permissions, String[] requestPermissions, @NonNull int[] grantReason, String message,
									 DialogInterface.OnClickListener settingsClickListener, DialogInterface.OnClickListener retryClickListener) {
		// With no activity or no permissions, nothing is shown and the results are not dispatched
		// from here.
		if (activity == null || permissions == null || permissions.length <= 0) {
			return;
		}

		try {
			// If building or showing the dialog throws, the error is printed and no button is left
			// to dispatch the results.
			showRationaleDialog(activity, message, settingsClickListener, retryClickListener);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
