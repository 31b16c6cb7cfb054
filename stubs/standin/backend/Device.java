// Stand-in for the app's servers (not to be had): the server-side state of one device/user.
package standin.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * One device's user: ids, session token, wallet (coins, today's coins, cash) and profile. Every
 * reply's {@code ext} is built from it ({@link #ext()}). Areas keep further per-device state in
 * {@link #data}. Lock the device (synchronized on it) to change several fields together.
 */
public class Device {
    /**
     * Coins that make one yuan of cash value.
     */
    public static final int COINS_PER_YUAN = 10000;

    public final String deviceId;
    public final String uid;
    public final long createdAt;
    public String token;
    public String shareCode;
    /**
     * The inviter's share code this user bound (v1/bindsharecode), "" until bound; v1/getuser gives it as shareCode.
     */
    public String inviterCode = "";
    /**
     * 0 device (guest) login, 1 WeChat, 2 Alipay.
     */
    public int loginType;

    public int coins;
    public long todayCoins;
    private String todayDate;
    public double cash;

    public String name = "";
    public String nickname;
    public String icon = "";
    public String mobile = "";
    public String idCard = "";
    public int wechatBound;
    public int alipayBound;
    public boolean newMember = true;

    /**
     * Per-area state (check-in day, issued codes, ...), keyed by the area's own names.
     */
    public final Map<String, Object> data = new HashMap<>();

    Device(String deviceId, long seq) {
        this.deviceId = deviceId;
        this.uid = String.valueOf(100000 + seq);
        this.createdAt = System.currentTimeMillis();
        this.token = newToken();
        this.shareCode = Long.toString(Long.parseLong(uid) * 7919L + 12345L, 36).toUpperCase(Locale.ROOT);
        this.nickname = "用户" + uid;
        this.todayDate = today();
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    private void rollDay() {
        String now = today();
        if (!now.equals(todayDate)) {
            todayDate = now;
            todayCoins = 0;
        }
    }

    /**
     * Adds coins (negative to take them); today's total counts only the gains. Returns the new
     * balance.
     */
    public synchronized int addCoins(int amount) {
        rollDay();
        coins += amount;
        if (amount > 0) {
            todayCoins += amount;
        }
        return coins;
    }

    public synchronized long getTodayCoins() {
        rollDay();
        return todayCoins;
    }

    /**
     * Days since the user was registered (0 on the first day).
     */
    public long installDays() {
        return (System.currentTimeMillis() - createdAt) / (24L * 3600 * 1000);
    }

    /**
     * The reply's ext: session and wallet.
     */
    public synchronized JsonObject ext() {
        rollDay();
        long now = System.currentTimeMillis();
        JsonObject ext = new JsonObject();
        ext.addProperty("systime", String.valueOf(now));
        ext.addProperty("ts", String.valueOf(now / 1000));
        ext.addProperty("token", token);
        ext.addProperty("ltype", loginType);
        ext.addProperty("uid", uid);
        ext.addProperty("sc", shareCode);
        ext.addProperty("coin", coins);
        ext.addProperty("today", todayCoins);
        ext.addProperty("cash", cash);
        ext.addProperty("bonusCash", cash);
        return ext;
    }

    /**
     * The user as v1/getuser gives it.
     */
    public synchronized JsonObject userJson() {
        JsonObject user = new JsonObject();
        user.addProperty("userId", uid);
        user.addProperty("id", uid);
        user.addProperty("name", name);
        user.addProperty("nickname", nickname);
        user.addProperty("icon", icon);
        user.addProperty("mobile", mobile);
        user.addProperty("shareCode", inviterCode);
        user.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(createdAt)));
        user.addProperty("alipayBound", alipayBound);
        user.addProperty("wechatBound", wechatBound);
        user.addProperty("newMember", newMember);
        user.addProperty("idCard", idCard);
        return user;
    }
}
