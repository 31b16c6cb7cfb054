/*
 * Tracks one permission request through a set of pending names that addPermissions fills and each
 * reported status empties. A DENIED status, or a NOT_FOUND that onNotFound declines, ends the
 * request at once with onDenied. A GRANTED or handled NOT_FOUND ends it with onAllGranted only
 * when the set becomes empty. Each outcome is posted to the chosen looper, which also notifies
 * PermissionManager's listeners, and a true return tells the caller to stop reporting.
 */
package app.permission2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.volcengine.mars.permissions.Permissions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionCallback {
	private static final String TAG	= "\u0e88";
	
	private final Set<String> pendingPermissions;
	
	private Looper looper;
	
	/**
	 * The default looper is the main one, so onAllGranted and onDenied run on the UI thread.
	 */
	public PermissionCallback() {
		pendingPermissions = new HashSet<>(1);
		looper = Looper.getMainLooper();
	}
	
	public PermissionCallback(@NonNull Looper looper) {
		pendingPermissions = new HashSet<>(1);
		this.looper = looper;
	}
	
	/**
	 * 通知关联这个请求的许可权没有找找到，如果已经知道如何处理这种情况，则返回true
	 *
	 * @param permission 权限
	 * @return 如果被处理，则返回true；否则返回false，表示需要调用onDenied
	 */
	public synchronized boolean onNotFound(String permission) {
		String message = "Permission not found: " + permission;
		return true;
	}
	
	/**
	 * 从平台直接回调许可权状态。如果返回true，将完全停止处理请求
	 * @returns 完全满足请求，返回true
	 *
	 * @param permission 权限
	 * @param status 状态
	 * @return 完全满足请求，返回true
	 */
	public final synchronized boolean onStatus(@NonNull String permission, final Permissions status) {
		String message = permission + ":" + status;
		
		// Removing the name before the checks gives this behaviour: with {CAMERA, RECORD_AUDIO}
		// pending, granting CAMERA leaves one entry and returns false, and granting RECORD_AUDIO
		// empties the set and posts onAllGranted.
		pendingPermissions.remove(permission);
		if (status == Permissions.GRANTED) {
			if (pendingPermissions.isEmpty()) {
				// The outcome runs later on the looper thread, not inside this synchronized call.
				// The status sent to the listeners is 0, 1 or 2, as defined in
				// PermissionResultListener.
				new Handler(looper).post(new Runnable() {
					@Override
					public void run() {
						PermissionManager.getInstance().notifyPermissionResult(permission, 0);
						onAllGranted();
					}
				});
				return true;
			}
		} else if (status == Permissions.DENIED) {
			new Handler(looper).post(new Runnable() {
				@Override
				public void run() {
					PermissionManager.getInstance().notifyPermissionResult(permission, 1);
					onDenied(permission);
				}
			});
			return true;
		} else if (status == Permissions.NOT_FOUND) {
			if (!onNotFound(permission)) {
				new Handler(looper).post(new Runnable() {
					@Override
					public void run() {
						PermissionManager.getInstance().notifyPermissionResult(permission, 1);
						onDenied(permission);
					}
				});
				return true;
			} else {
				if (pendingPermissions.isEmpty()) {
					new Handler(looper).post(new Runnable() {
						@Override
						public void run() {
							PermissionManager.getInstance().notifyPermissionResult(permission, 2);
							onAllGranted();
						}
					});
					return true;
				}
			}
		}
		return false;
	}
	
	public final synchronized boolean onPermissionCode(@NonNull String permission, int code) {
		// Any code other than PERMISSION_GRANTED is reported as DENIED.
		if (code == PackageManager.PERMISSION_GRANTED)
			return onStatus(permission, Permissions.GRANTED);
		else
			return onStatus(permission, Permissions.DENIED);
	}
	
	public final synchronized void addPermissions(@NonNull String[] permissions) {
		// Must run before statuses arrive; otherwise the first GRANTED finds an empty set and
		// onAllGranted fires early. Duplicate names collapse in the set.
		Collections.addAll(pendingPermissions, permissions);
	}
	
	public abstract void onAllGranted();
	
	public abstract void onDenied(String permission);
}
