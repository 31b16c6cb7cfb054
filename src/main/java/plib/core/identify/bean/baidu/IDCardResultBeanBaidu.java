package plib.core.identify.bean.baidu;

/**
 * Result of the ID-card OCR call: the number of fields read and each field's text.
 */
public class IDCardResultBeanBaidu extends BaiduBaseResultBean {
    private int wordsResultNumber;
    private String idCardSide;
    private String imageStatus;
    private String name;
    private String idNumber;
    private String gender;
    private String birthday;
    private String ethnic;
    private String address;

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getIdCardSide() {
        return idCardSide;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(String imageStatus) {
        this.imageStatus = imageStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return "IDCardResultBeanBaidu{" +
                "log_id=" + log_id +
                ", wordsResultNumber=" + wordsResultNumber +
                ", name='" + name + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", ethnic='" + ethnic + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
