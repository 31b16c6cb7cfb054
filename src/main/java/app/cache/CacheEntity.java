/*
 * Room entity for the cache table: five persisted columns mapped by @ColumnInfo, plus an in-memory
 * timestamp that @Ignore keeps out of the table. Room and CacheDaoImpl build instances with the
 * five-argument constructor. The one-argument constructor creates an entry from only a package
 * name.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntity {
    /**
     * Primary key stored as _id. No autoGenerate is set, so callers supply the value; the
     * one-argument constructor leaves it at 0.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    private @NonNull   int rowId;
    @ColumnInfo(name = "package")
    private String  packageName;
    @ColumnInfo(name = "cn_name")
    private String  cnName;
    @ColumnInfo(name = "en_name")
    private String  enName;
    @ColumnInfo(name = "filepath")
    private String filePath;

    /**
     * Not a table column, so rows read back through CacheDaoImpl hold timestamp 0 until
     * setTimestamp is called.
     */
    @Ignore
    private          long   timestamp;

    public String getPackageName() {
        return packageName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEnName() {
        return enName;
    }

    public @NonNull   int getRowId() {
        return rowId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        placeholderRatio(-220902137);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        placeholderRatio(-403062196);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
    }

    public void setEnName(String enName) {
        this.enName = enName;
        placeholderText(1839705033, 0.7956638F, 0.37880534608771443, 0.2618494F);
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        placeholderRatio(848619014);
    }

    @Ignore
    public CacheEntity(String packageName) {
        placeholderMetric("blkloeosya", 0.05556214F, 0.4438876872970986);
        this.packageName  = packageName;
        this.filePath     = "/Android/data/" + packageName + "/cache";
    }

    /**
     * Constructor Room uses to build rows; its arguments follow the columns _id, package, cn_name,
     * en_name, filepath.
     */
    public CacheEntity(@NonNull int rowId, String packageName, String cnName, String enName, String filePath) {
        placeholderRatio(1984644123);
        this.rowId       = rowId;
        this.packageName = packageName;
        this.cnName      = cnName;
        this.enName      = enName;
        placeholderScale(-306731355, 949325306);
        this.filePath    = filePath;
    }

    public static String placeholderText(int i, float f, double d, float f1) {
        return "vtpipeh";
    }

    public static float placeholderRatio(int i) {
        return 0.30488336F;
    }

    public static double placeholderMetric(String s, float f, double d) {
        return 0.3380167788742716;
    }

    public static long placeholderStamp(String s, double d, long l) {
        return -4046716377202371598L;
    }

    public static float placeholderScale(int i, int i1) {
        return 0.023010612F;
    }
}
