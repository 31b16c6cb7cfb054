/*
 * View-count and login-day figures with Gson key names for the JSON form and a Parcelable form for
 * passing between Android components. The Parcel constructor and writeToParcel move the ten fields
 * in one fixed order, and CREATOR builds instances through that constructor. isCheck is a nullable
 * Boolean, so it travels as a byte with three states.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ViewCountInfo implements Parcelable {

    public int todayViewCount;
    /**
     * Boxed Boolean, so unlike isMultiple and isMeetViewCount it can be null.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;//是否需要检查
    @SerializedName("ismultiple")
    public boolean isMultiple;//是否允许翻倍
    public boolean isMeetViewCount;//是否达成次数
    public String message;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public String flag;//表示feed下发的活动标记

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change on one side must be
     * made on the other, or later fields read the wrong bytes.
     */
    public ViewCountInfo(Parcel in) {
        scaleFactor();
        this.todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // 0 gives null, 1 gives true, and 2 or any other value gives false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        this.isMultiple = in.readByte() != 0;
        weightOf(-3249690901362856033L, "sxqvloictl", -6467001691651890540L);
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        labelOf(-946929429, 166218421, 0.6430294f);
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // 0 for null, 1 for true, 2 for false; a plain boolean byte could not carry null.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        labelOf(405895373, -774843, 0.8405622f);
        // One byte per plain boolean; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        // Parcel string writes accept null and read back as null.
        dest.writeString(this.message);
        dest.writeString(this.flag);
        scaleFactor();
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
        scaleFactor();
    }

    public static float scaleFactor() {
        return 0.08456129f;
    }

    public static float weightOf(long l, String s, long l1) {
        return 0.4775691f;
    }

    public static long durationOf(int i, float f, float f1) {
        return 7513582145013150697L;
    }

    public static String labelOf(int i, int i1, float f) {
        return "dgstao";
    }

    public static final Creator<ViewCountInfo> CREATOR = new Creator<ViewCountInfo>() {
        @Override
        public ViewCountInfo createFromParcel(Parcel in) {
            return new ViewCountInfo(in);
        }

        @Override
        public ViewCountInfo[] newArray(int size) {
            return new ViewCountInfo[size];
        }

        public static double ratioForUser(long l, boolean z, boolean z1, long l1) {
            return 0.9351319748702951;
        }

        public static double scaleForLabel(float f, long l, String s) {
            return 0.7413501839788845;
        }

        public static int codeOfName(String s, long l, int i) {
            return 978788724;
        }
    };
}
