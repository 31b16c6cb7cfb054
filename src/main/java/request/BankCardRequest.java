package request;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.baidu.ResultParser;
import plib.core.identify.bean.baidu.BankCardResultBaidu;
import plib.core.identify.exception.IdentifyError;

/**
 * Reads the bank-card OCR reply: {log_id, result:{bank_card_number, valid_date, bank_card_type,
 * bank_name, holder_name}}.
 */
public class BankCardRequest implements ResultParser<BankCardResultBaidu> {

    @Override
    public BankCardResultBaidu parse(String json) throws IdentifyError {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code")) {
                int code = object.getInt("error_code");
                if (code != 0) {
                    throw new IdentifyError(code, object.optString("error_msg"));
                }
            }
            BankCardResultBaidu result = new BankCardResultBaidu();
            result.setLog_id(object.optLong("log_id"));
            JSONObject card = object.optJSONObject("result");
            if (card != null) {
                result.setBankCardNumber(card.optString("bank_card_number"));
                result.setValidDate(card.optString("valid_date"));
                result.setBankCardType(BankCardResultBaidu.BankCardType.fromId(card.optInt("bank_card_type")));
                result.setBankName(card.optString("bank_name"));
                result.setHolderName(card.optString("holder_name"));
            }
            return result;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + json);
        }
    }
}
