package app.compress;

/**
 * Decides which files are compressed; a file it turns down is handed back unchanged.
 */
public interface CompressFilter {
    boolean accept(String filename);
}
