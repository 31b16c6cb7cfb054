/*
 * Installed-app entry holding a label, package name and icon; it always reports list type 0 and is
 * never ignored.
 */
package plib.core.audit.phone_optimize.bean;

import android.graphics.drawable.Drawable;

public class SoftwareItemModel extends BaseItemModel {//表示已安装应用数据的封装类
    public String title;
    public String packageName;
    public Drawable icon;

    public SoftwareItemModel(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

}
