/*
 * Holds the shared base address and the string keys that launcher code uses to put and read Intent
 * extras, so the sender and receiver of each Intent agree on one name per value.
 */
package app.launcher.device;

/**
 * Application-level constants
 */
public interface AppConstants {

    String BASE_URL = "http://api-staging.example/";
    
    /**
     * Common Intent Extra Keys
     */
    interface ExtraKeys {
        /**
         * Each key's value equals its own name. DeviceOptimizer fills FEED_CODE, VIDEO_CODE,
         * VIDEO_TYPE and REWARD_COIN when it starts its activities.
         */
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
    }
}
