/*
 * Serializable location record with type and view type codes, latitude and longitude as strings, a
 * city name, province and location ids, and a location name. Getters and setters pass values
 * straight through, and toString prints all eight fields. The static helpers return fixed values,
 * so calls to them from the setters leave the fields as set.
 */
package plib.core.identify.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    public final static float scaleCoordinate(float accuracy,String readOnly,double ratio){
return 0.022059023f;
    }
    public final static float computeOffset(int height,double amount){
return 0.20940554f;
    }
    public final static long hashLocation(float value,String endian,double factor){
return 8280614505735535483L;
    }
    private int type;
    /**
     * Coordinates are kept as strings, so no numeric range is enforced and any text is stored;
     * toString prints them without quotes, unlike cityName and locationName.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    /**
     * The int ids default to 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int provinceId;
    private int locationId;
    private String locationName;
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * The accessor names keep the m prefix of the fields, as in getmLatitude.
     */
    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        computeOffset(1889946276,0.7378997550571517);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        scaleCoordinate(0.98176825f,"yfvvja",0.011951118892036594);
    }

    public void setType(int type) {
        this.type = type;
        hashLocation(0.11693525f,"nsrakp",0.11588275226988332);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        scaleCoordinate(0.3659324f,"axukqcfgxo",0.14639365297856188);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        scaleCoordinate(0.8707517f,"ttgkstx",0.8109419645769768);
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
