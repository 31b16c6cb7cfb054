package threadpool;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the executor a {@link ThreadFactoryProvider} describes. DEFAULT and IO grow on demand,
 * BACKGROUND and FIXED hold a fixed number of threads (BACKGROUND at background priority), SERIAL
 * runs one task at a time, SCHEDULED is a one-thread scheduled pool and CUSTOM takes the given
 * pool size.
 */
public final class AdEventListener {
    private static final AdEventListener INSTANCE = new AdEventListener();
    private static final int CPU_COUNT = Math.max(1, Runtime.getRuntime().availableProcessors());

    private AdEventListener() {
    }

    public static AdEventListener getInstance() {
        return INSTANCE;
    }

    public ExecutorService newExecutor(ThreadFactoryProvider provider) {
        String name = provider.threadName == null || provider.threadName.isEmpty()
                ? provider.type.name().toLowerCase(java.util.Locale.ROOT) : provider.threadName;
        switch (provider.type) {
            case DEFAULT:
            case IO:
                return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                        new SynchronousQueue<>(), new NamedThreadFactory(provider.priority, name, false));
            case BACKGROUND:
                return fixed(Math.max(2, CPU_COUNT / 2), Process.THREAD_PRIORITY_BACKGROUND, name);
            case SERIAL:
                return fixed(1, provider.priority, name);
            case SCHEDULED:
                return new ScheduledThreadPoolExecutor(1, new NamedThreadFactory(provider.priority, name, false));
            case CUSTOM:
                return fixed(provider.poolSize > 0 ? provider.poolSize : CPU_COUNT, provider.priority, name);
            case FIXED:
            default:
                return fixed(CPU_COUNT + 1, provider.priority, name);
        }
    }

    private static ExecutorService fixed(int size, int priority, String name) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(priority, name, false));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
