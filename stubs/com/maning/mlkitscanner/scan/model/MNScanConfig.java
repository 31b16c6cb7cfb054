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

    /**
     * The builder's setters carry the library's own short names: album button, hint text, hint
     * text size, frame colour, full-screen scan, build.
     */
    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder ᰙ(boolean showPhotoAlbum) {
            config.showPhotoAlbum = showPhotoAlbum;
            return this;
        }

        public Builder 䂅(String scanHintText) {
            config.scanHintText = scanHintText;
            return this;
        }

        public Builder ᅍ(int scanHintTextSize) {
            config.scanHintTextSize = scanHintTextSize;
            return this;
        }

        public Builder 㫜(String scanColor) {
            config.scanColor = scanColor;
            return this;
        }

        public Builder ἧ(boolean fullScreenScan) {
            config.fullScreenScan = fullScreenScan;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}
