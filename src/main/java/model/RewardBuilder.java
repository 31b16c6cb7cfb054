package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes one reward result page. toString gives the model JSON the result page
 * (RewardResultActivity, extra "ext_popwindow_model") reads: title, hasReward, rewardCount,
 * rewardUnit, adCode, type, topButtonInfo (the doubling button) and closeButton (the waiting text,
 * the confirm text and the close icon).
 */
public class RewardBuilder {
    private String title;
    private String coinText;
    private String unit = "金币";
    private String feedKey;
    private String doubleButtonText;
    private String loadingText;
    private String confirmText;
    private int type;
    private int multiple;
    private String doubleAction;
    private boolean showDouble;
    private boolean showClose;

    public RewardBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardBuilder setCoin(int coin) {
        this.coinText = String.valueOf(coin);
        return this;
    }

    public RewardBuilder setCoinText(String coinText) {
        this.coinText = coinText;
        return this;
    }

    public RewardBuilder setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public RewardBuilder setFeedKey(String feedKey) {
        this.feedKey = feedKey;
        return this;
    }

    public RewardBuilder setDoubleButtonText(String doubleButtonText) {
        this.doubleButtonText = doubleButtonText;
        return this;
    }

    public RewardBuilder setLoadingText(String loadingText) {
        this.loadingText = loadingText;
        return this;
    }

    public RewardBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public RewardBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public RewardBuilder setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    public RewardBuilder setDoubleAction(String doubleAction) {
        this.doubleAction = doubleAction;
        return this;
    }

    public RewardBuilder setShowDouble(boolean showDouble) {
        this.showDouble = showDouble;
        return this;
    }

    public RewardBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("hasReward", coinText == null ? 0 : 1);
            json.put("rewardCount", coinText);
            json.put("rewardUnit", unit);
            json.put("adCode", feedKey);
            json.put("type", type);
            if (showDouble) {
                JSONObject topButton = new JSONObject();
                topButton.put("text", doubleButtonText);
                topButton.put("multipleCount", multiple);
                topButton.put("data", doubleAction);
                json.put("topButtonInfo", topButton);
            }
            JSONObject closeButton = new JSONObject();
            closeButton.put("time", 3);
            closeButton.put("visible", showClose ? 1 : 0);
            closeButton.put("text", loadingText);
            closeButton.put("text2", confirmText);
            closeButton.put("data", "confirm");
            json.put("closeButton", closeButton);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
