/*
 * Chooses which ad unit to show for a placement code and an ad type (0 feed, 1 splash, 2 banner, 3
 * interstitial, 4 rewarded video, 5 full-screen video, 7 interactive full-screen) from the config
 * held by AdSdkManager, returning an AdMetaInfo of unit key, channel and render type.
 * getAdForPosition is the main entry: a global switch first diverts to the "backup" platform, then
 * a matching placement is tried through its united codes or its own weighted priority, and with no
 * placement the global united flags and the per-type priority list are used. Channels are picked
 * either in a fixed sequence from newPriority, advanced by a counter in CounterStore, or at random
 * in proportion to configured weights. When a channel lists several unit keys separated by commas,
 * pickSplitCode picks one by the "opr_" display count kept in CounterStore. Video counters for
 * types 4 and 5 live separately in the default MMKV store.
 */
package ads;

import com.tencent.mmkv.MMKV;

import app.adinit.AdSdkManager;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdMetaInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/*  adtype
    0 信息流
    1 开屏
    2 banner
    3 插屏
    4 激励视频
    5 全屏视频

*  7 互动全屏

 */

public class AdDispatcher {
    /**
     * 根据配置及类型选择广告
     *
     * @param adtype 广告类型
     * @return 广告详情
     */
    public static AdMetaInfo getAdForPosition(String positionCode,
                                              int adtype) {
        // With no loaded config there is nothing to choose from, so the caller gets null before
        // any other lookup.
        AdConfig.AdConfigModel adConfigModel = AdSdkManager
                .getInstance().getAdConfig();
        if (adConfigModel == null) return null;
        AdMetaInfo result = null;
        // switchTo == 1 sends every request to the "backup" platform first; the source is then
        // overwritten from "backup" to "switchTo", so callers can tell a forced switch from a
        // normal backup. If no backup unit exists, selection carries on as usual.
        if (adConfigModel.getSwitchTo() == 1) {
            result = getBackupAd(adtype);
            if (result != null) {
                result.setSource("switchTo");
                return result;
            }
        }

        // The config is fetched again here instead of reusing adConfigModel; both calls read the
        // same manager.
        AdConfig.PositionBean positionBean = findPositionByCode(AdSdkManager.
                getInstance().
                getAdConfig().getPosition(), positionCode);

        // For a known placement, top_un beats csj_un, and either one beats the placement's own
        // priority; a null from the chosen branch (for example an enabled united flag with an
        // empty code) is returned as is, with no priority fallback.
        if (positionBean != null) {
            // isUnitAllowed returns true for every input, so in practice only the enable flags
            // decide these branches.
            if (isUnitAllowed(adtype, "top_un") && positionBean.getTop_unEnable() > 0) {
                result = buildUnitedAd(positionBean, "top_un");
            } else if (isUnitAllowed(adtype, "csj_un") && positionBean.getCsj_unEnable() > 0) {
                result = buildUnitedAd(positionBean, "csj_un");
            } else {
                result = resolvePositionAd(positionBean, adtype);
            }
        } else {
            // Without a placement, top_un is checked only when its enable object exists; once it
            // exists, csj_un is not consulted even if top_un is off for this ad type. A null
            // result from either falls through to the per-type priority list below.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isUnitAllowed(adtype, "top_un")) {
                    if (isUnitedEnabled(adtype, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                        result = getPlatformAdForType(adtype, "top_un");
                    }
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isUnitAllowed(adtype, "csj_un")) {
                    if (isUnitedEnabled(adtype, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                        result = getPlatformAdForType(adtype, "csj_un");
                    }
                }
            }

            if (result == null) {
                result = getAdByPriority(adtype);
            }
        }
        return result;
    }

