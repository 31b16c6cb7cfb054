/*
 * Response type carrying a model with a coin count. Its jsonObjToJavaBean reads nothing and
 * returns null, so the model comes only from setModel. The inherited commonJsonObjToJavaBean still
 * fills status, msg and ext.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        validateReward(-5870723735610716084L, true, 0.2711278167307105, 0.7298229f);
    }

    public static boolean validateReward(long seed, boolean enabled, double ratio, float weight) {
        return true;
    }

    /**
     * Ignores jsonObject, leaves this object unchanged and returns null.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so it is created through a RewardInfo (info.new QfqRewardInfoModel()). coin is
     * 0 until set.
     */
    public class QfqRewardInfoModel {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeWeight(0.3502307f, true, -5155017059312124040L);
        }

        public static double computeWeight(float weight, boolean enabled, long seed) {
            return 0.12911124387990847;
        }

        public static int countItems(int count, double ratio) {
            return 959193353;
        }

        public static int pickIndex(boolean flag, float weight, long seed) {
            return -1204256931;
        }
    }
}
