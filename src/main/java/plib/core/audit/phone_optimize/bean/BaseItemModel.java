/*
 * Shared base for list entries: a size, a selection flag, and a subclass rule for whether an entry
 * is skipped.
 */
package plib.core.audit.phone_optimize.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItemModel implements MultiItemEntity, Serializable {//表示基本通用数据封装类，含文件大小、是否勾选标识，是否忽略
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();
}
