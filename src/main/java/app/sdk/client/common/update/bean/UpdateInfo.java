/*
 * Serializable holder for one update offer, filled by AppUpdateBean from the response's "model"
 * object. Each setter stores its argument. The static helpers it calls return fixed values and
 * change no field.
 */
package app.sdk.client.common.update.bean;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    /**
     * Copied from the "must" key by optInt, so it is 0 when the key is absent.
     */
    private int must;
    private  String version; //更新的版本号
    private  String content; //版本更新的内容
    private  String apk; //下载地址
    private int ignore; //是否可以忽略本次更新

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
        noopBoolean(0.2544202843071458, 0.45547062F, "qrfmgjao", "dyfp");
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        noopBoolean(0.666237297105448, 0.2829848F, "sifnq", "xlfmwjhr");
    }

    public String getApk() {
        return apk;
    }

    /**
     * AppUpdateBean reads this value back right after setting it, so an empty string here decides
     * that the whole offer is dropped.
     */
    public void setApk(String apk) {
        this.apk = apk;
        noopInt(0.5371744610347552);
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        getConstantInt();
    }

    public static double noopDouble(long l, int i) {
        return 0.4109498447069325;
    }

    public static boolean noopBoolean(double v, float f, String s, String anotherS) {
        return false;
    }

    public static int getConstantInt() {
        return -1888977504;
    }

    /**
     * Returns one constant for any argument, so setApk's call has no effect on the stored value.
     */
    public static int noopInt(double v) {
        return 2113145731;
    }

    public static float noopFloat(long first, long second) {
        return 0.42100757F;
    }
}
