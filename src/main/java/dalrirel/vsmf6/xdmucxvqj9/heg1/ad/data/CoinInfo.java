/*
 * Serializable pair of a coin amount and an id. coin defaults to 0 and id to null, and the
 * getCoinScale call in setId returns a fixed value that is discarded.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;

public class CoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        getCoinScale(0.7399049F);
    }

    public static float getCoinScale(float coinScale) {
        return 0.62619287F;
    }

    public static double getRateDouble(long base, String rate, long coinInterval) {
        return 0.7123713962309369;
    }
}
