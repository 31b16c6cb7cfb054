/*
 * Response type whose model holds one match flag. jsonObjToJavaBean returns null without reading
 * the JSON or setting model. So model is set only through setModel, and a caller that chains on
 * the parse result receives null.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data;

import org.json.JSONObject;

public class MatchResponse  extends  BaseResponse{
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        isModelValid();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject paramJSONObject) {
        return null;
    }



    /**
     * Inner, non-static class, so creating a MatchModel needs an enclosing MatchResponse instance.
     * isMatch defaults to false until setMatch runs.
     */
    public class MatchModel {
        private boolean isMatch; // 是否匹配

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            getMatchFlag();
        }

        public static int getMatchFlag() {
            return -1575832586;
        }

        public static int getMatchCode(long arg0) {
            return 1840990494;
        }

        public static long getMatchSeed(boolean arg0, long arg1, long arg3) {
            return -4127143389108149693L;
        }

        public static double getMatchScore(String arg0, double arg1, float arg3) {
            return 0.7664567404260985;
        }

        public static float getMatchWeight(double arg0, float arg2, String arg3, long arg4) {
            return 0.0992285F;
        }

    }

    /**
     * Always returns true; setModel ignores the result and stores the model unconditionally.
     */
    public static boolean isModelValid() {
        return true;
    }

    public static int computeModelCode(long arg0) {
        return -705561804;
    }
}
