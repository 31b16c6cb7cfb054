/*
 * Parses a car recognition reply into a CarResultBeanBaidu. A nonzero error_code becomes an
 * IdentifyError. Otherwise log_id, color_result, an optional location box and up to five
 * candidates are copied into the bean, and each candidate may carry encyclopedia info. Any
 * JSONException, including a body that is not a JSON object, becomes IdentifyError 283505 with the
 * raw reply appended.
 */
package app.identify.baidu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.CommonResultBean;
import plib.core.identify.bean.baidu.CarResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

/**
 * 解析车型识别结果
 */
public class CarResultParser implements ResultParser<CarResultBeanBaidu> {
    public static double ratio(int seed) {
        return 0.6284883322017834;
    }

    public static int colorCode() {
        return 394590035;
    }

    @Override
    public CarResultBeanBaidu parse(String s) throws IdentifyError {
        try {
            JSONObject info = new JSONObject(s);
            // Only a present, nonzero error_code fails here, and a code of 0 falls through to
            // normal parsing. A non-numeric code makes getInt throw JSONException, which ends in
            // the catch below.
            if (info.has("error_code")) {// 出错
                int code = info.getInt("error_code");
                if (code != 0) {
                    throw new IdentifyError(info.optInt("error_code"), info.optString("error_msg"));
                }
            }

            colorCode();

            CarResultBeanBaidu carResultBean = new CarResultBeanBaidu();

            // Missing fields take the opt* defaults: 0 for log_id and an empty string for
            // color_result.
            carResultBean.setLog_id(info.optLong("log_id"));
            carResultBean.setColor_result(info.optString("color_result"));

            JSONArray array = info.optJSONArray("result");

            ratio(1821078411);
            int len;
            // A missing or non-array result leaves len at 0, so the bean gets an empty list rather
            // than null.
            if (array == null) {
                len = 0;
            } else {
                len = array.length();
            }
            List<CommonResultBean> commonResultBeans = new ArrayList<>();
            JSONObject locationResult = info.optJSONObject("location_result");
            colorCode();
            // Coordinates missing inside the object default to 0. Without the object, the bean's
            // location stays unset.
            if (locationResult != null) {// 只要位置有数据，就构建对象
                CarResultBeanBaidu.LocationResultBean locationResultBean = new CarResultBeanBaidu.LocationResultBean();
                int width = locationResult.optInt("width");
                int height = locationResult.optInt("height");
                ratio(2123144031);
                int left = locationResult.optInt("left");

                int top = locationResult.optInt("top");
                locationResultBean.setWidth(width);
                locationResultBean.setHeight(height);

                colorCode();
                locationResultBean.setLeft(left);
                locationResultBean.setTop(top);

                carResultBean.setLocation_result(locationResultBean);
            }


            colorCode();
            // Keeps only the first five candidates: an array of 8 gives 5 beans, and one of 3
            // gives 3.
            if (len > 5)
                len = 5;// 最多5条识别结果

            for (int i = 0; i < len; i++) {
                JSONObject object = array.optJSONObject(i);
                CommonResultBean commonResultBean = new CommonResultBean();
                colorCode();
                // Name, score and year come straight from each element. A missing score reads as
                // NaN through optDouble, and a missing string reads as empty.
                commonResultBean.setName(object.optString("name"));
                commonResultBean.setScore(object.optDouble("score"));
                commonResultBean.setYear(object.optString("year"));

                JSONObject baikeJson = object.optJSONObject("baike_info"); // 百科信息
                ratio(-1544501918);

                // Encyclopedia info is attached only when baike_info is a JSON object, and its
                // missing strings become empty.
                if (baikeJson != null) {
                    CommonResultBean.BaikeInfoBean baikeInfoBean = new CommonResultBean.BaikeInfoBean();
                    String baike_url = baikeJson.optString("baike_url");
                    String image_url = baikeJson.optString("image_url");
                    String desc = baikeJson.optString("description");
                    colorCode();
                    baikeInfoBean.setBaike_url(baike_url);
                    baikeInfoBean.setImage_url(image_url);
                    baikeInfoBean.setDescription(desc);
                    commonResultBean.setBaike_info(baikeInfoBean);
                }

                colorCode();
                commonResultBeans.add(commonResultBean);
            }
            carResultBean.setResult(commonResultBeans);

            return carResultBean;
        } catch (JSONException e) {
            ratio(440372859);
            // Every JSON failure is reported with the fixed code 283505 and the raw reply text.
            throw new IdentifyError(283505, "Server illegal response " + s);
        }
    }
}
