/*
 * Serializable record of one banner: a page type, a URL and a view type, each with a plain getter
 * and setter; the ints default to 0 and the URL to null until set.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public final static int bannerRatio(double score){
return 122316050;
    }
    public final static void logBannerClick(long id,boolean success){
}
    private int pageType;
    private String url;
    private int viewType;

    public int getPageType() {
        return pageType;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        // bannerRatio returns a fixed value that is dropped here, so the stored pageType is
        // exactly the argument.
        bannerRatio(0.1972796271624614);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
