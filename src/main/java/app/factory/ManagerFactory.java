/*
 * Builds a new AppDatabase from the given Context on every createManager call, with no caching.
 */
package app.factory;

import android.content.Context;

import app.data.AppDatabase;

/**
 * 管理器工厂类
 */
public class ManagerFactory {
    /**
     * 创建数据库管理器
     */
    public static AppDatabase createManager(Context context) {
        return new AppDatabase(context);
    }
}
