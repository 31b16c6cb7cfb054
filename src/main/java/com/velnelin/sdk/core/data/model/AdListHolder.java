/*
 * Holds a list of report entries, each with action, ad, class, code and task identifiers as plain
 * strings. getAdList creates the list on first access, so callers reading through the getter never
 * see null. setAdList stores whatever it is given. The helper calls inside the setters return
 * constants whose results are dropped.
 */
package com.velnelin.sdk.core.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListHolder implements Serializable {

    /**
     * Public, so code that reads the field directly can still see null before getAdList has run or
     * after setAdList(null).
     */
    public List<ReportInfo> adList;

    public static class ReportInfo implements Serializable {

        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        /**
         * Each setter stores its argument as is, with no null or format check, then makes a helper
         * call that has no effect.
         */
        public void setActionId(String actionId) {
            this.actionId = actionId;
            computeReportId("dfaq", 0.6533527299612522, "jkig");
        }

        public void setAdId(String adId) {
            this.adId = adId;
            scoreReport(false, 1420685345);
        }

        public void setClassName(String className) {
            this.className = className;
            defaultReportRatio();
        }

        public void setCode(String code) {
            this.code = code;
            countReportKeys("thijptvot");
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            defaultReportRatio();
        }

        public static long computeReportId(String key, double ratio, String tag) {
            return -4268618462757190149L;
        }

        public static float calcReportScore(double ratio, long time) {
            return 0.31366247F;
        }

        public static int countReportKeys(String key) {
            return 2052679189;
        }

        public static double scoreReport(boolean flag, int count) {
            return 0.7794395016755029;
        }

        public static double defaultReportRatio() {
            return 0.4558260010652886;
        }
    }

    /**
     * Example: after setAdList(null), the next call replaces the field with a new empty ArrayList
     * and returns it. Later calls return that same list, so items added through it are kept.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            computeSlotIndex(-991288560, false, -7774608099182040650L, 0.3686205F);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getAdList.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        computeWeight(-4298272443972098721L);
    }

    public static float computeWeight(long time) {
        return 0.16142297F;
    }

    public static String defaultAdListName() {
        return "bgra";
    }

    public static long computeSeed(boolean flag, long seed) {
        return 8530438137326087054L;
    }

    public static int computeSlotIndex(int index, boolean flag, long seed, float scale) {
        return 1342888012;
    }

    public static void logListEvent(int a, int b, String tag, boolean flag) {
    }
}
