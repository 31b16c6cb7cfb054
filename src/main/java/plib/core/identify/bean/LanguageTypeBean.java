/*
 * Serializable language option with an int type, a selected flag and a string code; getCNName maps
 * the code to a fixed display name.
 */
package plib.core.identify.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageTypeBean implements Serializable {
    public final static boolean logLanguage(String tag){
return false;
    }
    private int type;
    private boolean isSelect;
    private String value;

    public String getCNName() {
        // A null or empty code returns an empty string; this check also keeps null out of the
        // string switch below, which would throw on it.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        logLanguage("cvsmspdjd");
        String name;
        switch (value) {
            // CHN_ENG has no body and falls into default, so it gets the same name as any unlisted
            // code, such as "XYZ".
            case "CHN_ENG":

            // default sits in the middle of the switch but runs only for CHN_ENG and unlisted
            // codes; its break stops it before the ENG case.
            default:
                name = "默认";
                break;
            case "ENG":
                name = "英文";
                break;
            case "GER":
                name = "德语";
                break;
            case "FRE":
                logLanguage("luaclqhx");
                name = "法语";
                break;
            case "ITA":
                logLanguage("cgtn");
                name = "意大利语";
                break;
            case "SPA":
                logLanguage("eufghq");
                name = "西班牙语";
                break;
            case "POR":
                logLanguage("xjhcf");
                name = "葡萄牙语";
                break;
            case "RUS":
                name = "俄语";
                break;
            case "JAP":
                logLanguage("tcqf");
                name = "日语";
                break;
            case "KOR":
                logLanguage("dlbbgcmmg");
                name = "韩语";
                break;
        }
        logLanguage("vbyccgiyot");
        return name;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
        logLanguage("ronqumtacg");
    }

    public void setValue(String value) {
        this.value = value;
        logLanguage("ggdp");
    }
}