    /**
     * Picks a channel for the placement by weighted random draw over priority2020, then takes that
     * channel's unit key and render type from the placement. With no priority2020 it uses the
     * global per-type priority instead. Board name, token and description are copied onto the
     * result, but only when a board name is set.
     */
    private static AdMetaInfo resolvePositionAd(AdConfig.PositionBean positionBean, int adtype) {
        // Stays null when the weight map is empty, which then makes getAdByChannel find no
        // platform and return null.
        String channel = null;
        //广告位配置广告级别
        String adkey = null;
        int renderType = 0;
        AdConfig.PriorityBean priorityBean = positionBean.getPriority2020();
        AdMetaInfo adMetaInfo = null;
        if (priorityBean != null) {
            //获取优先级
            Map<String, String> channels = buildChannelWeights(priorityBean);
            //加权选择广告位
            channel = pickWeightedKey(channels);
            // "dk" and "to" have no branch here, so for them adkey stays null and renderType stays
            // 0.
            if (channel != null) {
                if (channel.equals("csj")) {
                    adkey = pickSplitCode(channel, positionBean.getCsj(), adtype);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals("gdt")) {
                    adkey = pickSplitCode(channel, positionBean.getGdt(), adtype);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals("official")) {
                    adkey = pickSplitCode(channel, positionBean.getOfficial(), adtype);
                    renderType = positionBean.getOfficialRenderType();
                } else if (channel.equals("ow")) {
                    adkey = pickSplitCode(channel, positionBean.getOw(), adtype);
                    renderType = positionBean.getOwRenderType();
                } else if (channel.equals("ks")) {
                    adkey = pickSplitCode(channel, positionBean.getKs(), adtype);
                    renderType = positionBean.getKsRenderType();
                }
            }

            // dk and to are built straight from the (null) key and render type 0 without
            // consulting the platform list.
            if (channel != null && (channel.equals("dk")
                    || channel.equals("to"))) {
                //玩转,多酷,直接取值
                adMetaInfo = new AdMetaInfo(adkey, channel, renderType);
            } else {
                // A placement that has no code for the drawn channel falls back to that channel's
                // platform-level units for this ad type.
                if (adkey == null) {
                    //如未获取adkey,则按策略的渠道数据取广告
                    adMetaInfo = getAdByChannel(channel, adtype);
                } else {
                    //按照广告位配置取广告
                    adMetaInfo = new AdMetaInfo(adkey, channel, renderType);
                }
            }
        } else {
            //获取新策略优先级,从priority集合中获取广告
            adMetaInfo = getAdByPriority(adtype);
        }

        // The inner board-name test repeats this outer one; token and description are copied only
        // when a board name is present.
        if (!StringUtils2.isEmpty(positionBean.getBoardName()) && adMetaInfo != null) {
            if (!StringUtils2.isEmpty(positionBean.getBoardName()))
                adMetaInfo.setAdModuleName(positionBean.getBoardName());
            if (!StringUtils2.isEmpty(positionBean.getBoardToken()))
                adMetaInfo.setAdModule(positionBean.getBoardToken());
            if (!StringUtils2.isEmpty(positionBean.getDesc()))
                adMetaInfo.setDesc(positionBean.getDesc());
        }
        return adMetaInfo;
    }

    /**
     * Builds a united-bidding ad from the placement's top_un or csj_un code with render type 0 and
     * the placement's board fields. Any other key, or an empty code, yields null.
     */
    public static AdMetaInfo buildUnitedAd(AdConfig.PositionBean bean, String key) {
        if (StringUtils2.isEmpty(key)) {
            return null;
        }
        String code = null;
        if (key.equals("top_un")) {
            code = bean.getTop_un();
        } else if (key.equals("csj_un")) {
            code = bean.getCsj_un();
        }
        AdMetaInfo topAdBean = null;
        if (!StringUtils2.isEmpty(code)) {
            topAdBean = new AdMetaInfo(code, key, 0);
            if (!StringUtils2.isEmpty(bean.getBoardName()))
                topAdBean.setAdModuleName(bean.getBoardName());
            if (!StringUtils2.isEmpty(bean.getBoardToken()))
                topAdBean.setAdModule(bean.getBoardToken());
            if (!StringUtils2.isEmpty(bean.getDesc()))
                topAdBean.setDesc(bean.getDesc());
        }
        return topAdBean;
    }

