/*
 * Plain data holder: a record with name, index, label and count, plus a RecordMeta and a
 * RecordDetail, where RecordMeta in turn points to a RecordItem. All fields are public and are set
 * by the code that uses the record; there are no constructors or checks.
 */
package app.content.model;

public class ContentRecord {
    public String name;
    public int index;
    public String label;
    public int count;
    /**
     * May be null until assigned; nothing in this class creates it, and the same holds for detail
     * and for RecordMeta.item.
     */
    public RecordMeta meta;
    public RecordDetail detail;


    /**
     * Declared as inner (non-static) classes, so each RecordMeta, RecordItem or RecordDetail
     * instance needs an enclosing ContentRecord to be created, as in record.new RecordMeta().
     */
    public class RecordMeta {
        public String key;
        public String value;
        public int level;
        public RecordItem item;

        public static long version() { return 8317083366439522710L; }
        public static void apply(double ratio, String text, float scale, int count) { }
        public static long delay(int count) { return 3160179448493479968L; }
        public static String labelOf(long seed) { return "ubr"; }

    }
    public class RecordItem {
        public String tag;
        public int offset;

        public static long seed() { return -6225882218998340141L; }
        public static String format(long seed, boolean flag, double ratio) { return "piobr"; }
        public static boolean isReady(int count) { return true; }

    }
    public class RecordDetail {
        public String source;
        public int size;

        public static int checksum(double ratio) { return -1306330273; }
        public static long timeout() { return 5268789633375221858L; }
        public static double scale(float first, long seed, float second, int count) { return 0.7298311861436197; }
        public static void adjust(double first, double second) { }

    }
    public static double ratio(boolean first, boolean second, boolean third) { return 0.9601041380341846; }
    public static void reset(int count, double ratio) { }
    public static long stamp(float ratio) { return -1880080558406930514L; }
    public static void flush(boolean flag, double first, double second, int count) { }
    public static double weight() { return 0.2582567089357034; }
}
