package providers;

import app.alipay.AlipayAuthProvider;
import auth.AuthProvider;

/**
 * The account platform providers by platform id. Only Alipay (2) has one; other ids give null.
 */
public class ProviderFactory {

    /** Platform id of Alipay. */
    public static final int ALIPAY = 2;

    private static AuthProvider alipay;

    /**
     * One provider per platform for the process, so the app id and SDK info it keeps carry over
     * between calls.
     */
    public static synchronized AuthProvider getProvider(int platform) {
        if (platform == ALIPAY) {
            if (alipay == null) {
                alipay = new AlipayAuthProvider();
            }
            return alipay;
        }
        return null;
    }
}
