/*
 * Records the result of counting objects in one image: the object name and type, the counted
 * number, the image path and a total, plus a nullable Long id. DaoSession registers this class
 * with CountObjectHistoryDaoDao, and every field is reached through plain getters, setters and an
 * all-fields constructor.
 */
package app.identify.data;

public class CountObjectHistory {
    /**
     * Boxed Long, so it can hold null, while count and total are primitives that start at 0 with
     * the empty constructor.
     */
    private Long id;
    /**
     * 物体名
     */
    private String objectName;
    /**
     * 物体种类
     */
    private String objectType;


    /**
     * 数量
     */
    private int count;
    /**
     * 图片路径
     */
    private String imagePath;

    /**
     * 总数
     */
    private int total;

    public int getCount() {
        return this.count;
    }

    public Long getId() {
        return this.id;
    }

    public String getObjectName() {
        return this.objectName;
    }

    public int getTotal() {
        return this.total;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return this.imagePath;
    }


    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Takes count before imagePath and total last; callers must keep that order, since both counts
     * are plain ints.
     */
    public CountObjectHistory(Long id, String objectName, String objectType,
            int count, String imagePath, int total) {
        this.id = id;
        this.objectName = objectName;
        this.objectType = objectType;
        this.count = count;
        this.imagePath = imagePath;
        this.total = total;
    }

    public CountObjectHistory() {
    }


}
