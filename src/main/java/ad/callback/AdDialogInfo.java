package ad.callback;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The model of a reward pop window (title, reward, close button, feed ad under it). toString gives
 * the JSON the pop-window pages read; getType picks the page (0 is the standard pop window).
 */
public class AdDialogInfo {
    private int type;
    private String title;
    private String rewardCount;
    private String rewardUnit;
    private String coinDesc;
    private String adCode;
    private boolean visible;
    private boolean noCache;
    private int closeButtonTime = 3;
    private String topButtonText;
    private int multipleCount;
    private String topButtonData;
    private boolean topCloseButton;

    public int getType() {
        return type;
    }

    public AdDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    public AdDialogInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public AdDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public AdDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    public AdDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public AdDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public AdDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /** Whether the close button shows at once. */
    public AdDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** When set, the feed ad under the dialog is loaded fresh instead of taken from the cache. */
    public AdDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /** Seconds before the close button shows. */
    public AdDialogInfo setCloseButtonTime(int seconds) {
        this.closeButtonTime = seconds;
        return this;
    }

    /** Text of the top (doubling) button; with it the page shows that button instead of the countdown. */
    public AdDialogInfo setTopButtonText(String text) {
        this.topButtonText = text;
        return this;
    }

    /** The multiple shown on the top button ("X2倍"). */
    public AdDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    /** What the page reports back when the top button is tapped. */
    public AdDialogInfo setTopButtonData(String data) {
        this.topButtonData = data;
        return this;
    }

    /** Shows the close icon at once next to the top button. */
    public AdDialogInfo setTopCloseButton(boolean show) {
        this.topCloseButton = show;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        JSONObject model = new JSONObject();
        try {
            model.put("type", type);
            if (title != null) {
                model.put("title", title);
            }
            boolean hasReward = rewardCount != null && !rewardCount.isEmpty();
            model.put("hasReward", hasReward ? 1 : 0);
            if (hasReward) {
                model.put("rewardCount", rewardCount);
            }
            if (rewardUnit != null) {
                model.put("rewardUnit", rewardUnit);
            }
            if (coinDesc != null) {
                model.put("desc", coinDesc);
            }
            if (adCode != null) {
                model.put("adCode", adCode);
            }
            model.put("noCache", noCache ? 1 : 0);
            JSONObject closeButton = new JSONObject();
            closeButton.put("time", closeButtonTime);
            closeButton.put("visible", visible ? 1 : 0);
            model.put("closeButton", closeButton);
            if (topButtonText != null || topButtonData != null) {
                JSONObject topButton = new JSONObject();
                topButton.put("text", topButtonText);
                topButton.put("multipleCount", multipleCount);
                topButton.put("data", topButtonData);
                model.put("topButtonInfo", topButton);
            }
            if (topCloseButton) {
                JSONObject topClose = new JSONObject();
                topClose.put("time", closeButtonTime);
                topClose.put("visible", 1);
                model.put("topCloseButton", topClose);
            }
        } catch (JSONException ignored) {
            // put with non-null keys and plain values does not throw
        }
        return model.toString();
    }
}
