// Stand-in for the TopOn ad SDK (com.anythink, not served): the information of a filled or shown ad.
package com.anythink.core.api;

public class ATAdInfo {
    /** The network firm id the stand-in reports (TopOn's own "Adx" network). */
    public static final int STANDIN_NETWORK_FIRM_ID = 66;

    private final double ecpm;
    private final String networkPlacementId;
    private final String showId;

    public ATAdInfo(double ecpm, String networkPlacementId, String showId) {
        this.ecpm = ecpm;
        this.networkPlacementId = networkPlacementId;
        this.showId = showId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getNetworkFirmId() {
        return STANDIN_NETWORK_FIRM_ID;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public String getShowId() {
        return showId;
    }
}
