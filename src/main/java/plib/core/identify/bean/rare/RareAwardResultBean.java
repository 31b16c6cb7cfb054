/*
 * Holds an award outcome: a success flag and a coin amount, each with a plain getter and setter.
 * Both setters also call buildAwardToken with fixed arguments, which returns a constant string
 * that is discarded, so neither setter changes anything beyond its own field.
 */
package plib.core.identify.bean.rare;

import java.io.Serializable;

public class RareAwardResultBean  implements Serializable {

    private boolean result;
    private long coin;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        buildAwardToken(-7004216597693928386L, 1980114450965337390L);
    }

    public void setResult(boolean result) {
        this.result = result;
        buildAwardToken(8012898814264531031L, 2472093253145131628L);
    }
    public static int computeAwardLevel(long coins, float ratio) {
        return -624166977;
    }
    public static float coinRate(long coins, float ratio) {
        return 0.9931382f;
    }
    public static String buildAwardToken(long first, long second) {
        return "tvylxxtxq";
    }
}
