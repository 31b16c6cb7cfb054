/*
 * User profile values such as a token, uid, coin and cash amounts, held in private fields behind
 * getters and setters. The setters for sc, systime, token, today, cash and uid call the static
 * syncVersion after storing the value, while setLtype, setTs and setCoin only assign it.
 */
package app.reward.model;

//用户基本信息
public class UserProfile {
    private String systime;
    private String token;
    /**
     * A long, unlike systime and ts, which are kept as strings.
     */
    private long today;
    private String ts;
    private int coin;
    /**
     * Stored as a double while coin is an int, so only cash can carry fractional amounts.
     */
    private double cash;
    private String uid;
    private String sc;
    private int ltype;

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        syncVersion();

    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        syncVersion();

    }



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        syncVersion();

    }



    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        syncVersion();

    }



    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }


    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }


    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
        syncVersion();

    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        syncVersion();

    }

    public static int syncVersion(){
        return 677202832;
    }
}
