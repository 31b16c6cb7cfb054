package app.data;

import android.content.Context;

/**
 * The database manager {@code ManagerFactory.createManager} hands out. It keeps the application
 * context; the tree calls nothing else on it.
 */
public class AppDatabase {
    private final Context context;

    public AppDatabase(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
