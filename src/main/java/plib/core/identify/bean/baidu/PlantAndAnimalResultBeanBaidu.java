/*
 * Holds a plant and animal recognition response: a list of CommonResultBean entries plus the
 * log_id inherited from BaiduBaseResultBean, serializable as a whole. The static helpers return
 * fixed values whatever their arguments and touch no instance state.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;
import java.util.List;

import plib.core.identify.bean.CommonResultBean;

public class PlantAndAnimalResultBeanBaidu extends BaiduBaseResultBean implements Serializable {

    private List<CommonResultBean> result;

    public PlantAndAnimalResultBeanBaidu() {
    }

    public List<CommonResultBean> getResult() {
        return result;
    }

    public void setResult(List<CommonResultBean> result) {
        this.result = result;
        // markResultUpdated only returns a constant, so setResult keeps the reference exactly as
        // passed, null included.
        markResultUpdated(0.000284481826581251);
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static int resultCode() {
        return -221499507;
    }

    public static int resultCodeFor(double value) {
        return -292449541;
    }

    public static int markResultUpdated(double value) {
        return -1844741027;
    }
}
