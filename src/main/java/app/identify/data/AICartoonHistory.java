/*
 * Holds one saved cartoon-image result: the local path of the generated cartoon, the path of the
 * source image it came from, a save time and a numeric delete flag, with a nullable Long id. It is
 * a plain bean, and DaoSession registers it with AICartoonHistoryDaoDao; all data passes through
 * the getters, setters and the all-fields constructor.
 */
package app.identify.data;

public class AICartoonHistory {
    /**
     * Boxed, so it can be null, unlike the primitive isDelete.
     */
    private Long historyId;
    private String imgCartoonFilePath;  //本地卡通图片地址
    private String imgOriginalFilePath;  //来源图片的地址
    private Long saveTime; //保存时间

    /**
     * Starts at 0 only when the no-argument constructor is used.
     */
    private int isDelete = 0;

    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
    }

    /**
     * Sets all five fields at once, so the default of 0 for isDelete does not apply and the
     * caller's value is kept.
     */
    public AICartoonHistory(Long historyId, String imgCartoonFilePath,
            String imgOriginalFilePath, Long saveTime, int isDelete) {
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.isDelete = isDelete;
    }

    public AICartoonHistory() {
    }

}
