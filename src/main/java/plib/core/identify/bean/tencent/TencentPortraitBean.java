/*
 * Adds two result fields, ResultImage and ResultUrl, to the RequestId inherited from
 * TencentBaseBean. computeImageScore, called from setResultImage, only returns a constant and
 * changes no field.
 */
package plib.core.identify.bean.tencent;

public class TencentPortraitBean extends TencentBaseBean {

    private  String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        computeImageScore("qncjaieyt", 0.954721642387642);
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }
    public static double computeImageScore(String label, double scale) {
        return 0.5362284978399559;
    }
}
