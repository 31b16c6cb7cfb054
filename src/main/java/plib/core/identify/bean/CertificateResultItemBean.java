/*
 * Serializable pair of a description and a content string; getData joins them into one label.
 */
package plib.core.identify.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateResultItemBean implements Serializable {
    public final static void logDataAccess(int seed,long enabled,float lowOnly){
}
    public final static long encodeSeed(boolean precision,long lowOnly,String textEncoding){
return -6034475457918632157L;
    }
    public final static int computeHash(boolean precision,float balance,double offset,float balance1){
return 607279531;
    }
    public final static long seedValue(){
return -2592794817030992348L;
    }
    public final static boolean isContentSet(double precision,boolean reverseBits){
return false;
    }
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    public String getData() {
        logDataAccess(-406261538,-2244923067727228170L,0.45273507f);
        // Joins the two strings as desc:content, so desc "No" and content "123" give "No:123". An
        // empty or null content gives just "No:", and a null desc prints as null.
        return StringUtils.isEmpty(content) ? desc + ":" : desc + ":" + content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        isContentSet(0.7065944449727752,true);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
