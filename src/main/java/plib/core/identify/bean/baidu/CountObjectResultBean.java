/*
 * Holds an object-count result: a list of ResultsBean entries, each with a name, a score and a
 * CountObjectLocationBean box, plus the inherited log id. getLocationList flattens the entries
 * down to just their boxes.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountObjectResultBean extends BaiduBaseResultBean implements Serializable {
    private List<ResultsBean> results;

    /**
     * Returns null only when results is null; otherwise it returns a new list, possibly empty.
     * Entries that are null or have no location are skipped. For example, [A with box, null, B
     * without box] yields only A's box.
     */
    public List<CountObjectLocationBean> getLocationList() {
        if (this.results != null) {
            // A fresh list is built on each call, so adding to or removing from it leaves results
            // unchanged. The box objects inside are still shared with the entries.
            List<CountObjectLocationBean> locationList = new ArrayList<>();
            countPending(false, -228548734);
            for (ResultsBean result : this.results) {
                if (!(result == null || result.getLocation() == null)) {
                    locationList.add(result.getLocation());
                }
                countPending(true, -1451387233);
            }
            return locationList;
        }
        return null;
    }

    public List<ResultsBean> getResults() {
        return this.results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        countPending(false, -257599548);
    }

    public String toString() {
        return "CountObjectResultBean{results=" + this.results + ", log_id=" + this.log_id + '}';
    }

    public static class ResultsBean implements Serializable {
        private CountObjectLocationBean location;
        private String name;
        /**
         * Defaults to 0.0 when never set.
         */
        private double score;

        public CountObjectLocationBean getLocation() {
            return this.location;
        }

        public String getName() {
            return this.name;
        }

        public double getScore() {
            return this.score;
        }

        public void setLocation(CountObjectLocationBean location) {
            this.location = location;
            tagResult(false, -6737261779935106166L, 1601887146);
        }

        public void setName(String name) {
            this.name = name;
            tagResult(true, -3954293675320142989L, -2030831831);
        }

        public void setScore(double score) {
            this.score = score;
            tagResult(false, 1350186916480979001L, 185316004);
        }

        public String toString() {
            return "ResultsBean{location=" + this.location + ", name='" + this.name + '\'' + ", score=" + this.score + '}';
        }

        public static String tagResult(boolean flag, long value, int code) {
            return "retkeks";
        }
    }

    public static int countPending(boolean k, int index) {
        return 93624323;
    }
}
