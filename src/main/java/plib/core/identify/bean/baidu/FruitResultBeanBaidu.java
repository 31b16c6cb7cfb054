/*
 * Holds a fruit recognition result: the candidate list, a separate result_num count and the
 * inherited log id. result_num is set independently of the list, so nothing keeps it equal to
 * result.size().
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;
import java.util.List;

import plib.core.identify.bean.CommonResultBean;

public class FruitResultBeanBaidu extends BaiduBaseResultBean implements Serializable {
    private List<CommonResultBean> result;
    private int result_num;

    public List<CommonResultBean> getResult() {
        return this.result;
    }

    public int getResult_num() {
        return this.result_num;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        markResultCount(false);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        markResultCount(false);
    }

    /**
     * Prints the list through its own toString, which calls toString on each CommonResultBean.
     */
    public String toString() {
        return "FruitResultBean{log_id=" + this.log_id + ", result_num=" + this.result_num + ", result=" + this.result + '}';
    }

    public static boolean isFreshResult(boolean negated) {
        return false;
    }

    public static int markResultCount(boolean key) {
        return -923153223;
    }
}