    /**
     * 分配创意类型
     */
    public static int getOriginalityStyle(String code, String channel) {
        // Both stay 0 unless a placement and a known channel are found; rate 0 or below always
        // gives style 0.
        int originalityStyle = 0;
        int originalityRate = 0;
        // The config is read without a null check, so this assumes the config has been loaded.
        AdConfig.PositionBean positionBean = findPositionByCode(AdSdkManager
                .getInstance().getAdConfig().getPosition(), code);
        if (positionBean != null) {
            if (channel != null) {
                if (channel.equals("csj")) {
                    originalityStyle = positionBean.getOriginalities().getCsjStyle();
                    originalityRate = positionBean.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    originalityStyle = positionBean.getOriginalities().getGdtStyle();
                    originalityRate = positionBean.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    originalityStyle = positionBean.getOriginalities().getDkStyle();
                    originalityRate = positionBean.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    originalityStyle = positionBean.getOriginalities().getOfficialStyle();
                    originalityRate = positionBean.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    originalityStyle = positionBean.getOriginalities().getToStyle();
                    originalityRate = positionBean.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    originalityStyle = positionBean.getOriginalities().getKsStyle();
                    originalityRate = positionBean.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    originalityStyle = positionBean.getOriginalities().getOwStyle();
                    originalityRate = positionBean.getOriginalities().getOw();
                }else {
                    originalityStyle = 0;
                }
                // originalityRate is a percentage: hitStyle is drawn from 0 to 99 and the
                // configured style is kept only when hitStyle < rate. For example, rate 30 keeps
                // the style for draws 0 to 29 (30 percent) and gives 0 otherwise; a rate of 100 or
                // more always keeps it.
                if (originalityRate > 0) {
                    int hitStyle = (int) (Math.random() * 100);
                    if (originalityRate <= hitStyle) {
                        //未命中创意概率,使用默认样式 0
                        originalityStyle = 0;
                    }
                } else {
                    originalityStyle = 0;
                }
            }
        }
        return originalityStyle;
    }

    /**
     * 获取视频广告计数
     */
    public static int getVideoCount(int adtype) {
        // -1 marks ad types without a video counter; only types 4 and 5 read the stored value,
        // under keys "video_count_4" and "video_count_5".
        int count = -1;
        if (adtype == 5 || adtype == 4) {
            String key = "video_count_" + adtype;
            count = MMKV.defaultMMKV().decodeInt(key);
        }
        return count;
    }


    /**
     * Adds one to the stored video count for types 4 and 5. A negative stored value is written
     * back unchanged rather than incremented, and other types write nothing.
     */
    public static void incrementVideoCount(int adtype) {
        if (adtype == 5 || adtype == 4) {
            String prefKey = "video_count_" + adtype;
            int count = getVideoCount(adtype);
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(prefKey, count);
        }
    }

