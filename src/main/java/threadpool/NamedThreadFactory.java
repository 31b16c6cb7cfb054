/*
 * Creates unstarted threads named prefix-N and applies the daemon flag. N comes from one counter
 * shared by every factory. Each thread applies its priority itself before running its task.
 */
package threadpool;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int priority;
    public final String prefix;
    public final boolean daemon;

    public NamedThreadFactory(int priority, String prefix, boolean daemon) {
        this.priority = priority;
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(new Runnable() {
            @Override public void run() {
                // This runs on the new thread, so the priority is applied from inside it rather
                // than through setPriority here.
                AppDatabase.applyPriority(priority);
                runnable.run();
            }
        });
        // If the shared counter stands at 4 and the prefix is "io", this thread is named io-5.
        thread.setName(prefix + "-" + AppDatabase.threadCounter.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
