/*
 * Serializable wrapper for a list of LocationBean entries that is set and read as a whole.
 */
package plib.core.identify.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {
    public final static int checkLocations(boolean reverseBits,long enabled){
return -770474961;
    }
    public final static void logCityLoad(double trailingDouble,int offset,int balance){
}
    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> resultBeans) {
        // Stores the list reference as given; a null list is kept, and toString then prints
        // result=null.
        this.result = resultBeans;
        checkLocations(false,4242283788454026396L);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }
}
