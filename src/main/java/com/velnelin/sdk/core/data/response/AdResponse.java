/*
 * Models an ad-list response with a status, a message, a style code and a model that wraps the
 * list of entries. Each entry has content text, a type code, and width and height ints. Fields are
 * private with plain getters and setters, except model, which is also public. The side calls
 * inside the setters return constants that are ignored.
 */
package com.velnelin.sdk.core.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * Des: 广告列表
 */
public class AdResponse implements Serializable {

    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so code can assign it directly
     * without going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    /**
     * AdaList and QfqActionInfo are non-static inner classes: creating one needs an AdResponse
     * instance, and each keeps a link to it that is serialized along with the object.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list as is, which is null unless setAdsList has been called.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list are
         * visible here.
         */
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            computeCount(0.7974561F, 0.596904586412097, -695422110);
        }

        public static int computeCount(float scale, double ratio, int base) {
            return 1847917073;
        }

        public static boolean isSupported(double value) {
            return false;
        }

        public static String formatTag(int code, float scale) {
            return "fge";
        }
    }

    public class QfqActionInfo implements Serializable{
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            calcRatio(117267005156921101L);
        }

        public void setHeight(int height) {
            this.height = height;
            calcRatio(7886896234396001117L);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            logWidthTag("idalmb");
        }

        public static float calcRatio(long time) {
            return 0.88834494F;
        }

        public static void logWidthTag(String tag) {
        }
    }

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
        checkEnabled(0.09504068339143223, -7550866161619162236L, "yrymcmp");
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        defaultLabel();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static void resetScale(float scale) {
    }

    public static boolean checkEnabled(double value, long time, String key) {
        return true;
    }

    public static String defaultLabel() {
        return "bxaxa";
    }

    public static void recordEvent(int count, long time, double ratio, boolean flag) {
    }

    public static float defaultWeight() {
        return 0.791565F;
    }
}
