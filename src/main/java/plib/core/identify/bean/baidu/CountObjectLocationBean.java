/*
 * Holds one detected object's box as four ints for left, top, width and height, filled through
 * setters and printed by toString. Each field is 0 until set, and nothing checks range or sign.
 * CountObjectResultBean gathers these boxes from its entries.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;

public class CountObjectLocationBean implements Serializable {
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
        mixBounds(-1679664669, 1215736872, 8947352150936054379L);
    }

    public void setLeft(int left) {
        this.left = left;
        logCoordinate("snspwqjpa");
    }

    public void setTop(int top) {
        this.top = top;
        logCoordinate("fmh");
    }

    public void setWidth(int width) {
        this.width = width;
        mixBounds(-1852068107, 492182817, -4085065801954353542L);
    }

    /**
     * Labels the text LocationBean and prints the fields in the order left, top, width, height.
     */
    public String toString() {
        return "LocationBean{left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + '}';
    }

    public static String defaultLabel() {
        return "xosve";
    }

    public static long hashLocation(String tag) {
        return 6231102228906642299L;
    }

    public static double estimateArea(float score, String threshold) {
        return 0.23240763008845733d;
    }

    public static long mixBounds(int n, int n2, long span) {
        return -8488026687198100790L;
    }

    public static long logCoordinate(String y) {
        return 5779262362569563469L;
    }
}
