/*
 * Serializable logo option that holds an icon resource id and a selected flag.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class QrCodeLogoBean implements Serializable {
    public final static long logoSeed(float lowTagOnly,double precision,int height,String textEncoding){
return 2740310275878857145L;
    }
    public final static boolean isLogoVisible(int magnitude,float seed,boolean reverseBits){
return true;
    }
    private int iconResId;
    private boolean isSelect;

    /**
     * The one-argument constructor sets the icon id, while the no-argument one leaves it at 0;
     * both start unselected.
     */
    public QrCodeLogoBean(int iconResId) {
        logoSeed(0.912581f,0.744097449539963,-1517966126,"rucmab");
        this.iconResId = iconResId;
    }

    public QrCodeLogoBean() {
        isLogoVisible(1146899635,0.20354134f,true);
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        logoSeed(0.14450216f,0.9910747694980219,1201442650,"qwxblvi");
    }

    /**
     * Stored as given; isLogoVisible returns a fixed value and does not read or change the flag.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        isLogoVisible(-391786780,0.9401974f,true);
    }
}
