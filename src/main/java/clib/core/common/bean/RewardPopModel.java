/*
 * Holds reward-popup data: a show-tip flag, a reward string, a yuanBao count and its X and Y
 * positions; it is Serializable, and its setters return this so calls can be chained.
 */
package clib.core.common.bean;

import java.io.Serializable;

public class RewardPopModel implements Serializable {
    private boolean needShowRewardTip;
    private String rewardStr;
    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return this.rewardStr;
    }

    public int getYuanBao() {
        return this.yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return this.needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        mixTag(3224882664050686790L, "sosiq", -4840270853481539863L, -1315922101);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        blendFactor(false, true, 0.859443982599461, false);
        return this;
    }

    /**
     * Returns the same constant whatever its arguments, so calling it from setRewardStr leaves the
     * stored field unchanged.
     */
    public static int mixTag(long first, String tag, long second, int count) {
        return 1658211277;
    }

    /**
     * Returns a fixed value regardless of input, so setYuanBao's result depends only on its
     * argument.
     */
    public static float blendFactor(boolean first, boolean second, double weight, boolean third) {
        return 0.11784673F;
    }
}
