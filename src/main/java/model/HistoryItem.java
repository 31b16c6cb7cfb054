/*
 * Mutable record of a history entry with an id, an int type and a date string. setDate and setId
 * also call revision, which returns a fixed number.
 */
package model;

public class HistoryItem{

    /**
     * A boxed Long, so it stays null until setId is called.
     */
    private Long id;

    private int type;

    private String date;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        revision();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        revision();
    }

    public static int revision() { return -1154024388; }
}
