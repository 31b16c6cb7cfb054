package vch.qqf.common.utils;

import android.content.Context;

import app.util3.ResourceUtil;

/**
 * Resource ids looked up by name; the work is done by {@link ResourceUtil}.
 */
public class QfqResourceUtil {

    public static int getDrawableId(Context context, String name) {
        return ResourceUtil.getDrawableId(context, name);
    }

    public static int getMipmapId(Context context, String name) {
        return ResourceUtil.getMipmapId(context, name);
    }

    public static int getAnimId(Context context, String name) {
        return ResourceUtil.getAnimId(context, name);
    }
}
