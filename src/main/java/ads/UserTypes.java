package ads;

import app.feed.HostConfig;

/**
 * Start pages of the ad SDK's H5 centre: the plain page, and the personalized one for users who
 * allowed personalization. The host is rebased once, when the class is loaded.
 */
public class UserTypes {
    public static final String H5_BASE_URL = HostConfig.rebase("https://h5.example/");
    public static final String DEFAULT_TYPE = H5_BASE_URL;
    public static final String ALT_TYPE = H5_BASE_URL + "personalized/";
    public static final String VIP_TYPE = ALT_TYPE;
}
