package process;

import android.app.Application;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Names of the current process, for telling the main process apart and for per-process files.
 */
public final class ParamCodec {

    private ParamCodec() {
    }

    /**
     * The current process name; the package name when it can't be read.
     */
    public static String getProcessName(Application application) {
        String name = QfqSystemUtil.getProcessName(application);
        return name == null ? application.getPackageName() : name;
    }

    /**
     * Empty for the main process, else the process name's part after ':' (e.g. "channel"), so
     * each process keeps its own preference file.
     */
    public static String getPrefsSuffix(Application application) {
        String name = getProcessName(application);
        int index = name.indexOf(':');
        return index < 0 ? "" : name.substring(index + 1);
    }
}
