/*
 * Stores one recognition history entry: cartoon, original and thumbnail image paths, a score, a
 * label, result text, a remark and a save time, keyed by a nullable Long id. Every field is a
 * reference type, so each one, score and saveTime included, can be null. The class has no logic
 * beyond its getters, setters and the nine-argument constructor.
 */
package app.identify.data;

public class History {
    /**
     * Null until set; the no-argument constructor leaves every field null.
     */
    private Long historyId;

    /**
     * 卡通图片路径
     */
    private String cartoonImagePath;

    /**
     * 原图路径
     */
    private String originalImagePath;

    /**
     * 缩略图路径
     */
    private String thumbnailPath;

    /**
     * 得分
     */
    private Double score;

    /**
     * 标签
     */
    private String label;

    /**
     * 结果文本
     */
    private String resultText;


    /**
     * 备注
     */
    private String remark;

    /**
     * 保存时间
     */
    private Long saveTime;


    public Long getHistoryId() {
        return this.historyId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public String getOriginalImagePath() {
        return this.originalImagePath;
    }

    public String getCartoonImagePath() {
        return this.cartoonImagePath;
    }

    public String getResultText() {
        return this.resultText;
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setCartoonImagePath(String cartoonImagePath) {
        this.cartoonImagePath = cartoonImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public Double getScore() {
        return this.score;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Arguments follow the field order, and the three image paths come first as Strings, so
     * swapped paths still compile; check the order at each call.
     */
    public History(Long historyId, String cartoonImagePath,
            String originalImagePath, String thumbnailPath, Double score,
            String label, String resultText, String remark, Long saveTime) {
        this.historyId = historyId;
        this.cartoonImagePath = cartoonImagePath;
        this.originalImagePath = originalImagePath;
        this.thumbnailPath = thumbnailPath;
        this.score = score;
        this.label = label;
        this.resultText = resultText;
        this.remark = remark;
        this.saveTime = saveTime;
    }

    public History() {
    }


}
