package account;

/**
 * The signed-in user's wallet as every server reply reports it (the "ext" profile): session
 * fields plus the coin balance, today's coins and the cash value.
 */
public class WalletInfo {
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public WalletInfo(String systime, String ts, String token, int ltype, String uid, String sc,
                      int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
