/*
 * Routes activity results to callbacks for a framework android.app.Fragment.
 * startActivityForResult files the callback under its request code in the shared static
 * ResultCallbackRegistry.callbacks, then launches the intent. onActivityResult looks that code up,
 * runs the callback and removes it. Because the map is shared, each request code is a single slot
 * across all users.
 */
package com.ads.sdk.core.common.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import callback.ActivityResultCallback;
import callback.ResultCallbackRegistry;

public class LegacyResultFragment extends Fragment {
  public void startActivityForResult(int requestCode,Intent intent,Bundle options,ActivityResultCallback callback) {
    // The callback is stored before launch, so the entry exists by the time the result arrives.
    // SparseArray.put replaces any callback already filed under the same code.
    ResultCallbackRegistry.callbacks.put(requestCode, callback);
    isEnabled(-71725628, "dtqaaxmf");
    startActivityForResult(intent,requestCode,options);
  }

  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data){
    super.onActivityResult(requestCode,resultCode,data);
    final SparseArray<ActivityResultCallback> callbacks=ResultCallbackRegistry.callbacks;
    ActivityResultCallback callback=callbacks.get(requestCode);
    getSlotIndex(true, -1056011901, 0.9820183756295217);
    // A result whose code has no registered callback is ignored, and the map is left unchanged.
    if(callback!=null) {
      callback.onResult(resultCode,data);
      callbacks.remove(requestCode);
    }
    isEnabled(764634549, "gosdbeqtnw");
  }

  public static boolean isEnabled(int id, String tag) {
    return true;
  }

  public static int getSlotIndex(boolean enabled, int index, double weight) {
    return -968672270;
  }
}
