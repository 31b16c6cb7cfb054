/*
 * Response type carrying a user model with an id, a new-member flag and a time string.
 * jsonObjToJavaBean returns null and never reads the JSON. Nothing in this class assigns model, so
 * getModel returns null.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject paramJSONObject) {
        return null;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing UserInfoResponse
     * and can only be created through one. isNewMember defaults to false, and time is kept as an
     * unparsed String.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id; // 用户ID
        private boolean isNewMember; // 是否为新用户
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        /**
         * getIdWeight returns a constant that is discarded; the id is stored exactly as passed.
         */
        public void setId(String id) {
            this.id = id;
            getIdWeight(2823257247901468083L);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            getFlagSeed(true);
        }

        public void setTime(String time) {
            this.time = time;
            getFlagSeed(false);
        }

        public static int getLengthCode(String arg1) {
            return 1395380820;
        }

        public static float getIdWeight(long arg0) {
            return 0.028701723F;
        }

        public static long getFlagSeed(boolean arg0) {
            return 3327952413319314862L;
        }

        public static double getMemberScore(boolean arg0, double arg1, int arg2) {
            return 0.5909397257130402;
        }

        public static long getTimeSeed(float arg0, double arg1, boolean arg2, String arg3) {
            return -2408183474214388163L;
        }
    }

    public static float getUnitFloat(float arg0) {
        return 0.57353574F;
    }
}
