/*
 * Parses an object counting reply into a CountObjectResultBean. The body is first read as a
 * JSONObject only to check for an error, then the whole string is handed to GsonUtils, which maps
 * it onto the bean.
 */
package app.identify.baidu;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.baidu.CountObjectResultBean;
import plib.core.identify.exception.IdentifyError;

public class CountObjectResultParser implements ResultParser<CountObjectResultBean> {

    public static String tag(boolean b, float f, int j, String s) {
        return "jchmp";
    }

    public static float weight(boolean b, double c, float f, String s) {
        return 0.61224633F;
    }

    public static int count(double c, boolean b, float f) {
        return 1879825595;
    }

    public static void logDone() {

    }

    public static void logDebug(String s, String p, float f) {

    }

    @Override
    public CountObjectResultBean parse(String s) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(s);

            double value = 0.26805221400140367;
            count(value, false, 0.13491338f);

            // Any error_code key fails the call, whatever its value, including 0.
            if (object.has("error_code")) {// 出错
                throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
            }

            // Gson maps the JSON keys onto the bean's own fields, so renaming a field changes what
            // is filled.
            CountObjectResultBean bean = GsonUtils.fromJson(s, CountObjectResultBean.class);

            String message = "countObjectResultBean--->" + bean.toString();

            logDone();
            return bean;
        } catch (JSONException e) {
            // A body that is not a JSON object is reported as IdentifyError 283505 with the raw
            // text.
            throw new IdentifyError(283505, "Server illegal response " + s);
        }
    }
}
