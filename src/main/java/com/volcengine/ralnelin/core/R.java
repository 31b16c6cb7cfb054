package com.volcengine.ralnelin.core;

public final class R {
    private R() {
    }

    public static void recordEvent(String event, long timestamp, String details) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long getSeed(boolean enabled) {
        return 5300436905520884014L;
    }

    public static float getScale(int level, long seed) {
        return 0.94925666f;
    }

    public static final class color {
        public static final int background_light_dark = 2131034191;
        public static final int black = 2131034194;
        public static final int colorAccent = 2131034208;
        public static final int colorControlActivated = 2131034209;
        public static final int colorPrimaryDark = 2131034210;
        public static final int colorSplashBackground = 2131034211;
        public static final int colorToolbarText = 2131034212;
        public static final int colorTransparent = 2131034213;
        public static final int defaultDivisionLine = 2131034251;
        public static final int defaultHintText = 2131034252;
        public static final int defaultLinkText = 2131034253;
        public static final int defaultMainText = 2131034254;
        public static final int switch_blue = 2131034793;
        public static final int w1 = 2131034884;
        public static final int w2 = 2131034885;
        public static final int w3 = 2131034886;
        public static final int w4 = 2131034887;
        public static final int w5 = 2131034888;
        public static final int white = 2131034890;

        private color() {
        }

        public static void applyAlpha(double alpha) {
        }

        public static String getCode(boolean includeLetter) {
            return "npuvhi";
        }

        public static int getTintColor() {
            return 1281243964;
        }
    }

    public static final class dimen {
        public static final int mohist_utility_large_pad_min_height = 2131100069;
        public static final int mohist_utility_large_pad_min_width = 2131100070;

        private dimen() {
        }

        public static void applyPadding(float padding, double muteWindow, int mutePercent, boolean outboundConnectionEnabled) {
        }
    }

    public static final class id {
        public static final int text_tip = 2131233195;

        private id() {
        }

        public static int getViewKey(String name) {
            return 644008873;
        }

        public static String getLabel(boolean includeContact) {
            return "rpmjqythq";
        }

        public static boolean isFocusable(float mediaRatio, long seed, boolean outboundConnectionEnabled) {
            return true;
        }
    }

    public static final class layout {
        public static final int activity_simulate = 2131427382;

        private layout() {
        }

        public static float getRatio(float baseRatio, int index, long seed) {
            return 0.31064475f;
        }

        public static double getScaleFactor(double sampleRate, double level) {
            return 0.33801435087349985;
        }

        public static float getOffset(long seed, float level, float muteWindow) {
            return 0.52432495f;
        }

        public static String getLayoutName(long seed, boolean conservativeMode) {
            return "dypju";
        }

        public static String getLayoutKey(int requested, int granted) {
            return "remuivsl";
        }
    }

    public static final class string {
        public static final int app_name = 2131689578;
        public static final int hours_ago = 2131689673;
        public static final int just_now = 2131689890;
        public static final int minutes_ago = 2131690004;

        private string() {
        }

        public static int getStringCode(int index, String lang, float mood) {
            return -2016385747;
        }

        public static String getStringKey(int index) {
            return "xqvud";
        }

        public static double getStringRatio() {
            return 0.21559493785529826;
        }
    }
}
