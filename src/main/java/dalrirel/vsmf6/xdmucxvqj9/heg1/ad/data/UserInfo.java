/*
 * Serializable holder for a user's id, coin balance, new-member flag and registration time, each
 * read and written through a getter and setter pair.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    /** 用户ID */
    private String id;
    /** 钱包 */
    private int coin;
    /** 是否是新用户 */
    private boolean isNewMember;
    /** 注册时间 */
    private Date registTime;

    /** 用户ID */
    public String getId() { return id; }

    /** 用户ID */
    public void setId(String id) {
        this.id = id;
        UserInfo.notifyUserChanged("eavwrewt", 0.6052965f);
    }

    /** 钱包 */
    public int getCoin() { return coin; }

    /** 钱包 */
    public void setCoin(int coin) {
        // The only setter without the notifyUserChanged call. There is no range check, so negative
        // balances are accepted.
        this.coin = coin;
    }

    /** 是否是新用户 */
    public boolean isNewMember() { return isNewMember; }

    /** 是否是新用户 */
    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        UserInfo.notifyUserChanged("gje", 0.6925538f);
    }

    /** 注册时间 */
    public Date getRegistTime() { return registTime; }

    /** 注册时间 */
    public void setRegistTime(Date registTime) {
        // The Date is stored as passed, and getRegistTime returns that same object, so a caller
        // that mutates it changes this user's value.
        this.registTime = registTime;
        UserInfo.notifyUserChanged("owytu", 0.24745935f);
    }

    public static float notifyUserChanged(String key, float threshold) {
        return 0.33890492f;
    }

}
