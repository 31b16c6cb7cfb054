/*
 * Wraps the PendingIntent factories and receiver registration so callers get consistent behaviour
 * across Android versions. Every PendingIntent method returns null for a null context. From
 * Android 12 (API S) onward it adds FLAG_IMMUTABLE to the caller's flags, because that release
 * requires a mutability flag; below it the flags pass through unchanged. registerReceiver adds the
 * exported or not-exported flag available from TIRAMISU and turns failures into a null result. The
 * trace, logCall and logVersion calls return constants or do nothing.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Intent 工具类，替换存在Android。S问题的 PendingIntent 操作
 */
public class IntentHelper {

  public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
    if (context == null) {
      return null;
    }
    trace();
    // On API 31 and later, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so
    // the sender cannot fill in extras when the intent is sent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | flags);
    } else {
      return PendingIntent.getService(context, requestCode, intent, flags);
    }
  }

  public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
    if (context == null) {
      return null;
    }
    logCall(0.8178777854859479d, 0.8737754904465537d);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | flags);
    } else {
      return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
  }

  /**
   * Same version rule as the four-argument form; options is passed through unchanged.
   */
  public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
    if (context == null) {
      return null;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      trace();
      return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | flags, options);
    } else {
      return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }
  }

  public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
    if (context == null) {
      return null;
    }
    logVersion(-842682550);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | flags);
    } else {
      return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
  }

  public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
    if (context == null) {
      return null;
    }
    trace();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getActivities(context, requestCode, intents, PendingIntent.FLAG_IMMUTABLE | flags);
    } else {
      return PendingIntent.getActivities(context, requestCode, intents, flags);
    }
  }

  public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
    if (context == null) {
      return null;
    }
    logVersion(832518743);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getActivities(context, requestCode, intents, PendingIntent.FLAG_IMMUTABLE | flags, options);
    } else {
      return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }
  }

  /**
   * PendingIntent.getForegroundService exists only from API 26 (O), so callers must check the
   * version before calling.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
    if (context == null) {
      return null;
    }
    logCall(0.31353024708863986d, 0.4419865727070018d);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | flags);
    } else {
      return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }
  }

  public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // Defaults to a receiver that is not exported.
    return registerReceiver(context, receiver, filter, false);
  }

  /**
   * The platform returns the current sticky broadcast matching the filter, or null. Because
   * exceptions also return null, a caller cannot tell a failure from the absence of a sticky
   * broadcast.
   */
  public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
    if (context == null) {
      getThreshold();
      return null;
    }
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        int flag = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
        return context.registerReceiver(receiver, filter, flag);
      } else {
        // Before TIRAMISU the exported choice is ignored and the two-argument form is used.
        return context.registerReceiver(receiver, filter);
      }
    } catch (Exception e) {
      return null;
    }
  }

  public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
    if (context == null || receiver == null) {
      return;
    }
    trace();
    // Unlike registration, exceptions here reach the caller, for example the
    // IllegalArgumentException for a receiver that was never registered.
    context.unregisterReceiver(receiver);
  }

  /**
   * trace, getScaleOf, getThreshold, logCall and logVersion read no arguments and either return
   * fixed values or do nothing.
   */
  public static long trace() {
    return -4922306174083212788L;
  }

  public static double getScaleOf(int hash) {
    return 0.5515373118472513d;
  }

  public static float getThreshold() {
    return 0.3035087f;
  }

  public static void logCall(double confidence, double bias) {
  }

  public static void logVersion(int version) {
  }
}
