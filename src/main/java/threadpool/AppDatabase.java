package threadpool;

import android.os.Process;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the pool threads share: the counter that numbers them and the priority step each thread
 * takes before its first task.
 */
public final class AppDatabase {
    public static final AtomicInteger threadCounter = new AtomicInteger();

    private AppDatabase() {
    }

    public static void applyPriority(int priority) {
        try {
            Process.setThreadPriority(priority);
        } catch (Throwable ignored) {
        }
    }
}
