/*
 * Immutable result of an eCPM lookup that wraps a success flag and the ad SDK's GMAdEcpmInfo;
 * getEcpm turns its pre-eCPM string into a number.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class AdEcpmResult {
    private final GMAdEcpmInfo info;
    private final boolean success;

    public AdEcpmResult(boolean success, GMAdEcpmInfo info) {
        logEvent("vrjytw", "vpftxhyyax");
        this.success = success;
        this.info = info;
    }


    /**
     * Returns 0 when info is null or getPreEcpm does not parse as a double. For example, "12.5"
     * gives 12.5, while null or "" throws inside the try and gives 0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                logEvent("vyvwgihj", "yksiupv");
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception ignored) {

            }
        }
        logEvent("ypplen", "egahchrqkw");
        return 0d;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static int logEvent(String arg0, String arg1) {
        return -1639736413;
    }
}
