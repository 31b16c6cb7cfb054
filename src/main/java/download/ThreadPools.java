/*
 * Factory methods for ThreadPoolExecutors that share a 15-second keep-alive and name their threads
 * through NamedThreadFactory. newFixedPool delegates to createPool with an unbounded queue, giving
 * exactly size threads that may all time out when idle. newCachedPool starts with no threads and
 * grows without limit, handing each task straight to a thread.
 */
package download;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    private static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor createPool(int size, LinkedBlockingQueue<Runnable> queue, String namePrefix) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(
                size, size, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, queue, new NamedThreadFactory(namePrefix));
        // With core threads allowed to time out, a pool of 3 drops to 0 threads after 15 idle
        // seconds and starts threads again on the next task. Without this, core threads would stay
        // alive for good.
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public static ThreadPoolExecutor newCachedPool(String namePrefix) {
        // A SynchronousQueue holds no tasks, so each submit either reuses an idle thread or
        // creates a new one, with Integer.MAX_VALUE as the only cap.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(namePrefix));
    }

    public static ThreadPoolExecutor newFixedPool(int size, String namePrefix) {
        // Because the queue is unbounded and the maximum equals size, extra tasks wait in the
        // queue instead of adding threads.
        return createPool(size, new LinkedBlockingQueue<Runnable>(), namePrefix);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        /**
         * The group is taken from the thread that constructs the factory, not from the thread that
         * later causes newThread to run.
         */
        private final ThreadGroup group = Thread.currentThread().getThreadGroup();
        private final String namePrefix;

        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = FileDownloadUtils.getThreadPoolName(namePrefix);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Names are the prefix followed by 1, 2, 3 and so on, counted per factory. A stack
            // size of 0 lets the platform choose.
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset here to give non-daemon threads at normal priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
