/*
 * Holds an ad configuration. AdConfig carries one AdConfigModel, whose fields hold global int
 * switches, strings and a registration time. The model also holds lists of PlatformBean,
 * PriorityBean and PositionBean entries, a string-to-string dimension map and two UnitedEnable
 * objects. A slot's settings are reached by going from the model to an entry of its position list,
 * then to that entry's nested PriorityBean and Originalities. The nested classes are plain getter
 * and setter holders with no checks or defaults beyond Java's, so an unset int or long reads 0 and
 * an unset reference reads null. All nested classes except PlatformBean are inner classes, so
 * creating one needs an enclosing AdConfig instance.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends BaseResponse and keeps only the model as its own state. No method of this class assigns
 * model, so getModel returns null unless the field is filled from outside these methods.
 */
public class AdConfig extends BaseResponse {
    private AdConfigModel model;

    /**
     * Returns the held model object itself, so calling its setters changes the data this response
     * exposes.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * 广告配置
     */
    public class AdConfigModel {
        /**
         * A long, unlike the int fields around it, so it can take values beyond int range; it
         * reads 0 when never set.
         */
        private long register_time;//注册时间
        private String channel;
        /**
         * off, turn, adTurn and the other flags here are plain ints rather than booleans. No
         * setter limits them to 0 or 1, so callers must decide how to read values such as 2 or -1.
         */
        private int off;
        private String csite;
        private String aid;
        /**
         * day is an int with no lower bound here, so 0 or a negative value is stored as given.
         */
        private int day;//从第x天开始调用广告
        private int appId;
        /**
         * The field is an int, so its getter keeps the is prefix as getIsForceWaterfall instead of
         * the usual boolean form.
         */
        private int isForceWaterfall;//是否强制停用聚合广告位并使用瀑布流
        private int switchTo;//开屏无缓存的功能的开关
        private int turn;
        private String barrel;
        /**
         * Stored as free text; nothing here checks it against a fixed set of values.
         */
        private String activity_platform;//类型： dk:代开
        /**
         * ab_test_groups is one String, not a list, so any grouping inside it is left to whoever
         * reads it.
         */
        private String ab_test_groups;
        /**
         * Holds an AppConfig reference that stays null until setTemplate is called.
         */
        private AppConfig template;//广告模板

        private int adTurn;//全局广告开关
        private int adPopConfirm; //用户积分乐园签到弹窗是否启用正常广告

        /**
         * platform_str and the platform list are separate fields, and setting one does not update
         * the other.
         */
        private String platform_str;
        /**
         * The list and map setters store the caller's objects, and the getters return those same
         * objects. Later changes a caller makes to them therefore show up in this model.
         */
        private List<PlatformBean> platform;//广告平台标识
        private List<PriorityBean> priority;//广告平台优先级配置
        private List<PositionBean> position;//广告位根据 type 类别替换 code
        /**
         * Keys and values are both strings; the map is null, not empty, when no dimension was set.
         */
        private Map<String, String> dimension;  //广告位表达维度

        /**
         * These are UnitedEnable objects with one int flag per ad format, unlike PositionBean's
         * int fields with the same names. A model-level value is therefore read per format, while
         * a position carries a single int. Both classes keep the same getter names, so
         * getTop_unEnable returns a different type depending on the class.
         */
        private UnitedEnable top_unEnable;//穿山甲头条id是否是聚合广告位（以值为1才是聚合广告，其它为普通广）
        private UnitedEnable csj_unEnable;//穿山甲广告id是否是聚合广告位（以值为1才是聚合广告，其它为普通广）

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns null rather than an empty map when nothing was set, so callers iterating it must
         * check first.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * May return null as well as an empty list; entries keep the order of the list that was
         * supplied.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AppConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Like every setter in these classes, this one stores the value as given, with no null or
         * range checks.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }

    /**
     * Declared static, unlike the other nested classes, so it can be created without an AdConfig
     * instance. Each ad format is a String field paired with an int RenderType field. There are
     * seven pairs in all: splash, interaction, interactionfull, banner, feed, reward and
     * fullscreen.
     */
    public static class PlatformBean {
        /**
         * Nothing here keeps id unique across the entries of the model's platform list; duplicate
         * entries are stored as given.
         */
        private String id;
        private String channel;
        private String appKey;
        private String splash;//开屏
        private String interaction;//插屏
        private String interactionfull;//插屏（全屏）
        private String banner;//横幅
        private String feed;//信息流
        private String reward;//激励

