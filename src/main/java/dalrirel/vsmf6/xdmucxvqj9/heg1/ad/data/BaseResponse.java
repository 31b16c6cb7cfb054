/*
 * Abstract base for server responses, holding a status code, a message and an ext block.
 * commonJsonObjToJavaBean fills these common fields from a JSONObject using opt lookups, so
 * missing or mistyped keys yield defaults instead of exceptions. Subclasses implement
 * jsonObjToJavaBean to read their own payload. ResExt is an inner class, so each instance is tied
 * to the response that created it.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    private int status;
    private String msg;
    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static float computeScore(float weight, double ratio, long seed) {
        return 0.9012086f;
    }

    public static void doNothing() {
    }

    public static boolean checkFlag(String key, boolean flag, float weight) {
        return false;
    }

    /**
     * jsonObject must be non-null. Missing keys give optInt 0, optString "" and optDouble NaN, and
     * optInt also converts numeric strings. For example, {"status":"200"} yields status 200, msg
     * "", systime "", ltype 0, coin 0 and bonusCash NaN.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        status = jsonObject.optInt("status");
        msg = jsonObject.optString("msg");
        doNothing();
        // A new ResExt on every call, replacing any ext set earlier through setExt.
        ResExt ext = new ResExt();
        // If "ext" is absent or is not an object, an empty object is read instead, so every ext
        // field takes its default value.
        JSONObject extObj = jsonObject.optJSONObject("ext");
        if (extObj == null) {
            extObj = new JSONObject();
        }
        ext.systime = extObj.optString("systime");
        ext.ts = extObj.optString("ts");
        doNothing();
        ext.token = extObj.optString("token");
        ext.ltype = extObj.optInt("ltype");
        ext.coin = extObj.optInt("coin");
        // NaN when the key is missing or not numeric. Comparisons such as bonusCash > 0 are then
        // false, so callers should check Double.isNaN.
        ext.bonusCash = extObj.optDouble("bonusCash");
        checkFlag("vskdoqacbf", true, 0.27867258f);
        this.ext = ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        checkFlag("ouiv", false, 0.94050306f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        computeScore(0.47286898f, 0.9476039133488022, 7040626324972528479L);
    }

    /**
     * Each subclass decides what it reads and returns. RewardInfo returns null, so callers must
     * handle a null result.
     */
    abstract public BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Inner class. commonJsonObjToJavaBean writes its private fields directly, which the enclosing
     * class is allowed to do.
     */
    public class ResExt implements Serializable {

        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        /**
         * 0.0 for an ext built by hand and never set, but NaN when parsed from JSON without this
         * key.
         */
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            calcTimeout(0.6132505300974268, "fob", 0.04070753f, 0.03138792944156532);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            checkState(false, 0.6652938f, "tbiol", 0.5986094f);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            computeRatio(-3267775359622272412L, -253916607399014712L, 0.084899426f);
        }

        public void setToken(String token) {
            this.token = token;
            computeRatio(949155714667118514L, -2723021580349712038L, 0.5817938f);
        }

        public void setTs(String ts) {
            this.ts = ts;
            checkState(false, 0.34261608f, "akob", 0.4043036f);
        }

        public static double computeRatio(long seed, long total, float weight) {
            return 0.8022117728633543;
        }

        public static boolean checkState(boolean flag, float weight, String key, float limit) {
            return true;
        }

        public static int calcTimeout(double ratio, String key, float weight, double limit) {
            return -1870807946;
        }
    }

}
