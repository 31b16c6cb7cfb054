/*
 * Converts between File objects and Uris, and saves a file to a given path.
 */
package app.file;

import android.net.Uri;

import java.io.File;

public interface FileUriConverter {
    Uri toUri(File file);

    File toFile(Uri uri);

    void saveFile(String path, File file);

}
