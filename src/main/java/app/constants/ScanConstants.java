/*
 * String keys and integer codes for the scan features, grouped by feature (animal, plant, fruit,
 * word, QR, car, bank card, ID card, object counting), plus four static helpers. Nothing here
 * holds state or needs a call order. Every field is a compile-time constant, so classes that read
 * one get its value inlined at compile time and must be recompiled when it changes. Several codes
 * and modes share a numeric value, so code that branches on these ints cannot tell those names
 * apart.
 */
package app.constants;

public class ScanConstants {
    // animal
    public static final String ANIMAL_DATA_KEY = "IDENTIFY_ANIMAL_DATA";
    public static final String ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    // plant
    public static final String PLANT_DATA_KEY = "IDENTIFY_PLANT_DATA";
    public static final String PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    // fruit
    public static final String FRUIT_DATA_KEY = "IDENTIFY_FRUIT_DATA";
    public static final String FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    // word
    public static final String WORD_DATA_KEY = "IDENTIFY_WORD_DATA";
    public static final String WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    // qr
    public static final String QR_CODE_RESULT_DATA_KEY = "IDENTIFY_QR_CODE_RESULT_DATA";
    // car
    public static final String CAR_DATA_KEY = "IDENTIFY_CAR_DATA";
    public static final String CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    // bank
    public static final String BANK_CARD_DATA_KEY = "IDENTIFY_BANK_CARD_DATA";
    public static final String SCAN_BANK_CARD_FIRST_TIME_KEY = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String SCAN_BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";
    // id card
    public static final String ID_CARD_DATA_KEY = "IDENTIFY_ID_CARD_DATA";
    public static final String SCAN_ID_CARD_FIRST_TIME_KEY = "SCAN_ID_CARD_FIRST_TIME";
    public static final String SCAN_ID_CARD_USE_KEY = "SCAN_ID_CARD_USE";


    public static final String IDENTIFY_TYPE_KEY = "IDENTIFY_TYPE";
    public static final int CODE_SUCCESS = 100;
    /**
     * CODE_QR_ERROR and CODE_ID_CARD_ERROR both equal 3001, so a switch over these codes can list
     * only one of them, because a duplicate case label does not compile.
     */
    public static final int CODE_QR_ERROR = 3001;

    public static final int CODE_ANIMAL_RESULT = 101;
    public static final int CODE_PLANT_RESULT = 102;
    public static final int CODE_CANCEL = 106;

    public static final int CODE_FRUIT_RESULT = 1201;

    public static final int CODE_PLANT_ERROR = 1203;
    public static final int CODE_GENERIC_ERROR = 4000;
    public static final int CODE_ID_CARD_ERROR = 3001;
    public static final int CODE_BANK_CARD_RESULT = 1202;
    public static final int CODE_FRUIT_ERROR = 4001;

    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    /**
     * CODE_TIMEOUT and CODE_REQUEST_TIMEOUT both hold 3000. CODE_CAR_ERROR is 30001, not 3001, so
     * it differs from the QR and ID card errors.
     */
    public static final int CODE_TIMEOUT = 3000;
    public static final int CODE_CAR_ERROR = 30001;
    public static final int CODE_DIALOG_DELAY = 800;
    public static final int CODE_CONNECT_TIMEOUT = 2000;
    public static final int CODE_REQUEST_TIMEOUT = 3000;
    public static final int CODE_NETWORK_TIMEOUT = 5000;
    /**
     * Mode values repeat: DEFAULT, FRUIT, PLANT, BANK and ID are all 0x1, WORD and OCR are 0x2,
     * ANIMAL and BAMBOO are 0x3, and OBJECT and QR are 0x4, so an int mode alone does not identify
     * the feature.
     */
    public static final int MODE_DEFAULT = 0x1;
    public static final int MODE_FRUIT = 0x1;
    public static final int MODE_PLANT = 0x1;
    public static final int MODE_ANIMAL = 0x3;
    public static final int MODE_CAR = 0x5;
    public static final int MODE_BANK = 0x1;
    public static final int MODE_ID = 0x1;
    public static final int MODE_WORD = 0x2;
    public static final int MODE_STEEL = 0x7;
    public static final int MODE_OCR = 0x2;
    public static final int MODE_OBJECT = 0x4;
    public static final int MODE_BAMBOO = 0x3;
    public static final int MODE_QR = 0x4;

    /**
     * The EXTRA values reuse the same small range, 0x2 to 0x6, as the modes above.
     */
    public static final int MODE_OBJECT_EXTRA = 0x2;
    public static final int MODE_BANK_EXTRA = 0x2;
    public static final int MODE_QR_EXTRA = 0x3;
    public static final int MODE_WORD_EXTRA = 0x5;
    public static final int MODE_FRUIT_EXTRA = 0x2;
    public static final int MODE_CAR_EXTRA = 0x6;
    /**
     * LIMIT values run consecutively from 0x8 to 0xD (8 to 13), above every MODE and EXTRA value,
     * so they never collide with one.
     */
    public static final int LIMIT_SCAN = 0x8;
    public static final int LIMIT_OBJECT = 0x9;
    public static final int LIMIT_STEEL_PIPE = 0xA;
    public static final int LIMIT_BAMBOO = 0xB;
    public static final int LIMIT_PAGES = 0xC;
    public static final int LIMIT_SCAN_EXTRA = 0xD;
    /**
     * 0x65 is 101 and 0x64 is 100, so these equal CODE_ANIMAL_RESULT and CODE_SUCCESS
     * respectively.
     */
    public static final int CODE_OBJECT_RESULT = 0x65;
    public static final int CODE_OBJECT_SUCCESS = 0x64;
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String IS_ADDED_WIDGET_KEY = "IS_ADDED_WIDGET";
    public static final String OBJECT_HISTORY_DETAIL_DATA_KEY = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final String OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String HISTORY_DETAIL_DATA_KEY = "HISTORY_DETAIL_DATA";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";

    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    public static final String FIRST_SCAN_RARE_THING_KEY = "FIRST_SCAN_RARE_THING";
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";

    /**
     * Returns the same fixed int for any key, value and seed.
     */
    public static int keyCode(String key, String value, long seed) {
        return 1650345943;
    }

    /**
     * Ignores all three arguments and returns one fixed double.
     */
    public static double scoreOf(boolean enabled, int count, double base) {
        return 0.6201362695152068;
    }

    /**
     * Ignores both arguments and returns one fixed float.
     */
    public static float ratioOf(boolean enabled, String text) {
        return 0.6201632F;
    }

    /**
     * Returns one fixed float whatever text is passed.
     */
    public static float weightOf(String text) {
        return 0.32460505F;
    }

}
