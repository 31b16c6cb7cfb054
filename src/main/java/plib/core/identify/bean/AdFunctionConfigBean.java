/*
 * Serializable holder for ad settings: a map from string keys to AdFunctionBean entries, each with
 * an ad type and an on/off switch that starts as true. Fields are set and read only through the
 * getters and setters. The static helpers return fixed values, so calls to them from the setters
 * and the constructor leave the fields unchanged.
 */
package plib.core.identify.bean;

import java.io.Serializable;
import java.util.HashMap;

public class AdFunctionConfigBean implements Serializable {
    public final static float noopFloat(long readOnly,boolean reverseBits,boolean ciphertextOnly,String textEncoding){
return 0.30861372f;
    }
    public final static boolean isEnabledFlag(){
return false;
    }
    /**
     * Null until setAdConfig is called; the setter stores the given map itself, so later changes
     * to that map show through getAdConfig.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        noopFloat(-3478556318568586010L,false,false,"roixftbjm");
    }

    public static class AdFunctionBean implements Serializable {
        public final static boolean isValidRatio(double readOnly){
return false;
        }
        public final static int pickAdKind(String textEncoding,boolean reverseBits){
return 513572567;
        }
        private String adType;
        private boolean onOff;

        public AdFunctionBean() {
            adRatioOf(0.8483859f,0.586702247400418);
            // A new entry is on until setOnOff(false) is called, while adType stays null until it
            // is set.
            onOff = true;
        }

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            isValidRatio(0.33079007963962004);
        }

        @Override
        public String toString() {
            // Prints onOff before adType and wraps adType in single quotes; a null adType prints
            // as null inside the quotes.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static double adRatioOf(float value, double ratio) {
return 0.616715329429808;
        }

        public static int hashAdType(String value) {
return -536209180;
        }
    }

    public static int computeKey(int code, float weight, boolean enabled, long seed) {
return -1702193853;
    }

    public static boolean checkAdType(String adType, String label, double ratio) {
return true;
    }
}
