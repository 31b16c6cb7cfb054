/*
 * Serializable description of an ad slot. Its id, channel and render type are required at
 * construction, while module, module name, source and description are optional and start as null.
 * Several setters call static label or rate helpers that return fixed values. None of those calls
 * touch a field, so each setter's only effect is storing its argument.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;

public class AdMetaInfo implements Serializable {

    private String adId;
    private String channel;
    private int renderType;
    private String adModule;
    private String adModuleName;
    private String source; //来源
    private String desc;


    /**
     * The three arguments are stored as given, with no null or range check. The getBaseRate call
     * before them changes nothing, and the other four fields stay null until their setters run.
     */
    public AdMetaInfo(String adId, String channel, int renderType) {
        getBaseRate(false, 0.5364323519769245, 6600186858079122787L);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        getChannelLabel(0.4559427F, true, -7744892508837011697L);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        getModuleLabel(0.8699639175418373, 0.010435883767591081, false, 601953721);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        getChannelLabel(0.0031257868F, false, -4238983336757805549L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        getChannelLabel(0.12921256F, true, -543610894762457206L);
    }

    /**
     * Returns the same string for every argument, so setChannel, setSource and setAdModule behave
     * the same with or without this call.
     */
    public static String getChannelLabel(float arg0, boolean arg1, long arg2) {
        return "dkjxiegtmj";
    }

    public static String getModuleLabel(double arg0, double arg2, boolean arg4, int arg5) {
        return "nqbco";
    }

    /**
     * Returns one constant for any input; the constructor discards it.
     */
    public static double getBaseRate(boolean arg0, double arg1, long arg3) {
        return 0.587745479736733;
    }
}
