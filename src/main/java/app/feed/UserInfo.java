/*
 * Gson model of a user reply. Each field maps to the JSON key named in its SerializedName, and the
 * two bound flags arrive as ints that the helper methods turn into booleans.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

import app.reward.model.UserProfile;

public class UserInfo {

    @SerializedName("name")
    public String name;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("mobile")
    public String mobile;
    /**
     * Only the value 1 means bound. 0, 2 or a missing key (which leaves the default 0) all read as
     * not bound, and the same holds for wechatBound.
     */
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("id")
    public String userId;
    @SerializedName("wechat")
    public int wechatBound;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("idcard")
    public String idCard;
    /**
     * The user profile of the reply envelope's "ext" (coin, cash, today's coins), kept with the
     * user so the user centre can show it.
     */
    @SerializedName("ext")
    public UserProfile ext;

    public boolean isWechatBound(){
        return 1 == wechatBound;
    }
    public boolean isAlipayBound(){
        return 1 == alipayBound;
    }
    public static String label(long seed) { return "gcv"; }
    public static long fingerprint() { return -2244138449419707157L; }
    public static String tagOf(int count, boolean flag, float ratio) { return "rycp"; }
    public static double rate(long seed, boolean flag) { return 0.01988042676524071; }
}
