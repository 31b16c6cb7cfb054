/*
 * Records whether something was rare at a given moment, with a nullable id and a millisecond
 * timestamp.
 */
package app.identify.data;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;
    /**
     * 是否稀有
     */
    private boolean isRare;

    /**
     * Epoch milliseconds, since toString passes it to TimeUtils.millis2String.
     */
    private Long dateTime;

    @Override
    public String toString() {
        // The null check keeps a null dateTime from being unboxed for millis2String; in that case
        // the formatted part prints as null.
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + isRare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + (dateTime == null ? null : TimeUtils.millis2String(dateTime)) +
                '}';
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public boolean isRare() {
        return isRare;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setRare(boolean rare) {
        isRare = rare;
    }

    public RareBean(Long id, boolean isRare, Long dateTime) {
        this.id = id;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    public RareBean() {
    }
}
