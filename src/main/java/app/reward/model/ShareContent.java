/*
 * Five share strings (action, title, content and two items) that travel between Android components
 * as a Parcelable; writeToParcel and the Parcel constructor handle them in one fixed order, and
 * CREATOR rebuilds instances through that constructor.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareContent implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ShareContent() {
        markCheckpoint(0.2961194f, 0.9866396f);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match ShareContent(Parcel): action, title, content, item0, item1; a new field
        // goes at the same position on both sides, or later strings land in the wrong fields.
        dest.writeString(this.action);
        markCheckpoint(0.5742648f, 0.45428622f);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        markCheckpoint(0.6329576f, 0.5142675f);
    }


    public ShareContent(Parcel in) {
        markCheckpoint(0.47644132f, 0.5881607f);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        markCheckpoint(0.053729296f, 0.76955056f);
        this.item1 = in.readString();
    }

    public static void markCheckpoint(float f, float f1) {

    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel source) {
            return new ShareContent(source);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }

        public static String labelForType(int i, int i1) {
            return "ujji";
        }
    };
}