    /**
     * Walks newPriority in order, one entry per call, using the index stored under counterKey. For
     * example, [2, 3] gives "csj", then "gdt", then null on every later call while the stored
     * index stays at 2. The index advances even when the code maps to no channel (0 or an unlisted
     * code), so that call returns null.
     */
    private static String takeNextNewPriority(AdConfig.PriorityBean priorityBean, String counterKey) {
        String channel = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int priorityLen = priorityBean.getNewPriority().length;
            int idx = CounterStore.get(counterKey);
            if (idx < priorityLen) {
                int prioritycode = priorityBean.getNewPriority()[idx];
                channel = channelForCode(prioritycode);
                CounterStore.put(counterKey, idx + 1);
            }
        }
        return channel;
    }

    /**
     * Returns the first priority entry whose type equals the ad type, or null for a null or empty
     * list.
     */
    private static AdConfig.PriorityBean findPriorityByType(List<AdConfig.PriorityBean> priority,
                                                            int type) {

        if (priority != null && priority.size() > 0) {
            for (AdConfig.PriorityBean priorityBean : priority) {
                //根据广告类型,确定优先级
                if (priorityBean.getType() == type) {
                    return priorityBean;
                }
            }
        }
        return null;
    }

    /**
     * Bumps the display counter that pickSplitCode reads, under the same "opr_" + key + type
     * scheme (for example "opr_csj0"). Negative stored counts restart from 0, so the first
     * increment stores 1.
     */
    private static void incrementOprCount(String adkey, int type) {
        int count = getOprCount(adkey, type);
        String key = "opr_" + adkey + type;
        if (count < 0) {
            count = 0;
        }
        count++;
        CounterStore.put(key, count);
    }

    //获取备用广告
    public static AdMetaInfo getBackupAd(int adtype) {
        // Uses the first platform whose channel is "backup" and stops searching there. The unit is
        // labelled "top_un", and that name is also the display-counter key passed to
        // pickSplitCode. Types outside 0 to 5 and 7 (for example 6) leave result null.
        AdMetaInfo result = null;
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            //广告配置存在
            List<AdConfig.PlatformBean> bean = configModel
                    .getPlatform();
            if (bean != null && !bean.isEmpty()) {
                for (AdConfig.PlatformBean entity : bean) {
                    if ("backup".equals(entity.getChannel())) {
                        switch (adtype) {
                            case 0:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getFeed(), adtype), "top_un", entity.getFeedRenderType());
                                break;
                            case 1:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getSplash(), adtype), "top_un", entity.getSplashRenderType());
                                break;
                            case 2:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getBanner(), adtype), "top_un", entity.getBannerRenderType());
                                break;
                            case 3:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getInteraction(), adtype), "top_un", entity.getInteractionRenderType());
                                break;
                            case 4:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getReward(), adtype), "top_un", entity.getRewardRenderType());
                                break;
                            case 5:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getFullscreen(), adtype), "top_un", entity.getFullscreenRenderType());
                                break;
                            case 7:
                                result = new AdMetaInfo(pickSplitCode("top_un", entity.getInteractionfull(), adtype), "top_un", entity.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        //获取备用广告,增加标识
        if (result != null) {
            result.setSource("backup");
        }
        return result;
    }

    /**
     * 同一广告位同渠道,按照显示次数决定选取的渠道
     *
     * @param adkeys  配置的渠道代码
     * @param adtype  广告类型
     * @param adkey   渠道名称
     */
    private static String pickSplitCode(String adkey, String adkeys, int adtype) {
        // Picks one unit key from a comma-separated list by how often this channel and type have
        // been shown, counted under "opr_" + adkey + adtype. A list without commas is returned
        // whole.
        if (StringUtils2.isEmpty(adkeys)) {
            return null;
        }
        if (!adkeys.contains(",")) {
            return adkeys;
        }
        List<String> adkeyList = Arrays.asList(adkeys.split(","));
        if (adkeyList != null &&
                adkeyList.size() > 0) {
            int displayCount = getOprCount(adkey, adtype);
            if (displayCount < 0) {
                displayCount = 0;
            }
            //根据广告的显示次数,决定选取的广告
            //如显示5次,广告id无第5项,则选择最后一项的广告id
            //如广告有5项,但显示次数为3,选择第3项广告id,以此类推.
            if (displayCount >= adkeyList.size()) {
                return adkeyList.get(adkeyList.size() - 1);
            } else {
                return adkeyList.get(displayCount);
            }

        }
        return null;
    }

    /**
     * 随机选取一项
     *
     * @param entityList 传入的集合
     * @return 随机选中的元素
     */
    private static String pickRandomItem(List<String> entityList) {
        // Uniform random choice. A one-element list skips the Random, and nextInt would throw on
        // an empty list, so callers must pass at least one item (getFallbackChannel checks this).
        String item = null;
        if (entityList.size() == 1) {
            return entityList.get(0);
        }
        Random random = new Random();
        //下标从0开始，上限小于下标
        int ranNum = random.nextInt(entityList.size());
        if (ranNum < entityList.size()) {
            item = entityList.get(ranNum);
        }
        return item;
    }


    /**
     * An empty name returns 0 without touching storage; otherwise the key joins the name and type
     * with no separator, for example "opr_gdt3".
     */
    private static int getOprCount(String helperName, int adtype) {
        if (StringUtils2.isEmpty(helperName)) {
            return 0;
        }
        String key = "opr_" + helperName + adtype;
        int countNum = CounterStore.get(key);
        return countNum;
    }

    /**
     * Maps the numeric codes used in newPriority to channel names; 0 and any code not listed (such
     * as 6, 7 or 9) give null.
     */
    private static String channelForCode(int prioritycode) {
        String channel = null;
        switch (prioritycode) {
            case 0:
                break;
            case 1:
                channel = "official";
                break;
            case 2:
                channel = "csj";
                break;
            case 3:
                channel = "gdt";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";//快手
                break;
            case 10:
                channel = "ow";//ow
                break;
        }
        return channel;
    }

    //根据优先级顺序获取广告结果
    private static AdMetaInfo getAdByPriority(int adtype) {
        // Looks up the priority entry for this ad type in the global list; the config is
        // dereferenced without a null check here.
        AdConfig.PriorityBean priorityBean = findPriorityByType(AdSdkManager
                        .getInstance().getAdConfig().getPriority(),
                adtype);
        String channel = null;
        if (priorityBean != null) {
            // Each ad type keeps its own sequence position, for example "type4" for rewarded
            // video.
            String priCounterKey = "type" + adtype;
            channel = takeNextNewPriority(priorityBean, priCounterKey);
            // The weighted draw is used only once the fixed sequence is used up, missing, or hit
            // an unmapped code.
            if (channel == null) {
                //获取当前广告的广告位优先级
                Map<String, String> channels = buildChannelWeights(priorityBean);
                //根据优先级选取广告
                channel = pickWeightedKey(channels);
            }
            if (channel != null && !channel.equals("")) {
                return getAdByChannel(channel, adtype);
            }
        }
        return null;
    }

    //根据渠道配置取广告
    public static AdMetaInfo getAdForChannel(String code, String channel, int adtype) {
        // Selects a unit for a channel that the caller already chose, such as one returned by
        // getFallbackChannel. The placement's own code for that channel is preferred, and without
        // a placement the channel's platform-level unit is used.
        AdMetaInfo result = null;
        AdConfig.PositionBean positionBean = findPositionByCode(AdSdkManager.
                getInstance().
                getAdConfig().getPosition(), (code));
        //找到广告位
        if (positionBean != null) {
            result = buildAdForChannel(positionBean, channel, adtype);
        } else {
            //根据渠道取广告
            result = getAdByChannel(channel, adtype);
        }
        return result;
    }

    //根据code过滤广告位
    private static AdConfig.PositionBean findPositionByCode(List<AdConfig.PositionBean> entityList,
                                                            String code) {
        // Linear search that returns the first placement whose code equals the given code, or
        // null. Each placement's code is expected to be non-null because equals is called on it.
        AdConfig.PositionBean positionBean = null;
        if (entityList != null &&
                entityList.size() > 0) {
            for (AdConfig.PositionBean item : entityList) {
                if (item.getCode().equals(code)) {
                    positionBean = item;
                    return positionBean;
                }
            }
        }
        return positionBean;
    }

    //获取加权列表
    private static HashMap<String, String> buildChannelWeights(AdConfig.PriorityBean priorityBean) {
        // Builds channel to weight (as a decimal string) for pickWeightedKey. When no channel has
        // a positive weight, each channel whose value is exactly 0 gets weight 10 and negative
        // values stay excluded. For example, csj=0 and gdt=-1 give {csj=10}, while csj=5 and gdt=0
        // give {csj=5}. If every value is negative the map is empty and the draw returns null.
        HashMap<String, String> channels = new HashMap<>();
        boolean emptyPriority = priorityBean.getCsj() <= 0

                && priorityBean.getGdt() <= 0

                && priorityBean.getDk() <= 0

                && priorityBean.getOfficial() <= 0

                && priorityBean.getTo() <= 0

                && priorityBean.getKs() <= 0

                && priorityBean.getOw() <= 0;

        if (emptyPriority) {
            //优先级未配置,未屏蔽的渠道使用默认权重
            if (priorityBean.getCsj() >= 0) {
                channels.put("csj", "10");
            }
            if (priorityBean.getGdt() >= 0) {
                channels.put("gdt", "10");
            }
            if (priorityBean.getDk() >= 0) {
                channels.put("dk", "10");
            }
            if (priorityBean.getOfficial() >= 0) {
                channels.put("official", "10");
            }
            if (priorityBean.getTo() >= 0) {
                channels.put("to", "10");
            }
            if (priorityBean.getKs() >= 0) {
                channels.put("ks", "10");
            }
            if (priorityBean.getOw() >= 0) {
                channels.put("ow", "10");
            }
        } else {
            //根据广告优先级比重,添加渠道
            if (priorityBean.getCsj() > 0) {
                channels.put("csj", priorityBean.getCsj() + "");
            }

            if (priorityBean.getGdt() > 0) {
                channels.put("gdt", priorityBean.getGdt() + "");
            }

            if (priorityBean.getDk() > 0) {
                channels.put("dk", priorityBean.getDk() + "");
            }

            if (priorityBean.getOfficial() > 0) {
                channels.put("official", priorityBean.getOfficial() + "");
            }

            if (priorityBean.getTo() > 0) {
                channels.put("to", priorityBean.getTo() + "");
            }

            if (priorityBean.getKs() > 0) {
                channels.put("ks", priorityBean.getKs() + "");//快手
            }

            if (priorityBean.getOw() > 0) {
                channels.put("ow", priorityBean.getOw() + "");//OW
            }
        }
        return channels;
    }

    /**
     * 返回非当前渠道的其它渠道
     *
     * @param channel key 对应 rule 中的key
     */
    private static List<String> listOtherChannels(String channel) {
        // Collects csj, ks and gdt platform channels other than the given one, in platform order;
        // a channel listed twice in the platform list appears twice and so doubles its chance in
        // pickRandomItem.
        List<String> otherChannels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (!bean.getChannel().equals(channel) &&
                        (bean.getChannel().equals("csj")
                                || bean.getChannel().equals("ks")
                                || bean.getChannel().equals("gdt"))) {
                    otherChannels.add(bean.getChannel());
                }
            }
        }
        return otherChannels;
    }

    /**
     * 根据权重随机挑选
     */
    public static String pickWeightedKey(Map<String, String> rule) {
        // Each key is added weight + 1 times because the loop runs from 0 to weight inclusive. For
        // example, {csj=10, gdt=30} builds 11 and 31 entries, so csj wins with chance 11/42. The
        // iteration order of a HashMap does not change these odds. A value that is not an integer
        // makes Integer.valueOf throw.
        if (rule.size() > 0) {
            Set<String> keys = rule.keySet();
            List<String> weightedKeys = new ArrayList<>();
            for (String key : keys) {
                int weight = Integer.valueOf(rule.get(key));
                for (int i = 0; i <= weight; i++) {
                    weightedKeys.add(key);
                }
            }
            Random random = new Random();
            //获取加权集合个数,并做随机数
            int ranNum = random.nextInt(weightedKeys.size());
            return weightedKeys.get(ranNum);
        }
        return null;
    }

    /**
     * 获取穿山甲组合广告
     *
     * @param codeId 广告位code
     * @param type   广告类型
     */
    public static AdMetaInfo getCsjUnitedAd(String codeId, int type) {
        // Only feed requests (type 0) whose placement is also type 0 can get a csj_un unit; every
        // other case returns null.
        if (type == 0) {
            if (AdSdkManager.getInstance().getAdConfig() == null) return null;
            AdConfig.PositionBean positionBean = AdDispatcher.findPositionByCode(AdSdkManager.
                    getInstance().
                    getAdConfig().getPosition(), codeId);
            if (positionBean != null) {
                if (positionBean.getType() != 0) {
                    return null;
                }
                AdMetaInfo bean = buildUnitedAd(positionBean, "csj_un");
                return bean;
            } else {
                return null;
            }
        } else {
            return null;
        }

    }

    //根据渠道名获取广告
    private static AdMetaInfo getAdByChannel(String channel, int adtype) {
        // Uses the first platform whose channel matches. The unit for the requested type goes
        // through pickSplitCode, so an empty field yields an AdMetaInfo with a null key rather
        // than null. Types outside 0 to 5 and 7, or an unknown channel (including null), return
        // null.
        AdMetaInfo result = null;
        List<AdConfig.PlatformBean> platformBeanList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platformBeanList != null &&
                platformBeanList.size() > 0) {
            //根据渠道名取找广告位
            AdConfig.PlatformBean platformBean = null;
            for (AdConfig.PlatformBean item : platformBeanList) {
                if (item.getChannel().equals(channel)) {
                    platformBean = item;
                    break;
                }
            }
            if (platformBean != null) {
                //根据广告类型,筛选广告
                switch (adtype) {
                    case 0:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getFeed(), adtype), channel, platformBean.getFeedRenderType());
                        break;
                    case 1:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getSplash(), adtype), channel, platformBean.getSplashRenderType());
                        break;
                    case 2:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getBanner(), adtype), channel, platformBean.getBannerRenderType());
                        break;
                    case 3:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getInteraction(), adtype), channel, platformBean.getInteractionRenderType());

                        break;
                    case 4:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getReward(), adtype), channel, platformBean.getRewardRenderType());
                        break;
                    case 5:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getFullscreen(), adtype), channel, platformBean.getFullscreenRenderType());
                        break;
                    case 7:
                        result = new AdMetaInfo(pickSplitCode(channel, platformBean.getInteractionfull(), adtype), channel, platformBean.getInteractionfullRenderType());
                        break;
                }
            }
        }
        return result;
    }


    /**
     * Chooses a random csj, ks or gdt platform channel other than fromChannel. It returns null for
     * an empty input or when no other such channel is configured.
     */
    public static String getFallbackChannel(String fromChannel) {
        if (StringUtils2.isEmpty(fromChannel)) {
            return null;
        }
        List<String> excluded = listOtherChannels(fromChannel);
        if (excluded.size() == 0) {
            return null;
        }
        String newChannel = pickRandomItem(excluded);
        return newChannel;
    }


    /**
     * Takes the placement's unit for an explicitly named channel. "dk" keeps render type 0 because
     * the placement has no dk render type getter. "to" and unknown names leave adkey null, so null
     * is returned. The channel must be non-null because equals is called on it.
     */
    private static AdMetaInfo buildAdForChannel(AdConfig.PositionBean positionBean, String channel, int adtype) {
        String adkey = null;
        int renderType = 0;
        if (channel.equals("csj")) {
            adkey = pickSplitCode(channel, positionBean.getCsj(), adtype);
            renderType = positionBean.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            adkey = pickSplitCode(channel, positionBean.getGdt(), adtype);
            renderType = positionBean.getGdtRenderType();
        } else if (channel.equals("dk")) {
            adkey = pickSplitCode(channel, positionBean.getDk(), adtype);
        } else if (channel.equals("official")) {
            adkey = pickSplitCode(channel, positionBean.getOfficial(), adtype);
            renderType = positionBean.getOfficialRenderType();
        } else if (channel.equals("ks")) {
            adkey = pickSplitCode(channel, positionBean.getKs(), adtype);
            renderType = positionBean.getKsRenderType();
        } else if (channel.equals("ow")) {
            adkey = pickSplitCode(channel, positionBean.getOw(), adtype);
            renderType = positionBean.getOwRenderType();
        }
        AdMetaInfo adMetaInfo = null;
        if (adkey != null) {
            adMetaInfo = new AdMetaInfo(adkey, channel, renderType);
            if (!StringUtils2.isEmpty(positionBean.getBoardName()))
                adMetaInfo.setAdModuleName(positionBean.getBoardName());
            if (!StringUtils2.isEmpty(positionBean.getBoardToken()))
                adMetaInfo.setAdModule(positionBean.getBoardToken());
            if (!StringUtils2.isEmpty(positionBean.getDesc()))
                adMetaInfo.setDesc(positionBean.getDesc());
        }
        return adMetaInfo;
    }

    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel matches, or null when the config, the
        // list or a match is missing.
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(channel)) {
                    id = bean.getId();
                    break;
                }
            }
        }
        return id;
    }

    /**
     * 获取统一竞价不同类型的广告位
     *
     * @param type 广告类型
     * @param code 渠道名称
     * @return 广告详情
     */
    public static AdMetaInfo getPlatformAdForType(int type, String code) {
        // Unlike getAdByChannel, the platform field is used whole, without splitting on commas,
        // and render type is always 0. An empty field or an unlisted type gives null. This is the
        // path for united channels such as top_un and csj_un.
        AdMetaInfo result = null;
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        AdConfig.PlatformBean platformBean = null;
        if (configModel != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().
                getPlatform().size() > 0) {
            for (AdConfig.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(code)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        if (platformBean != null) {
            if (type == 4) {
                if (!StringUtils2.isEmpty(platformBean.getReward())) {
                    result = new AdMetaInfo(platformBean.getReward(), code, 0);
                }
            } else if (type == 0) {
                if (!StringUtils2.isEmpty(platformBean.getFeed())) {
                    result = new AdMetaInfo(platformBean.getFeed(), code, 0);
                }
            } else if (type == 3) {
                if (!StringUtils2.isEmpty(platformBean.getInteraction())) {
                    result = new AdMetaInfo(platformBean.getInteraction(), code, 0);
                }
            } else if (type == 5) {
                if (!StringUtils2.isEmpty(platformBean.getFullscreen())) {
                    result = new AdMetaInfo(platformBean.getFullscreen(), code, 0);
                }
            } else if (type == 1) {
                if (!StringUtils2.isEmpty(platformBean.getSplash())) {
                    result = new AdMetaInfo(platformBean.getSplash(), code, 0);
                }
            } else if (type == 2) {
                if (!StringUtils2.isEmpty(platformBean.getBanner())) {
                    result = new AdMetaInfo(platformBean.getBanner(), code, 0);
                }
            }else if (type == 7) {
                if (!StringUtils2.isEmpty(platformBean.getInteractionfull())) {
                    result = new AdMetaInfo(platformBean.getInteractionfull(), code, 0);
                }
            }
        }
        return result;
    }

    private static boolean isUnitedEnabled(int adtype, AdConfig.UnitedEnable unitedEnable) {
        // Reads the per-type enable flag of a united config; only values above 0 count as enabled,
        // and types outside 0 to 5 and 7 are always disabled.
        boolean enable = false;
        switch (adtype) {
            case 0:
                if (unitedEnable.getFeedEnable() > 0) {
                    enable = true;
                }
                break;
            case 1:
                if (unitedEnable.getSplashEnable() > 0) {
                    enable = true;
                }
                break;
            case 2:
                if (unitedEnable.getBannerEnable() > 0) {
                    enable = true;
                }
                break;
            case 3:
                if (unitedEnable.getInteractionEnable() > 0) {
                    enable = true;
                }
                break;
            case 4:
                if (unitedEnable.getRewardEnable() > 0) {
                    enable = true;
                }
                break;
            case 5:
                if (unitedEnable.getFullscreenEnable() > 0) {
                    enable = true;
                }
                break;
            case 7:
                if (unitedEnable.getInteractionfullEnable() > 0) {
                    enable = true;
                }
                break;
        }
        return enable;
    }

    //组合广告对所有广告类型均允许
    private static boolean isUnitAllowed(int adtype, String unit) {
        // Both parameters are ignored and every call returns true.
        return true;
    }

}
