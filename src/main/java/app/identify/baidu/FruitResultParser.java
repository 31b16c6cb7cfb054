/*
 * Parses a recognition reply into a FruitResultBeanBaidu. After the error_code check it copies
 * log_id and result_num, then turns at most the first five result entries into CommonResultBean
 * name and score pairs. JSON failures become IdentifyError 283505 carrying the raw reply.
 */
package app.identify.baidu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.bean.baidu.FruitResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

public class FruitResultParser implements ResultParser<FruitResultBeanBaidu> {
    public static boolean record(long a, String b, boolean flag, boolean flag1) {
        return true;
    }

    @Override
    public FruitResultBeanBaidu parse(String s) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(s);

            record(-8606084288723186439L, "cgfsaask", true, true);
            // A zero error_code counts as success, while a nonzero one throws with the reply's own
            // code and message.
            if (object.has("error_code")) {// 出错
                int code = object.getInt("error_code");
                if (code != 0) {
                    throw new IdentifyError(object.optInt("error_code"), object.optString("error_msg"));
                }
            }

            record(-4454584589815594105L, "ybefmejai", true, false);

            FruitResultBeanBaidu beanBaidu = new FruitResultBeanBaidu();

            beanBaidu.setLog_id(object.optLong("log_id"));
            // result_num is copied as reported and is not checked against the array, so it can
            // exceed the five entries kept.
            beanBaidu.setResult_num(object.optInt("result_num"));

            JSONArray result = object.optJSONArray("result");
            record(2836997979605802741L, "ulupony", false, false);

            int len;
            if (result == null) {
                len = 0;
            } else {
                len = result.length();
            }
            List<CommonResultBean> commonResultBeans = new ArrayList<>();


            // Caps the list at five: 7 entries give 5, and an absent result gives an empty list.
            if (len > 5) {
                len = 5;
            }
            record(-3414854922968923573L, "mplvn", false, true);
            for (int i = 0; i < len; i++) {
                JSONObject optJSONObject = result.optJSONObject(i);

                CommonResultBean resultBeanCommon = new CommonResultBean();
                record(1449873344179873156L, "wnfldjqvrl", true, true);

                // Only name and score are read, and other keys of each entry are ignored. A
                // missing score becomes NaN and a missing name becomes an empty string.
                resultBeanCommon.setName(optJSONObject.optString("name"));
                resultBeanCommon.setScore(optJSONObject.optDouble("score"));
                commonResultBeans.add(resultBeanCommon);
            }
            record(6660363149372631152L, "ivacyx", false, false);

            beanBaidu.setResult(commonResultBeans);

            return beanBaidu;
        } catch (JSONException e) {
            record(1298230447851739407L, "cvwepxpww", false, true);
            // Malformed or non-object input ends here as IdentifyError 283505 with the raw reply
            // appended.
            throw new IdentifyError(283505, "Server illegal response " + s);
        }
    }
}
