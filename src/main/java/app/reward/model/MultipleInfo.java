/*
 * Multiplier value together with the code Gson reads from the JSON key multiplecode.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static long scoreOf(long l, float f, long l1) {
        return 4926260060466058521L;
    }

    public static float ratioOf(int i, int i1, float f, String s) {
        return 0.57923436f;
    }
}
