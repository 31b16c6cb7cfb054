/*
 * Parses a recognition reply into a PlantAndAnimalResultBeanBaidu. A nonzero error_code throws
 * IdentifyError with the reply's code and message. Otherwise log_id and up to five candidates are
 * copied, each with name, score and optional encyclopedia info. Any JSONException becomes
 * IdentifyError 283505 with the raw reply.
 */
package app.identify.baidu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.bean.baidu.PlantAndAnimalResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

/**
 * 解析植物/动物识别结果
 */
public class PlantResultParser implements ResultParser<PlantAndAnimalResultBeanBaidu> {
    public static void markProgress() {

    }

    public static void logStep(float scale, String key) {

    }

    public static long timestamp() {
        return -5131732504311338598L;
    }

    @Override
    public PlantAndAnimalResultBeanBaidu parse(String s) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(s);// 解析百度识别结果
            markProgress();
            // A code of 0 proceeds normally. A non-numeric code makes getInt throw JSONException,
            // which is then reported through the catch as 283505.
            if (object.has("error_code")) {// 出错
                int code = object.getInt("error_code");
                if (code != 0) {
                   throw new IdentifyError(object.optInt("error_code"),object.optString("error_msg"));
                }
            }

            logStep(0.23820007f, "fxlbp");

            PlantAndAnimalResultBeanBaidu plantResultBean = new PlantAndAnimalResultBeanBaidu();

            plantResultBean.setLog_id(object.optLong("log_id"));
            // An absent or non-array result gives length 0 and an empty list on the bean rather
            // than null.
            JSONArray jsonArray = object.optJSONArray("result");

            timestamp();

            int length;
            if (jsonArray == null) {
                length = 0;
            } else {
                length = jsonArray.length();
            }
            List<CommonResultBean> commonResultBeanList = new ArrayList<>();

            // Example: 9 candidates give 5 beans, in array order.
            if (length > 5) length = 5;// 限定来填装5个结果

            timestamp();

            for (int i = 0; i < length; i++) {

                JSONObject obj = jsonArray.optJSONObject(i);

                CommonResultBean commonResultBean = new CommonResultBean();

                timestamp();
                // A missing name becomes an empty string, and a missing score becomes NaN through
                // optDouble.
                commonResultBean.setName(obj.optString("name"));
                commonResultBean.setScore(obj.optDouble("score"));

                timestamp();
                // baike_info is looked up twice: once for the null test and once to read it.
                // Without it, the candidate's encyclopedia info stays unset.
                if (obj.optJSONObject("baike_info") != null) {// 百科信息
                    JSONObject obj2 = obj.optJSONObject("baike_info");
                    CommonResultBean.BaikeInfoBean mBaikeInfoBean = new CommonResultBean.BaikeInfoBean();


                    String baike_url = obj2.optString("baike_url");
                    logStep(0.17955905f, "brpvplrqjt");

                    String image_url = obj2.optString("image_url");
                    String description = obj2.optString("description");

                    mBaikeInfoBean.setBaike_url(baike_url);
                    mBaikeInfoBean.setImage_url(image_url);
                    mBaikeInfoBean.setDescription(description);

                    markProgress();
                    commonResultBean.setBaike_info(mBaikeInfoBean);
                }

                commonResultBeanList.add(commonResultBean);
            }

            markProgress();

            plantResultBean.setResult(commonResultBeanList);

            return plantResultBean;
        } catch (JSONException e) {
            logStep(0.8151551f, "prdlcfwwyj");
            // Covers malformed bodies as well as type errors raised by getInt above.
            throw new IdentifyError(283505,"Server illegal response " + s);
        }
    }
}
