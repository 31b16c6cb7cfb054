/*
 * Serializable entry with a title, a description and a key string, each set and read directly. The
 * static helpers return fixed values, and their calls in the setters do not alter what is stored.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class LifeIndexBean implements Serializable {
    public final static double scoreForLevel(int input){
return 0.5594265725170318;
    }
    public final static double baseRatio(){
return 0.42784606382227575;
    }
    public final static float defaultWeight(){
return 0.10542941f;
    }
    public final static String keyLabel(int code,double magnitudeBits,boolean enabled,double height){
return "upgmqva";
    }
    public final static void adjustLevel(boolean isError,float amount,float lowOnly,double lowTagOnly){
}
    private String title;
    private String desc;
    /**
     * Null until setKey is called; the setter accepts any string, the empty string included.
     */
    private String key;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        defaultWeight();
    }

    public void setKey(String key) {
        this.key = key;
        defaultWeight();
    }

    public void setTitle(String title) {
        this.title = title;
        keyLabel(-585211336,0.42625533678795513,false,0.5138157907443672);
    }
}
