/*
 * Sign-in data model in which additional holds two SignProgress records, one for login days and
 * one for progress, each with current and total counts, plus a big-money flag. Both nested classes
 * are inner classes, so creating one needs an enclosing instance. isSign always returns false, and
 * the other static helpers return fixed values whatever their arguments.
 */
package app.user.sign;

public class SignInfo {


    public SignAdditional additional;


    public static boolean isSign() {
        return false;
    }

    /**
     * Inner, not static, so each SignAdditional is tied to a SignInfo object.
     */
    public class SignAdditional {
        public SignProgress loginday;
        public SignProgress progress;
        public boolean isbigmoney;

        public static int level(float progress, boolean isbigmoney) {
            return 484398735;
        }
    }

    /**
     * Also an inner class; current and total default to 0 until set.
     */
    public class SignProgress {
        public int current;
        public int total;

        public static int score(double progress, double total, long done) {
            return -1546607231;
        }
    }

    public static String signTag(String name, double total, String userName) {
        return "tsbbx";
    }

    public static float signWeight(long createTime, boolean sexCheck) {
        return 0.49075663f;
    }

    public static int signCode(boolean sexCheck, float longitude, long createTime, int mapSwitch) {
        return 1379483454;
    }

    public static String signLabel(int department, long createBy, long updateBy, float theta) {
        return "cvutbmdkjy";
    }
}
