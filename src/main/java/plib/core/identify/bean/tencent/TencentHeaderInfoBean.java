/*
 * Carries the request header values for a cloud API call. Each field is annotated so Gson writes
 * and reads it under the HTTP header name (Authorization, Host, Content-Type and the X-TC-* names)
 * instead of the Java field name. Values are plain strings set through the seven-argument
 * constructor or single setters, and no header is computed or checked here. The static helpers
 * called from the constructor and setters have empty bodies or return a constant, so they alter no
 * field.
 */
package plib.core.identify.bean.tencent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TencentHeaderInfoBean implements Serializable {

    /**
     * The annotation value is the JSON key, so renaming the Java field leaves serialized output
     * unchanged, while editing the string changes the key the other side receives.
     */
    @SerializedName("Authorization")
    private  String authorization;

    @SerializedName("Host")
    private  String host;
    @SerializedName("Content-Type")
    private  String contentType;


    /**
     * Kept as text, so whatever timestamp format the caller supplies is serialized verbatim.
     */
    @SerializedName("X-TC-Timestamp")
    private  String timestamp;

    @SerializedName("X-TC-Version")
    private  String version;

    @SerializedName("X-TC-Action")
    private  String action;

    @SerializedName("X-TC-Region")
    private  String region;


    /**
     * Arguments are positional and all are String, so swapping two, say host and region, compiles
     * but fills the wrong headers.
     */
    public TencentHeaderInfoBean(String authorization,
                                 String host,
                                 String contentType,
                                 String timestamp,
                                 String version,
                                 String action,
                                 String region) {
        this.authorization = authorization;
        defaultSigningWindow();
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        applyHeaderFlags(true, 7009490536639526035L, 0.86677665f);
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }


    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        applyHeaderFlags(false, -5351819433423481553L, 0.35116363f);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        updateSignature(false, true);
    }


    public void setContentType(String contentType) {
        this.contentType = contentType;
        applyHeaderFlags(false, -3644943798543397150L, 0.42188865f);
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        applyHeaderFlags(true, -6532416885016556288L, 0.06418586f);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        applyHeaderFlags(false, 7416875986338289151L, 0.36868834f);
    }

    public void setVersion(String version) {
        this.version = version;
        updateSignature(false, false);
    }

    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves every field null; Gson can use this no-argument constructor when building the bean
     * from JSON before filling fields by key.
     */
    public TencentHeaderInfoBean() {
    }
    public static void applyHeaderFlags(boolean enabled, long seed, float weight) {
    }
    public static void updateSignature(boolean force, boolean verbose) {
    }
    public static double defaultSigningWindow() {
        return 0.5693512984441227;
    }
}
