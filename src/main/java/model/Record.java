package model;

/**
 * One stored record, known by its id.
 */
public class Record {
    private final String id;

    public Record(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
