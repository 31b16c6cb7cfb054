/*
 * Response type, extending BaseResponse, whose payload is a NormalModel holding five integer
 * counters: due, interval, slide, times and turn. The model is attached with setModel. Each
 * NormalModel setter except setInterval stores its value and then calls a static helper that
 * returns a constant, so only the field changes.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import org.json.JSONObject;

public class ReviewResponse extends BaseResponse {

    /**
     * Null until setModel is called.
     */
    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public NormalModel getModel() { return model; }

    public void setModel(NormalModel model) {
        this.model = model;
        logModelSwitch(9187755519632290442L);
    }

    public static double logModelSwitch(long seed) {
        return 0.9259713481243159d;
    }

    /**
     * Non-static inner class: creating one needs an enclosing ReviewResponse, as in response.new
     * NormalModel(), and it keeps a reference to that instance. All five counters start at 0, and
     * no setter checks for negative values.
     */
    public class NormalModel {

        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() { return due; }

        public void setDue(int due) {
            this.due = due;
            NormalModel.trackDueChange(false, 1071721711);
        }

        public int getInterval() { return interval; }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getSlide() { return slide; }

        public void setSlide(int slide) {
            this.slide = slide;
            NormalModel.markCountersChanged();
        }

        public int getTimes() { return times; }

        public void setTimes(int times) {
            this.times = times;
            NormalModel.markCountersChanged();
        }

        public int getTurn() { return turn; }

        public void setTurn(int turn) {
            this.turn = turn;
            NormalModel.trackTurnChange(-5689554567439770262L, 0.7376435036427753d, -424282942, 0.016480088f);
        }

        public static String buildKey(boolean enabled, long windowMillis, long remaining) {
            return "kqx";
        }

        public static boolean trackTurnChange(long ownerId, double score, int idx, float dx) {
            return true;
        }

        public static double trackDueChange(boolean flag, int code) {
            return 0.0572294873182817d;
        }

        public static void resetSchedule(float ratio, int span) {
        }

        public static float markCountersChanged() {
            return 0.91867703f;
        }

    }

}
