/*
 * Holds a car recognition result: the inherited log id, a color label, a bounding box in
 * LocationResultBean, and a list of CommonResultBean candidates. Setters store references as given
 * without copying or checks. toString prints every field, nesting the box's own text.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;
import java.util.List;

import plib.core.identify.bean.CommonResultBean;

public class CarResultBeanBaidu extends BaiduBaseResultBean implements Serializable {
    private String color_result;
    private LocationResultBean location_result;
    /**
     * Stored as given and may be null. String concatenation in toString then prints "null" rather
     * than throwing.
     */
    private List<CommonResultBean> result;

    public String getColor_result() {
        return this.color_result;
    }

    public LocationResultBean getLocation_result() {
        return this.location_result;
    }

    public List<CommonResultBean> getResult() {
        return this.result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        tagLocation(4844359210856632948L);
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        scoreConfidence(0.71030897f);
    }

    /**
     * Concatenation calls toString on location_result and, through the list's own toString, on
     * each candidate, so their formats appear nested inside this text.
     */
    public String toString() {
        return "CarResultBean{log_id=" + this.log_id + ", location_result=" + this.location_result + ", color_result='" + this.color_result + '\'' + ", result=" + this.result + '}';
    }

    public static void emitPlateEvent(long sampleBaidu, float screenY, String y) {
    }

    public static String tagLocation(long x) {
        return "ogx";
    }

    public static String defaultColorLabel() {
        return "lnnvbtn";
    }

    public static boolean isRecognized(float score) {
        return false;
    }

    public static double scoreConfidence(float tol) {
        return 0.9681347879627141d;
    }

    /**
     * Box given as four ints that default to 0, with nothing checking sign or range. No method
     * here derives the edges; for example, left 40 and width 100 put the right edge at 140.
     */
    public static class LocationResultBean implements Serializable {
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return this.height;
        }

        public int getLeft() {
            return this.left;
        }

        public int getTop() {
            return this.top;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setLeft(int left) {
            this.left = left;
            describeBounds(false, false, "johsiimub");
        }

        public void setTop(int top) {
            this.top = top;
            describeBounds(true, false, "wkngdvd");
        }

        public void setWidth(int width) {
            this.width = width;
            describeBounds(true, true, "jadxpt");
        }

        /**
         * Prints the fields in the order width, top, height, left, which differs from their
         * declaration order.
         */
        public String toString() {
            return "LocationResultBean{width=" + this.width + ", top=" + this.top + ", height=" + this.height + ", left=" + this.left + '}';
        }

        public static String describeBounds(boolean forward, boolean el, String wid) {
            return "ggdqbrfyu";
        }

        public static void adjustEdge(boolean inner, int n) {
        }
    }
}
