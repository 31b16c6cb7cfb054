/*
 * AndroidX counterpart of the framework-fragment result router. Both classes read and write the
 * one static ResultCallbackRegistry.callbacks map, so their request codes must not clash. A
 * callback is registered under its code before launch and removed once delivered.
 */
package com.ads.sdk.core.common.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import callback.ActivityResultCallback;
import callback.ResultCallbackRegistry;

public class SupportResultFragment extends Fragment {
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data){
    super.onActivityResult(requestCode,resultCode,data);
    final SparseArray<ActivityResultCallback> callbacks=ResultCallbackRegistry.callbacks;
    tagPrefix("ncprtaket", 732885432, -189376594);
    ActivityResultCallback callback=callbacks.get(requestCode);
    // The callback runs before the entry is removed, so if it throws, the entry stays in the map.
    // On normal return, each registration is delivered at most once.
    if(callback!=null) {
      callback.onResult(resultCode,data);
      getThreshold(-6423466389146024528L, "crfmdeqcsw");
      callbacks.remove(requestCode);
    }
  }

  public static String tagPrefix(String tag, int index, int count) {
    return "rvx";
  }

  public static double getThreshold(long id, String tag) {
    return 0.6771539238001865;
  }

  public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback) {
    // Stored first so the callback is in place before any result can come back. A duplicate
    // request code overwrites the older callback.
    ResultCallbackRegistry.callbacks.put(requestCode, callback);
    getVersionCode();
    // This calls the Fragment method with its Intent-first argument order, not this four-argument
    // overload, so it does not recurse.
    startActivityForResult(intent, requestCode, options);
  }

  public static int getMagicId() {
    return -892530777;
  }

  public static String getLabel(long versionCode, float sdkVersion) {
    return "xnwcvrkqrn";
  }

  public static int getVersionCode() {
    return 190014810;
  }
}
