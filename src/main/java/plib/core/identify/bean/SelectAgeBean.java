/*
 * Serializable option with a long age, a content string and a logo string, each stored and
 * returned as given. The static helpers return fixed values and do not touch the fields.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class SelectAgeBean implements Serializable {
    public final static long computeAgeToken(float amount,long enabled,int seed){
return -3660814785141752081L;
    }
    public final static boolean isAgeValid(boolean qualityBased,boolean trailingReasonValid,int seededValue,boolean trailingTagOnly){
return true;
    }
    public final static double ageScore(long magnitude,boolean reverseBits,String textEncoding){
return 0.8636250039909217;
    }
    public final static float ageRatio(double lowOnly,float lowTagOnly){
return 0.93978256f;
    }
    public final static double logAgeSelection(int magnitude,float balance,String textEncoding,double lowTagOnly){
return 0.10337812505672728;
    }
    /**
     * A long that defaults to 0 until setAge is called; no range check is made, so negative values
     * are kept.
     */
    private long age;
    private String content;
    /**
     * Held as a string rather than an int resource id, and null until setLogo is called.
     */
    private String logo;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        ageScore(1395535163738470692L,false,"cjfk");
    }

    public void setContent(String content) {
        this.content = content;
        logAgeSelection(528181515,0.17327213f,"osicl",0.19296118672034834);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        logAgeSelection(-43537946,0.46776313f,"jmbqvo",0.24653596341472117);
    }
}
