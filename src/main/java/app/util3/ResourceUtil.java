/*
 * Looks up resource ids by name in the app's own package and resolves notification icons through a
 * fallback chain. Each icon lookup tries a drawable with the given name, then a mipmap with that
 * name, then a fixed default drawable name, then the application's icon. The large-icon path can
 * first try a cached file. The typed getters all go through getIdentifier, which reports a missing
 * resource or a null context as 0, and the styleable lookups read the generated R$styleable class
 * by reflection.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtil {


    /**
     * An exception is printed and stops the chain, and the id held at that point, usually 0, is
     * returned.
     */
    public static int getSmallIconId(Context context, String smallIconName) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(smallIconName)) {
                result = getDrawableId(context, smallIconName);
                if (result == 0) {
                    result = getMipmapId(context, smallIconName);
                }
            }
            if (result == 0) {
                result = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (result == 0) {
                // applicationInfo.icon is 0 when the app declares no icon, and then 0 is returned.
                result = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes largeIconUrlEnabled as false, so no cached file is read and only resource lookups
     * run.
     */
    public static Bitmap getLargeIcon(Context context, String largeIconName) {
        Bitmap result = loadLargeIcon(context, false, null,null, largeIconName);
        return result;
    }


    public static Bitmap loadLargeIcon(Context context, boolean largeIconUrlEnabled, String largeIconCachePath, String largeIconUrl,  String largeIconName) {
        Bitmap result = null;
        try {
            if (largeIconUrlEnabled) {
                // The file name is the cache path with the URL's String.hashCode appended
                // directly: path "/c/" and hash 12345 give "/c/12345", and a negative hash adds a
                // minus sign. decodeFile returns null for a missing or undecodable file, which
                // falls through to the resource lookups.
                result = BitmapFactory.decodeFile(largeIconCachePath + largeIconUrl.hashCode());
            }
            if (result == null) {
                int largeIconId = 0;
                if (!TextUtils.isEmpty(largeIconName)) {
                    largeIconId = getDrawableId(context, largeIconName);
                    if (largeIconId == 0) {
                        largeIconId = getMipmapId(context, largeIconName);
                    }
                }
                if (largeIconId == 0) {
                    largeIconId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (largeIconId == 0) {
                    largeIconId = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).applicationInfo.icon;
                }
                // decodeResource can still return null, for example when the id points to a vector
                // drawable rather than a bitmap.
                if (largeIconId != 0) {
                    result = BitmapFactory.decodeResource(context.getResources(), largeIconId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }





    public static int getLayoutId(Context context, String resName) {
        return getIdentifier(context, resName, "layout");
    }

    public static int getStringId(Context context, String resName) {
        return getIdentifier(context, resName, "string");
    }

    public static int getDrawableId(Context context, String resName) {
        return getIdentifier(context, resName, "drawable");
    }

    public static int getMipmapId(Context context, String resName) {
        return getIdentifier(context, resName, "mipmap");
    }

    public static int getIdId(Context context, String resName) {
        return getIdentifier(context, resName, "id");
    }


    public static int getColorId(Context context, String resName) {
        return getIdentifier(context, resName, "color");
    }

    public static int getAnimId(Context context, String resName) {
        return getIdentifier(context, resName, "anim");
    }

    public static int getStyleId(Context context, String resName) {
        return getIdentifier(context, resName, "style");
    }

    public static int getDimenId(Context context, String resName) {
        return getIdentifier(context, resName, "dimen");
    }

    public static int getRawId(Context context, String resName) {
        return getIdentifier(context, resName, "raw");
    }


    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists in the
     * package.
     */
    private static int getIdentifier(Context context, String name, String type) {
        try {
            if (context != null) {
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * The class name is built from getPackageName, so fields are found only when the R class lives
     * in that package. Any failure, such as a missing class, a missing field or a non-int value,
     * is swallowed and gives 0.
     */
    public static final int getStyleableId(Context context, final String key) {
        int result = 0;
        try {
            if (context == null)
                return 0;
            Class<?> cr = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = cr.getDeclaredField(key);
            result = (Integer) field.get(null);
        } catch (Throwable e) {
        }
        return result;
    }


    /**
     * Uses the same lookup as getStyleableId but reads the int[] attribute array; it returns null
     * on any failure.
     */
    public static final int[] getStyleableArray(Context context, final String key) {
        int[] result = null;
        try {
            if (context == null)
                return null;
            Class<?> cr = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = cr.getDeclaredField(key);
            result = (int[]) field.get(null);
        } catch (Throwable e) {
        }
        return result;
    }
}
