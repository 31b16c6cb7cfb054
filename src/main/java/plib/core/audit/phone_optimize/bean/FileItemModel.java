/*
 * List entry for a scanned file that can also act as a group header or an empty placeholder,
 * chosen by itemType. Only type 0 is a real file. groupTitle and noData mark entries with types 1
 * and 12, which isIgnoreType reports so list screens can drop them.
 */
package plib.core.audit.phone_optimize.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItemModel extends BaseItemModel implements Serializable {//包含ItemType属性
    public String title;
    public String id;
    public String filePath;
    public String imagePath;
    public String createTime;
    //用于每组子项的标题描述信息
    public String desc;
    //用于图标缓存
    public Bitmap imageBitmap;
    //用于垃圾图标-标识是否图标在加载中
    public boolean tmpImageLoading;
    //用于临时记录到所属分组子类数据项对应的下标值
    public int tmpIndex;
    public int itemType;

    public FileItemModel() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItemModel groupTitle(String title) {
        this.title = title;
        this.itemType = 1;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        // Any non-zero type, whether header or placeholder, counts as ignored.
        return itemType != 0;
    }


    public FileItemModel noData(String title) {
        this.title = title;
        this.itemType = 12;
        return this;
    }


    public FileItemModel(Parcel in) {
        // Reads fields in a fixed order that must match the order they were written to the Parcel.
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

}
