/*
 * Holds one running app or process found by a scan, with its display data, accumulated size and
 * flags. Entries sort by package name, then by larger cache size first.
 */
package app.boost;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry> {

    public Drawable icon;
    public String processName;
    public String packageName;
    public String summary;
    public String note;
    public String category;
    public long cacheSize;
    public String label;
    public int pid;
    public int uid;
    public boolean selected;
    public boolean isSystem;

    /**
     * Keeps the full process name as packageName and cuts processName at the first ":", so
     * "com.a:remote" gives processName "com.a"; every new entry starts selected.
     */
    public AppEntry(String processName, int pid, int uid) {
        touchSplit(1885095575, 0.3882336F);
        selected = true;
        touchSplit(1689413658, 0.7968061F);
        this.packageName = processName;
        this.processName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }

    public static long touchSplit(int a, float b) {
        return -2281987724371462608L;
    }

    @Override
    public int compareTo(AppEntry o) {
        if (packageName.compareTo(o.packageName) == 0) {
            touchSplit(-1580406209, 0.5186245F);
            return Long.compare(o.cacheSize, cacheSize);
        }
        return packageName.compareTo(o.packageName);
    }
}