        /**
         * Render types are ints with no named constants, and one that is never set reads 0.
         */
        private int splashRenderType;
        private int interactionRenderType;
        private int bannerRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int interactionfullRenderType;
        private int fullscreenRenderType;

        /**
         * Pairs with fullscreenRenderType above, though it is declared after the render types.
         */
        private String fullscreen;//全屏视频


        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFeed(String feed) {
            this.feed = feed;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }
    }


    /**
     * Inner class, so an instance needs an enclosing AdConfig, as in outer.new PriorityBean(). The
     * same type is used for entries of the model's priority list and for
     * PositionBean.priority2020, so adding or renaming a field here changes both.
     */
    public class PriorityBean {
        /**
         * One int per platform key; this class does not say whether a larger or a smaller value
         * ranks first.
         */
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        /**
         * Stored by reference: the setter keeps the caller's array and the getter returns it
         * rather than a copy, so writing into the returned array changes this bean. It is null,
         * not empty, when unset.
         */
        private int[] newPriority; //新优先级弹中的广告id（key）
        private int official;
        private int ow;
        private int to;
        /**
         * type is a plain int with no check against the slot types listed on PositionBean.type.
         */
        private int type;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        public int[] getNewPriority() {
            return this.newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Inner class describing one ad slot: a type, a default code, one String per platform key,
     * nested PriorityBean and Originalities objects, and board fields. Only csj, ow, ks, gdt and
     * official have a matching render type field; dk, top_un and csj_un do not.
     */
    public class PositionBean {
        private int type;//广告位对应广告展示场景的类别（目前包括：开屏SP_H/S、插屏IT_H/S、信息流FL_H/S即一次请求可能多个广告、信息流FS_S即一次请求一个广告、激励视频RV_H/S、全屏视频FV_H/S 横幅BN_H/S
        /**
         * Null when the slot has no per-slot priority; nothing here falls back to the model's
         * priority list.
         */
        private PriorityBean priority2020;//当前类型的广告平台优先级配置
        /**
         * code and the per-platform Strings are independent fields; this class never fills one
         * from another.
         */
        private String code;//默认code
        /**
         * top_un and csj_un sit beside csj as separate fields with their own getters, so a slot
         * may hold any mix of them set or null.
         */
        private String csj;//穿山甲
        private String gdt;//广点通
        private String ow;//oppo
        private String ks;//快手
        private String dk;//代开
        private String official;//s2s广告
        private String top_un;//头条
        private String csj_un;//穿山甲
        /**
         * cache is an int with no unit or range defined in this class.
         */
        private int cache;

        private int top_unEnable;//广告聚合开关
        private int csj_unEnable;//广告聚合开关
        /**
         * These render types are set per slot, while PlatformBean holds render types per format;
         * this class does not combine the two.
         */
        private int csjRenderType;//穿山甲渲染
        private int owRenderType;//oppo渲染
        private int ksRenderType;//快手渲染
        private int gdtRenderType;//广点通渲染
        private int officialRenderType;//官方广告查看渲染
        /**
         * desc, boardName and boardToken are free Strings that no method of this class reads.
         */
        private String desc;
        private String boardName;
        private String boardToken;
        /**
         * Null when unset, so code reading per-platform styles must check it before calling its
         * getters.
         */
        private Originalities originalities;//混合广告开关和style

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
        }

        /**
         * Stores the reference, so a PriorityBean set on two positions is shared, and a change
         * made through one is seen by both.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 每个广告位，每个平台对应的 style，是否参与混合广告
     */
    public class Originalities {
        /**
         * Each of seven platform keys has a participation int and a matching Style int, such as
         * csj with csjStyle and to with toStyle; each reads 0 when unset.
         */
        private int dk;
        private int ks;
        private int gdt;
        private int ow;
        private int to;
        private int csj;
        private int official;

        /**
         * Style values are plain ints; this class gives them no names and does not check them.
         */
        private int csjStyle;
        private int owStyle;
        private int ksStyle;
        private int gdtStyle;
        private int dkStyle;
        private int officialStyle;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }
    }

    /**
     * Inner class with one int flag per ad format, covering the same seven formats PlatformBean
     * describes, plus a String code for splash only.
     */
    public class UnitedEnable {
        private int splashEnable;
        private int interactionEnable;
        private int fullscreenEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int bannerEnable;
        private int feedEnable;

        /**
         * The only String field here; no other format has a matching code field.
         */
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }
}
