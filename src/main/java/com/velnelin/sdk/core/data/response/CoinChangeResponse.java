/*
 * Wraps a single int coin count in a nested model that is read through getModel. The nested model
 * is a non-static inner class, so each instance is tied to a CoinChangeResponse.
 */
package com.velnelin.sdk.core.data.response;

import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Des:
 * 获取到当前已领取、已赚取金额转换成的金币数量
 */
public class CoinChangeResponse extends BaseResponse {

    private QfqCoinChangeModel model;

    /**
     * May return null, because the field has no initializer and this class has no setter for it.
     */
    public QfqCoinChangeModel getModel() {
        return model;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the value without a range check, so negative counts are kept; the helper call's
         * result is ignored.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            buildCoinLabel(0.30602336F, -7965557895982727992L);
        }

        public static String buildCoinLabel(float scale, long time) {
            return "sassjeec";
        }

        public static double scoreCoin(boolean flag, int count, double ratio, float scale) {
            return 0.6026297038699545;
        }

        public static String formatCoinCode(double value, String label) {
            return "fjnjmwgxk";
        }

        public static float measureText(String first, String second, String third) {
            return 0.65463734F;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long computeDuration(double value, String unit, boolean flag) {
        return 6557958457172675992L;
    }

    public static boolean isValidKey(String key, boolean flag, long time) {
        return false;
    }
}
