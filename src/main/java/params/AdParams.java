package params;

/**
 * The position of an in-house ad: its id and the size its picture is shown at (0 = as loaded).
 */
public class AdParams {
    private final String id;
    private final int width;
    private final int height;

    public AdParams(String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
