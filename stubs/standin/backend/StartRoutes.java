// Stand-in for the app's servers (not to be had): the main screen's member-flag report.
package standin.backend;

import com.google.gson.JsonElement;

/**
 * Routes of area start (the start's login, binduser, is in {@link AdRoutes}):
 * <ul>
 * <li>Home/SetMemberFlag {type, value} - stores the member flag "a|b" (the ad marks the main screen
 * reports) on the device under {@link #MEMBER_FLAG} + type</li>
 * </ul>
 */
public class StartRoutes {
    public static final String MEMBER_FLAG = "start.memberFlag.";

    static void register(StandInBackend b) {
        b.route("Home/SetMemberFlag", (req, device) -> setMemberFlag(req, device));
    }

    private static JsonElement setMemberFlag(ApiRequest req, Device device) throws ApiException {
        String value = req.param("value");
        if (value == null || !value.contains("|")) {
            throw new ApiException(1, "参数错误");
        }
        synchronized (device) {
            device.data.put(MEMBER_FLAG + req.param("type", "1"), value);
        }
        return null;
    }
}
