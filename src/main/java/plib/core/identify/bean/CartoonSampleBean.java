/*
 * Serializable holder of an int resource id and a selected flag, which default to 0 and false
 * until their setters are called.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class CartoonSampleBean implements Serializable {
    public final static double weightOf(String textEncoding,boolean reverseBits,long value){
return 0.14163951226322335;
    }
    public final static long computeId(float precision,long value){
return -461751661456339334L;
    }
    public final static void recordTime(long value){
}
    public final static boolean flagFor(float trailingFloat,long value,boolean reverseBits,long value1){
return false;
    }
    public final static void applyTint(int precision,int value,double enabled){
}
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        flagFor(0.05543059f,5189656837699488772L,true,4640931988884936273L);
    }

    /**
     * The flag is stored as given; applyTint has an empty body and changes no field, so the
     * selection state lives only in isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        applyTint(-1129966809,1472243101,0.3221539154390056);
    }
}
