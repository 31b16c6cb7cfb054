/*
 * Pairs a list of CountObjectHistory entries with a creation-time string. setResultList stores the
 * given list reference without copying it, so later changes to that list show through
 * getResultList. The static helpers return fixed values, and trackEvent does nothing.
 */
package model;

import java.util.List;

import app.identify.data.CountObjectHistory;

public class SearchResult {

    private List<CountObjectHistory> resultList;

    private String createTime;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<CountObjectHistory> getResultList() {
        return resultList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setResultList (List<CountObjectHistory> resultList) {
        this.resultList = resultList;
        weightOf("lkdnuqxrw");
    }

    public static double weightOf(String s) { return 0.5816162081861806; }
    public static int defaultLimit() { return 1158572662; }
    public static void trackEvent(boolean a, boolean b, double c, boolean d) {}
}
