package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.baidu.ResultParser;
import plib.core.identify.bean.baidu.IDCardResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

/**
 * Reads the ID-card OCR reply for one card side: {log_id, words_result_num, image_status,
 * words_result:{"姓名":{words}, "性别":{words}, "民族":{words}, "出生":{words}, "住址":{words},
 * "公民身份号码":{words}}}.
 */
public class IdCardRequest implements ResultParser<IDCardResultBeanBaidu> {

    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private final String idCardSide;

    public IdCardRequest(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    @Override
    public IDCardResultBeanBaidu parse(String json) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                int code = object.getInt("error_code");
                if (code != 0) {
                    throw new IdentifyError(code, object.optString("error_msg"));
                }
            }
            IDCardResultBeanBaidu result = new IDCardResultBeanBaidu();
            result.setLog_id(object.optLong("log_id"));
            result.setWordsResultNumber(object.optInt("words_result_num"));
            result.setImageStatus(object.optString("image_status"));
            result.setIdCardSide(idCardSide);
            JSONObject words = object.optJSONObject("words_result");
            if (words != null) {
                result.setName(words(words, "姓名"));
                result.setGender(words(words, "性别"));
                result.setEthnic(words(words, "民族"));
                result.setBirthday(words(words, "出生"));
                result.setAddress(words(words, "住址"));
                result.setIdNumber(words(words, "公民身份号码"));
            }
            return result;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + json);
        }
    }

    private static String words(JSONObject wordsResult, String key) {
        JSONObject field = wordsResult.optJSONObject(key);
        return field == null ? null : field.optString("words");
    }
}
