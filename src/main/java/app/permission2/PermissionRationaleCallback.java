package app.permission2;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Has a separate callback if there is a rationale
 * 
 */
public abstract class PermissionRationaleCallback extends PermissionCallback {
	
	/**
	 * Posts callbacks to the main looper; the other constructor takes a specific Looper.
	 */
	public PermissionRationaleCallback() {
		super();
	}
	
	public PermissionRationaleCallback(@NonNull Looper looper) {
		super(looper);
	}
	
	/**
	 * Call this if you recommend a rationale
	 *
	 * @param permissions Authority group
	 */
	public abstract void onRationale(String[] permissions);
	
}
