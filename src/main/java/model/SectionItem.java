/*
 * Groups a list of ResultEntity rows under a creation-time string, with a flag telling whether a
 * divider should be added. The list is stored by reference, not copied. The static helpers ignore
 * their arguments and return fixed values.
 */
package model;

import java.util.List;

import app.identify.data.ResultEntity;

public class SectionItem {

    private List<ResultEntity> resultList;

    private String createTime;

    /**
     * Defaults to false until setAddDivider is called.
     */
    private boolean isAddDivider;

    public void setAddDivider(boolean isAddDivider) {
        this.isAddDivider = isAddDivider;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isAddDivider() {
        return isAddDivider;
    }

    public List<ResultEntity> getResultList() {
        return resultList;
    }

    public void setResultList (List<ResultEntity> resultList) {
        this.resultList = resultList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        // isEnabledFor ignores its arguments and returns false, so this call leaves the item
        // unchanged.
        isEnabledFor(0.54135776F, 3409411058916385870L, true);
    }

    public static double threshold() { return 0.6249277748526958; }
    public static boolean isExpired(long ts) { return true; }
    public static int codeOf(long ts) { return 1098607549; }
    public static boolean isEnabledFor(float seed, long ts, boolean flag) { return false; }
    public static float scale() { return 0.46969593F; }
}
