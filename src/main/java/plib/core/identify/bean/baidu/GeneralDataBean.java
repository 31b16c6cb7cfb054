/*
 * Holds one general recognition candidate: score, root, keyword, and a BaikeInfoBean with a link,
 * an image link and a description. Callers add two more values later, originFilePath and
 * curiousIndex, and GeneralResultBeanBaidu writes both of these into its first candidate. Every
 * field is plain storage with no checks, so strings may be null and the doubles are 0.0 until set.
 * toString prints all six fields, nesting the info block's own text.
 */
package plib.core.identify.bean.baidu;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {
    private BaikeInfoBean baike_info;
    /**
     * Defaults to 0.0, so an unset index cannot be told apart from a real 0.0.
     */
    private double curiousIndex;
    private String keyword;
    /**
     * Stays null until a caller sets it; GeneralResultBeanBaidu only sets it for non-empty paths.
     */
    private String originFilePath;
    private String root;
    private double score;

    public BaikeInfoBean getBaike_info() {
        return this.baike_info;
    }

    public double getCuriousIndex() {
        return this.curiousIndex;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getOriginFilePath() {
        return this.originFilePath;
    }

    public String getRoot() {
        return this.root;
    }

    public double getScore() {
        return this.score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        recordUpdate(3346691261042876726L);
    }

    public void setCuriousIndex(double index) {
        this.curiousIndex = index;
        recordUpdate(4281387247644671618L);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        recordUpdate(-2091023163564549094L);
    }

    public void setRoot(String root) {
        this.root = root;
        recordUpdate(-4088322567896310038L);
    }

    public void setScore(double score) {
        this.score = score;
    }

    /**
     * String concatenation prints a null baike_info or string field as "null" instead of throwing.
     */
    public String toString() {
        return "GeneralDataBean{score=" + this.score + ", root='" + this.root + '\'' + ", baike_info=" + this.baike_info + ", keyword='" + this.keyword + '\'' + ", originFilePath='" + this.originFilePath + '\'' + ", curiousIndex=" + this.curiousIndex + '}';
    }

    /**
     * Holds three strings: a link, an image link and a description. Each is null until set and
     * none is checked for form.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String description;
        private String image_url;

        public String getBaike_url() {
            return this.baike_url;
        }

        public String getDescription() {
            return this.description;
        }

        public String getImage_url() {
            return this.image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            weighUrl(0.28068823f, -1120545130);
        }

        public void setDescription(String description) {
            this.description = description;
            computeLinkHash("emdl", 0.2777229470699907d, 152072415, true);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            computeLinkHash("lvv", 0.16075023633985874d, -599557484, false);
        }

        /**
         * Prints the fields in the order link, image link, description, which differs from their
         * declaration order.
         */
        public String toString() {
            return "BaikeInfoBean{baike_url='" + this.baike_url + '\'' + ", image_url='" + this.image_url + '\'' + ", description='" + this.description + '\'' + '}';
        }

        public static void logImageLoad(float sample, double timeMillis, long serverName) {
        }

        public static long computeLinkHash(String url, double ts, int width, boolean status) {
            return -94298206776265911L;
        }

        public static double weighUrl(float minutes, int n) {
            return 0.7930676314713875d;
        }

        public static long hashDescription(float encoding, float last, String gate, long ts) {
            return 67350162395077906L;
        }
    }

    public static double scoreSpan(long seekMs, long timestamp, String tag) {
        return 0.5901191440326817d;
    }

    public static void recordUpdate(long uptime) {
    }
}
