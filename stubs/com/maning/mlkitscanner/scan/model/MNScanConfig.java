// Stand-in for the ML-kit QR scanner library (com.maning.mlkitscanner, not served): the scan settings, set through its builder.
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {

    private boolean showPhotoAlbum = true;
    private String scanHintText;
    private int scanHintTextSize = 14;
    private String scanColor = "#ffffff";
    private boolean fullScreenScan;

    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanColor() {
        return scanColor;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    /** Sets the album button, hint text and its size, frame colour and full-screen scan; builder() builds. */
    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowPhotoAlbum(boolean showPhotoAlbum) {
            config.showPhotoAlbum = showPhotoAlbum;
            return this;
        }

        public Builder setScanHintText(String scanHintText) {
            config.scanHintText = scanHintText;
            return this;
        }

        public Builder setScanHintTextSize(int scanHintTextSize) {
            config.scanHintTextSize = scanHintTextSize;
            return this;
        }

        public Builder setScanColor(String scanColor) {
            config.scanColor = scanColor;
            return this;
        }

        public Builder setFullScreenScan(boolean fullScreenScan) {
            config.fullScreenScan = fullScreenScan;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
