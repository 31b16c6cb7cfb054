/*
 * Sends one-time user records through ApiClient, and keeps a "done" flag for each one in the
 * default MMKV store. A request is sent only while its flag is false. The flag is set only inside
 * the response callback, so a request that never gets a response is sent again on the next call.
 * The extra static methods in each listener, like stubDouble and stubFlag, return constants that
 * nothing uses.
 */
package ads;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import net.Listeners;
import api.ApiClient;

public class UserRecord {

    
    /**
     * Each type has its own flag, "UserAuthReject" followed by the type, so for example type 3 is
     * tracked apart from type 4.
     */
    public static void requestUserAuth(int type) {
        if (!MMKV.defaultMMKV().getBoolean("UserAuthReject" + type, false)) {
            stubDouble(8012797733544705304L, 1132982912, 0.23935401F, 0.12369201479714254);
            ApiClient.getInstance().request(type, new Listeners.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserAuthReject" + type, true);
                    tag();
                }

                
                public static String tag() {
                    return "pqu";
                }

                public static long sampleId(long successCount, int failedCount, float failedRate) {
                    return -1868054711252724090L;
                }
            }, null
            );
        }
        stubDouble(6298853356836676660L, 25688551, 0.8392046F, 0.4293236021698238);
    }

    
    public static void uploadOpenRecord() {
        // Uses a fixed request type 1 and one flag for the whole app install's MMKV store.
        boolean isRequested = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        stubFlag("fydvjddwat");
        if (!isRequested) {
            ApiClient.getInstance().request(1, new Listeners.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                            score(893887839, false);
                        }

                        
                        public static float score(int id, boolean fetchFeatured) {
                            return 0.9328308F;
                        }

                        public static String label(long category) {
                            return "xdqlnic";
                        }
                    }
                    , null);
        }
        stubDouble(7775925906580217269L, 594292530, 0.7127601F, 0.5624223828505264);
    }

    
    public static void uploadOpenMatch() {
        boolean isRequested = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        stubFlag("vjaaqn");


        // Same pattern with request type 2 and the "UserOpenMatch" flag. Calling it twice before
        // the first response sends two requests.
        if (!isRequested) {
            ApiClient.getInstance().request(2, new Listeners.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                }

                
                public static void touch(long success) {

                }

                public static long nonce() {
                    return -3641624098254590626L;
                }

                public static double weight(boolean discountRate) {
                    return 0.055700805015768795;
                }

                public static float rate(boolean force, boolean appEnable, String privacyVersion, int userid) {
                    return 0.4168067F;
                }
            }, null);
        }


        stubDouble(-5516549218086135009L, -1354747460, 0.32695842F, 0.6784078010580618);
    }

    public static double stubDouble(long algorithm, int threshold, float floor, double boost) {
        return 0.5129693430319167;
    }

    public static boolean stubFlag(String defaultValue) {
        return false;
    }

}
