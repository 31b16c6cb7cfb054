package listener;

import plib.core.identify.bean.LocationBean;

/**
 * Told which city the user picked from the hot-city list or the search results.
 */
public interface OnCityClickListener {
    void onCityClick(LocationBean location);
}
