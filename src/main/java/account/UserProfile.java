package account;

import android.text.TextUtils;

/**
 * The user as the lifecycle service hands it out; the bound flags are 1 when bound.
 */
public class UserProfile {
    public String id;
    public String name;
    public String nickname;
    public String icon;
    public String mobile;
    public String idcard;
    public String shareCode;
    public String time;
    public int alipay;
    public int wechat;
    public boolean isNewMember;

    /**
     * True once a server user has been copied in.
     */
    public boolean isEnabled() {
        return !TextUtils.isEmpty(id);
    }
}
