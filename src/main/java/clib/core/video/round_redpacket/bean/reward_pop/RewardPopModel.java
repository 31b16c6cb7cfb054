/*
 * Serializable holder for a reward popup's text, its amount and whether a reward tip should be
 * shown. Each setter returns the same instance so calls can be chained, and the getters return the
 * stored values.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private String rewardStr;//文案
    private int yuanBao;//具体数量
    private boolean needShowRewardTip;

    private int yuanBaoPosX;//元宝X坐标
    private int yuanBaoPosY;//元宝Y坐标

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;

        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        return this;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        return this;
    }

}
