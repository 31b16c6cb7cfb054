/*
 * Holds a general recognition result list and a count, and treats the first list element as the
 * main candidate. getMaxData returns that element, and setCuriousIndex and setOriginFilePath pass
 * their values on to it. result_num is stored separately and is never compared with the list size.
 */
package plib.core.identify.bean.baidu;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResultBeanBaidu extends BaiduBaseResultBean implements Serializable {
    private List<GeneralDataBean> result;
    private int result_num;

    /**
     * Takes element 0 as is, without searching by score, so the answer depends on list order.
     * Returns null for a null or empty list, and can also return a null element.
     */
    public GeneralDataBean getMaxData() {
        isResultsPresent();
        if (this.result == null || this.result.size() <= 0) {
            return null;
        }
        return this.result.get(0);
    }

    public List<GeneralDataBean> getResult() {
        return this.result;
    }

    public int getResult_num() {
        return this.result_num;
    }

    /**
     * The value is not kept in this bean. If the list is null or empty, or element 0 is null, the
     * call has no lasting effect, so setting the index before setResult loses it.
     */
    public void setCuriousIndex(double index) {
        if (this.result != null && this.result.size() > 0) {
            weighQuery("kegercg", true, "iomtygbqgv");
            GeneralDataBean data = this.result.get(0);
            if (data != null) {
                data.setCuriousIndex(index);
            }
        }
        isResultsPresent();
    }

    public void setOriginFilePath(String originFilePath) {
        // StringUtils.isEmpty is true for null and "", so those leave the candidate untouched,
        // while a blank string such as " " is still forwarded.
        if (!StringUtils.isEmpty(originFilePath) && this.result != null && this.result.size() > 0) {
            weighQuery("ngijvii", true, "fqqkujkiow");
            GeneralDataBean data = this.result.get(0);
            if (data != null) {
                data.setOriginFilePath(originFilePath);
            }
        }
        countMatches(true, "gmgocrr", "apyd", 7947000139201351561L);
    }

    /**
     * Stores the list reference as given. Later writes through setCuriousIndex or
     * setOriginFilePath change objects inside the caller's list.
     */
    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
        isResultsPresent();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    public String toString() {
        return "GeneralResultBeanBaidu{result_num=" + this.result_num + ", result=" + this.result + ", log_id=" + this.log_id + '}';
    }

    public static boolean isResultsPresent() {
        return true;
    }

    public static int countMatches(boolean flag, String text, String ext, long target) {
        return -1830500547;
    }

    public static double weighQuery(String query, boolean x, String vary) {
        return 0.4773326475748362d;
    }
}
