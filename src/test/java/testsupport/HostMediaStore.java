package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's MediaStore (authority "media"), installed with each test's application: one in-memory
 * table per collection (images, video, audio) with the columns the tabs read. As a device's provider
 * does, it takes rows with their file path ("_data"); an insert without one (as utilcodex's
 * ImageUtils.save2Album makes) with a MIME type under the collection's type (e.g. "image/*") and a
 * display name with its extension gets the file of that name at its relative path of the primary
 * volume, which the returned URI opens for writing. A delete by a collection URI and a selection
 * ("_data=?", as the app deletes) is accepted, also removes the file, and notifies each deleted row's
 * own URI. (It replaces Robolectric's built-in FakeMediaProvider, which refuses "_data" and the MIME
 * type "image/*".)
 */
public class HostMediaStore extends ContentProvider {

    private SQLiteDatabase db;

    /** Registers the provider for the test's application, on a mounted primary volume as a phone has. */
    public static HostMediaStore install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                    + " _display_name TEXT, date_modified INTEGER, mime_type TEXT, _size INTEGER,"
                    + " relative_path TEXT, is_pending INTEGER)");
        }
        return true;
    }

    /** Writes a file of the given size and adds its row; returns the file. */
    public File place(Context context, Uri collection, File file, int size, long modifiedSeconds, String mime) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modifiedSeconds);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        context.getContentResolver().insert(collection, values);
        return file;
    }

    public int count(Uri collection) {
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + table(collection), null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The item's URI opens its file for writing. Through Robolectric's stream registry, not openFile:
     * closing a provider's ParcelFileDescriptor needs java.io opened to Robolectric, which this JVM's
     * arguments don't do.
     */
    private void openForWriting(Uri row, File file) {
        file.getParentFile().mkdirs();
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private static String table(Uri uri) {
        // content://media/external/<images|video|audio>/media[/id]
        List<String> segments = uri.getPathSegments();
        if (segments.size() >= 3 && "media".equals(segments.get(2))) {
            switch (segments.get(1)) {
                case "images":
                case "video":
                case "audio":
                    return segments.get(1);
            }
        }
        throw new IllegalArgumentException("unknown uri " + uri);
    }

    private static String withId(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 4) {
            return selection;
        }
        String byId = "_id=" + ContentUris.parseId(uri);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    private static Uri collection(Uri uri) {
        List<String> s = uri.getPathSegments();
        return new Uri.Builder().scheme("content").authority(MediaStore.AUTHORITY)
                .appendPath(s.get(0)).appendPath(s.get(1)).appendPath(s.get(2)).build();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(table(uri));
        Cursor cursor = qb.query(db, projection, withId(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        File file = null;
        if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
            String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            String path = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            if (mime == null || !mime.startsWith(("images".equals(table) ? "image" : table) + "/")
                    || name == null || name.lastIndexOf('.') < 1 || path == null) {
                throw new IllegalArgumentException("MIME type " + mime + ", name " + name + ", path " + path + " not taken into " + uri);
            }
            file = new File(new File(Environment.getExternalStorageDirectory(), path), name);
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        }
        long id = db.insert(table, null, values);
        Uri row = ContentUris.withAppendedId(collection(uri), id);
        if (file != null) {
            openForWriting(row, file);
        }
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        String where = withId(uri, selection);
        List<Long> ids = new ArrayList<>();
        try (Cursor c = db.query(table, new String[]{"_id", "_data"}, where, selectionArgs, null, null, null)) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
                new File(c.getString(1)).delete();
            }
        }
        int n = db.delete(table, where, selectionArgs);
        for (long id : ids) {
            getContext().getContentResolver().notifyChange(ContentUris.withAppendedId(collection(uri), id), null);
        }
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, withId(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
