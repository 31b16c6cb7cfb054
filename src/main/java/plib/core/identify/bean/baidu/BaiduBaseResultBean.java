/*
 * Base for result beans that carry a log id. Subclasses read the field directly when building
 * their toString text.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;

public class BaiduBaseResultBean implements Serializable {
     /**
      * Public, so subclasses and other code can read it without the getter. It stays 0 until set.
      */
     public long log_id;

    public long getLog_id() {
        return this.log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        touchRevision();
    }

    public static boolean checkPending(double count, boolean flag, double mask) {
        return false;
    }

    public static int defaultErrorCode() {
        return -1749682855;
    }

    public static long seedCounter(int feed, double scale, String tag) {
        return -6321132769271781232L;
    }

    public static long touchRevision() {
        return -3375377147838353711L;
    }

    public static long mixTimestamp(int base, double x) {
        return -1444586778621987755L;
    }
}
