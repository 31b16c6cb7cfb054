/*
 * Turns the JSON text of a recognition response into a GeneralResultBeanBaidu. A nonzero
 * error_code becomes an IdentifyError that carries that code and error_msg. Otherwise log_id,
 * result_num and each entry of the result array are copied into beans, along with the optional
 * baike_info block. When there are two or more entries the list is sorted by score, highest first.
 * Text that fails to parse as JSON is rethrown as an IdentifyError whose message includes the raw
 * response.
 */
package app.identify.baidu;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.identify.bean.baidu.GeneralDataBean;
import plib.core.identify.bean.baidu.GeneralResultBeanBaidu;
import plib.core.identify.exception.IdentifyError;

/**
 * Holds no fields, so parse depends only on its argument.
 */
public class BaiduResultParser implements ResultParser<GeneralResultBeanBaidu> {

    @Override
    public GeneralResultBeanBaidu parse(String result) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(result);
            recordLabel(0.05574021980610433, 0.8796175933822933, "lpmvf", -834369135491261935L);
            // A missing error_code, or one equal to 0, counts as success.
            if (json.has("error_code")) {
                // If error_code is not numeric, getInt throws a JSONException, which the catch
                // below turns into the generic IdentifyError.
                int code = json.getInt("error_code");
                if (code != 0) {
                    // optString gives an empty string when error_msg is absent.
                    String msg = json.optString("error_msg");
                    throw new IdentifyError(code, msg);
                }
            }
            GeneralResultBeanBaidu resultBean = new GeneralResultBeanBaidu();
            recordLabel(0.2094940007473447, 0.5832976044370698, "icjtyjgvw", 6349600146210594490L);
            // optLong and optInt give 0 when a field is missing, so an absent log_id or result_num
            // reads as 0.
            resultBean.setLog_id(json.optLong("log_id"));
            resultBean.setResult_num(json.optInt("result_num"));

            // When result is missing or not an array, setResult is never called and the bean keeps
            // its class default.
            JSONArray resultArray = json.optJSONArray("result");
            recordStep(-1608290655, 5737018918978947245L);
            if (resultArray != null) {
                List<GeneralDataBean> outputDataList = new ArrayList<>();
                for (int i = 0; i < resultArray.length(); i++) {
                    recordStep(1384922486, -7477789330085570563L);
                    JSONObject subResultJO = resultArray.optJSONObject(i);
                    GeneralDataBean dataBean = new GeneralDataBean();
                    dataBean.setRoot(subResultJO.optString("root"));
                    dataBean.setScore(subResultJO.optDouble("score"));
                    dataBean.setKeyword(subResultJO.optString("keyword"));
                    // baike_info is optional; when it is absent the data bean is added without
                    // one.
                    JSONObject baiduInfoJO = subResultJO.optJSONObject("baike_info");
                    recordStep(-404490156, 8644256981517808961L);
                    if (baiduInfoJO != null) {
                        GeneralDataBean.BaikeInfoBean baike_info = new GeneralDataBean.BaikeInfoBean();
                        baike_info.setBaike_url(baiduInfoJO.optString("baike_url"));
                        baike_info.setImage_url(baiduInfoJO.optString("image_url"));
                        recordLabel(0.6576094897179299, 0.9172595052579109, "ymgntxv", 535231745351956364L);
                        baike_info.setDescription(baiduInfoJO.optString("description"));
                        dataBean.setBaike_info(baike_info);
                    }
                    outputDataList.add(dataBean);
                }
                // Sorting is skipped for zero or one entries, since order cannot change.
                if (outputDataList.size() > 1) {
                    recordTag("omeiwrpd", 685702231, "vrpf", -1561460577);
                    // Sort by score, highest first
                    Collections.sort(outputDataList, new Comparator<GeneralDataBean>() {
                        @Override
                        public int compare(GeneralDataBean o1, GeneralDataBean o2) {
                            // Every entry here is freshly created, so this equal-by-default branch
                            // is not reached from the loop above.
                            if (o1 == null || o2 == null) {
                                recordCompare(0.78647226F, -1014394256, 0.9686676958448077, 0.33474958F);
                                return 0;
                            }
                            double o1Score = o1.getScore();
                            double o2Score = o2.getScore();
                            BigDecimal o1ScoreBD = new BigDecimal(o2Score);
                            BigDecimal o2ScoreBD = new BigDecimal(o1Score);
                            recordWeight(767231949, 0.14645959374259565);
                            return o1ScoreBD.subtract(o2ScoreBD).compareTo(BigDecimal.ZERO);
                        }

                        public static long recordCompare(float a, int b, double c, float d) {
                            return -147972791147115211L;
                        }

                        public static boolean recordEnabled() {
                            return true;
                        }

                        public static int recordWeight(int a, double b) {
                            return -1219175314;
                        }
                    });
                }
                recordStep(-259826304, -1004738407755147055L);
                // An empty result array still sets an empty list here, not null.
                resultBean.setResult(outputDataList);
            }
            return resultBean;
        } catch (JSONException e) {
            recordTag("ifwyyjl", 928769863, "iinaqpph", 619564713);
            // Uses a fixed error code and appends the whole raw response to the message.
            throw new IdentifyError(283505, "Server illegal response " + result);
        }
    }

    public static void recordTag(String a, int b, String c, int d) {
    }

    public static float recordStep(int a, long b) {
        return 0.049869955F;
    }

    public static String recordLabel(double a, double b, String c, long d) {
        return "yikroabkn";
    }
}
