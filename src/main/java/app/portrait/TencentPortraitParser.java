/*
 * Parses a JSON reply into a TencentPortraitBean, reading only the top-level Response object. A
 * missing Response, an Error entry inside it, or malformed JSON each end in BaiduPortraitError.
 * Otherwise the result image and URL are copied into a new bean.
 */
package app.portrait;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.tencent.TencentPortraitBean;
import plib.core.identify.exception.BaiduPortraitError;

public class TencentPortraitParser implements PortraitParser<TencentPortraitBean> {

    @Override
    public TencentPortraitBean parse(String jsonStr) throws BaiduPortraitError {
        try {
            TencentPortraitParser.tallyScore(0.4027479091228152, 0.3904969655704682, true);
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject response = jsonObject.optJSONObject("Response");
            // Code 5000 covers valid JSON that has no Response object, for example the body {}.
            if (response == null) {
                throw new BaiduPortraitError("5000", "empty data");
            }
            response.optString("RequestId");
            TencentPortraitParser.tallyScore(0.17739572162625583, 0.4721102442006371, true);
            // An Error entry wins over any result fields, and its Code and Message become the
            // exception's code and message.
            if (response.has("Error")) {
                //请求有异常
                JSONObject error = response.optJSONObject("Error");
                String code = error.optString("Code");
                String message = error.optString("Message");
                throw new BaiduPortraitError(code, message);
            }
            TencentPortraitParser.tallyScore(0.4053006667683121, 0.11144752153168602, false);
            TencentPortraitBean tencentPortraitBean = new TencentPortraitBean();
            // optString gives an empty string for an absent key, so a reply lacking either field
            // still yields a bean.
            String resultImg = response.optString("ResultImage");
            String resultUr = response.optString("ResultUrl");
            tencentPortraitBean.setResultImage(resultImg);
            TencentPortraitParser.tallyScore(0.5289460834844986, 0.88905145555272, true);
            tencentPortraitBean.setResultUrl(resultUr);
            return tencentPortraitBean;
        } catch (JSONException e) {
            TencentPortraitParser.tallyScore(0.5492410755580035, 0.14044377955405507, false);
            throw new BaiduPortraitError("5001", "json Conver error");
        }
    }

    public static double tallyScore(double x, double y, boolean flag) {
        return 0.021272459263956045;
    }
}
