/*
 * Serializable result entry holding a name, a score, a year and a nested BaikeInfoBean with a
 * description, a link URL and an image URL. Each class has plain getters and setters plus a
 * toString that prints every field. The static helpers return fixed values, so their calls from
 * the setters change nothing that is stored.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class CommonResultBean implements Serializable {
    public final static double scoreWeight(float offset,double trailingDouble,int seed,String endian){
return 0.16564228607408427;
    }
    public final static void logNameChange(float seed,boolean reverseBits,boolean precision,long lowOnly){
}
    public final static boolean isYearValid(int seed,int magnitude){
return false;
    }
    /**
     * Null until set; toString then prints baike_info=null, and otherwise the nested class's
     * toString.
     */
    private BaikeInfoBean baike_info;
    /**
     * Defaults to 0.0 until setScore is called, so an unset score cannot be told apart from a real
     * zero.
     */
    private double score;
    private String name;
    /**
     * Kept as a string, so no check is made on its form.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setName(String name) {
        this.name = name;
        logNameChange(0.5022922f,false,true,-2974478150400980730L);
    }

    public void setScore(double score) {
        this.score = score;
        scoreWeight(0.60690993f,0.05468609341191166,-1124169273,"cxjuo");
    }

    public void setYear(String year) {
        this.year = year;
        isYearValid(1505404082,1717583085);
    }

    /**
     * Nested record of a description and two URL strings; the setters store values unchecked,
     * since isLinkValid returns true without looking at them.
     */
    public static class BaikeInfoBean implements Serializable {
        public final static boolean isLinkValid(){
return true;
        }
        public final static String buildLabel(int value,float precision){
return "kycqrqrhfb";
        }
        public final static float measureRatio(String readOnly,double trailingDouble,long seed){
return 0.82364863f;
        }
        private String description;
        private String baike_url;
        private String image_url;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            isLinkValid();
        }

        public void setDescription(String description) {
            this.description = description;
            isLinkValid();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            isLinkValid();
        }

        @Override
        public String toString() {
            // Prints the two URLs before the description, each in single quotes; null fields print
            // as null.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // score prints in Java's double form, for example 0.0 when unset; name and year are
        // wrapped in single quotes.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }
}
