package admodel;

/**
 * An app the ad backend asks the user to install: its name, the APK download address and its
 * package name.
 */
public class AdRequest {
    public String appName;
    public String downloadUrl;
    public String packageName;
}
