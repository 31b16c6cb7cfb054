package app.compress;

/**
 * Names the compressed file written into the target directory.
 */
public interface RenameListener {
    String getFileName(String filePath);
}
