/*
 * Response type, extending BaseResponse, that holds a QfqRewardPreviewModel wrapping a list of
 * CoinInfo reward entries. setModel attaches the wrapper. The wrapper's list starts empty and can
 * be replaced through setRewardList.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {
    private QfqRewardPreviewModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardPreviewModel getModel() { return model; }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        RewardPreviewResponse.logModelChange(0.17410833f, "fknrf", 0.561833080151002d, false);
    }

    public static String buildLabel(double seed) {
        return "dsmvetwtr";
    }

    public static void logModelChange(float threshold, String label, double score, boolean flag) {
    }

    public static boolean checkAllowed(boolean flag, String label) {
        return true;
    }

    /**
     * Inner class, so it is created through an enclosing RewardPreviewResponse, as in response.new
     * QfqRewardPreviewModel().
     */
    public class QfqRewardPreviewModel {
        private List<CoinInfo> list;
        public QfqRewardPreviewModel() {
            refreshRewards();
            // Starts as an empty ArrayList, so a fresh model's getRewardList gives a usable list.
            // Only setRewardList(null) can make it null.
            list = new ArrayList<>();
        }

        /**
         * Returns the stored list object itself, so adding to the result changes this model's
         * rewards.
         */
        public List<CoinInfo> getRewardList() { return list; }

        public void setRewardList(List<CoinInfo> rewardList) {
            this.list = rewardList;
            refreshRewards();
        }

        public static float refreshRewards() {
            return 0.5736079f;
        }

    }

}
