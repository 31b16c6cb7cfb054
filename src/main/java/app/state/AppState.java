/*
 * Plain mutable holder for a timestamp, a name and a count, with getters and setters that store
 * values as given; unset fields read as 0, null and 0.
 */
package app.state;

public class AppState {
    private long timestamp;

    private String name;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }
}
