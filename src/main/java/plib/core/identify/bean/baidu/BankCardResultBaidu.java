package plib.core.identify.bean.baidu;

/**
 * Result of the bank-card OCR call.
 */
public class BankCardResultBaidu extends BaiduBaseResultBean {

    /**
     * The service's bank_card_type: 0 unknown, 1 debit card, 2 credit card.
     */
    public enum BankCardType {
        Unknown(0),
        Debit(1),
        Credit(2);

        private final int id;

        BankCardType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static BankCardType fromId(int id) {
            for (BankCardType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return Unknown;
        }
    }

    private String bankCardNumber;
    private String validDate;
    private BankCardType bankCardType;
    private String bankName;
    private String holderName;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    @Override
    public String toString() {
        return "BankCardResultBaidu{" +
                "log_id=" + log_id +
                ", bankCardNumber='" + bankCardNumber + '\'' +
                ", validDate='" + validDate + '\'' +
                ", bankCardType=" + bankCardType +
                ", bankName='" + bankName + '\'' +
                ", holderName='" + holderName + '\'' +
                '}';
    }
}
