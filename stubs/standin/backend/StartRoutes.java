// Stand-in for the app's servers (not to be had): the start's login (binduser) and the member-flag report.
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Routes of area start:
 * <ul>
 * <li>binduser {id?, androidId?, mac?} - logs the device in (the SDK login of the splash): the
 * device's user with {id, isNewMember, time}; the ids sent are kept on the device, and each login
 * is counted under {@link #LOGINS}</li>
 * <li>Home/SetMemberFlag {type, value} - stores the member flag "a|b" of the given type on the
 * device under {@link #MEMBER_FLAG} + type</li>
 * </ul>
 */
public class StartRoutes {
    public static final String LOGINS = "start.logins";
    public static final String MEMBER_FLAG = "start.memberFlag.";

    static void register(StandInBackend b) {
        b.route("binduser", (req, device) -> bindUser(req, device));
        b.route("Home/SetMemberFlag", (req, device) -> setMemberFlag(req, device));
    }

    private static JsonElement bindUser(ApiRequest req, Device device) {
        String openId = req.param("id");
        JsonObject model = device.userJson();
        synchronized (device) {
            if (openId != null && !openId.isEmpty()) {
                device.data.put("start.openId", openId);
            }
            for (String key : new String[]{"androidId", "mac"}) {
                String value = req.param(key);
                if (value != null && !value.isEmpty()) {
                    device.data.put("start." + key, value);
                }
            }
            Object logins = device.data.get(LOGINS);
            device.data.put(LOGINS, logins instanceof Integer ? (Integer) logins + 1 : 1);
            model.addProperty("isNewMember", device.newMember);
            model.addProperty("wechat", device.wechatBound);
        }
        return model;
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
