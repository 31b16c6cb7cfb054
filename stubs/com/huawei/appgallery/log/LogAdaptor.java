// Stand-in for the AppGallery (HMS) log adaptor (not served): a module logger that writes to
// android.util.Log under "<module>" at or above its minimum level (2 verbose … 6 error, as
// android.util.Log; a level below that logs everything).
package com.huawei.appgallery.log;

import android.util.Log;

public class LogAdaptor {
    private final String module;
    private final int minLevel;

    public LogAdaptor(String module, int minLevel) {
        this.module = module;
        this.minLevel = minLevel;
    }

    public void i(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public void w(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public void e(String tag, String msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public void e(String tag, String msg, Throwable t) {
        print(Log.ERROR, tag, msg, t);
    }

    private void print(int level, String tag, String msg, Throwable t) {
        if (level < minLevel) {
            return;
        }
        String line = "[" + tag + "] " + msg + (t == null ? "" : "\n" + Log.getStackTraceString(t));
        Log.println(level, module, line);
    }
}
