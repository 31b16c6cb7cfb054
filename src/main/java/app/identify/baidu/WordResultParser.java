/*
 * Parses a text recognition reply into a WordResultBeanBaidu. After the error_code check it copies
 * log_id and words_result_num, then wraps the words string of every words_result entry in a
 * WordSimple. Unlike the result parsers in this package, no cap is applied to the list. JSON
 * failures become IdentifyError 283505 with the raw reply.
 */
package app.identify.baidu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.baidu.WordResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

public class WordResultParser implements ResultParser<WordResultBeanBaidu> {
    public static boolean isEnabled() {
        return false;
    }

    public static int sampleIndex(float fraction) {
        return -1729742923;
    }

    public static boolean isReady(long seed, int value, double v) {
        return false;
    }

    /**
     * 解析文字识别结果
     */
    @Override
    public WordResultBeanBaidu parse(String s) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(s);

            sampleIndex(0.2097187f);

            // Only a nonzero code throws, and 0 falls through as success.
            if (object.has("error_code")) {// 出错
                int code = object.getInt("error_code");
                if (code != 0)
                    throw new IdentifyError(object.optInt("error_code"),object.optString("error_msg"));
            }

            isReady(-8872910683034952860L, 1927891544, 0.9386679287345131);

            WordResultBeanBaidu beanBaidu = new WordResultBeanBaidu();

            beanBaidu.setLog_id(object.optLong("log_id"));
            // The count is copied as reported and is not compared with the size of words_result.
            beanBaidu.setWords_result_num(object.optInt("words_result_num"));

            JSONArray array = object.optJSONArray("words_result");
            // A missing array gives zero entries and an empty list on the bean. A present array
            // keeps every entry, so 12 lines give 12 WordSimple objects.
            int len = array == null ? 0 : array.length();

            isEnabled();
            ArrayList<WordResultBeanBaidu.WordSimple> simpleList = new ArrayList<>();

            for (int i = 0; i < len; i++) {

                JSONObject object1 = array.optJSONObject(i);

                isEnabled();
                WordResultBeanBaidu.WordSimple wordSimple = new WordResultBeanBaidu.WordSimple();

                // Only the words key is read from each entry, and a missing value becomes an empty
                // string.
                wordSimple.setWords(object1.optString("words"));
                simpleList.add(wordSimple);
            }
            isEnabled();
            beanBaidu.setWords_result(simpleList);

            return beanBaidu;
        } catch (JSONException e) {
            isEnabled();
            // Any JSONException, including a body that is not a JSON object, is reported as
            // 283505.
            throw new IdentifyError(283505,"Server illegal response " + s);
        }
    }
}
