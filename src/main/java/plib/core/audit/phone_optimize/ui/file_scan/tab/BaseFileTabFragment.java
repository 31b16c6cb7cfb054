/*
 * Tab base that loads file items through a cursor loader for a subclass-chosen content URI, and
 * reloads whenever that URI reports a change. loadData registers a ContentObserver once and then
 * starts the loader. Each change destroys and re-creates the loader. Each finished load passes the
 * cursor to the subclass's bindCursor and then refreshes the delete button and check-all state.
 * onDestroy unregisters the observer, destroys the loader and clears pending handler work.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import plib.core.audit.phone_optimize.bean.FileItemModel;


public abstract class BaseFileTabFragment extends BaseTabFragment<FileItemModel> {

    private ContentObserver contentObserver;
    private ContentResolver contentResolver;
    private Handler handler;
    private LoaderManager loaderManager;

    public abstract void bindCursor(Cursor cursor);

    public abstract Uri getContentUri();

    public abstract CursorLoader createLoader();

    /**
     * The id must stay the same for the fragment's lifetime, because it is used to init, destroy
     * and match the loader.
     */
    public abstract int getLoaderId();


    @Override
    public boolean requiresStoragePermission() {
        // Setting this true makes the base hasStorageAccess require all-files access on Android R
        // and later.
        return true;
    }

    private void initLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses a loader that already has this id and redelivers its last cursor,
        // which is why reload destroys the loader first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @NonNull
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull Bundle args) {
                if (id == getLoaderId()) {
                    return createLoader();
                }
                // Other ids produce no loader.
                return null;
            }


            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                bindCursor(data);
                // bindCursor runs first, so the counters it sets are what the button and check-all
                // read.
                updateOptimizeButton();
                updateCheckAll();
            }


            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    @Override
    public void onDestroy() {
        if (contentObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void loadData() {
        registerObserver();
        initLoader();
    }

    public void registerObserver() {
        // loadData can run more than once, for example after a permission grant, and this guard
        // keeps the observer from being registered twice.
        if (contentObserver != null) {
            return;
        }
        if (contentResolver == null) {
            contentResolver = getActivity().getContentResolver();
        }
        // The Handler binds to the calling thread's looper, so onChange and the reload it starts
        // run on that thread.
        handler = new Handler();
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                reload();
            }
        };
        // With notifyForDescendants set to true, changes reported for this URI, its ancestors or
        // its descendants trigger a reload.
        contentResolver.registerContentObserver(getContentUri(), true, contentObserver);
    }

    public void reload() {
        if (loaderManager != null) {
            // Destroying first forces a fresh query instead of a replay of the cached cursor.
            loaderManager.destroyLoader(getLoaderId());
        }
        initLoader();
    }
}
