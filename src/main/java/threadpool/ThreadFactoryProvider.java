package threadpool;

import android.os.Process;

import base.thread.pool.config.ThreadPoolType;

/**
 * Describes one pool: its type, the name its threads carry, their priority and the pool size.
 * Built through {@link Builder}.
 */
public class ThreadFactoryProvider {
    public ThreadPoolType type;
    public final String threadName;
    public final int priority;
    public final int poolSize;

    public ThreadFactoryProvider(Builder builder) {
        this.type = builder.type;
        this.threadName = builder.threadName;
        this.priority = builder.priority;
        this.poolSize = builder.poolSize;
    }

    public static class Builder {
        public final ThreadPoolType type;
        public String threadName;
        public int priority = Process.THREAD_PRIORITY_DEFAULT;
        public int poolSize;

        public Builder(ThreadPoolType type) {
            this.type = type;
        }
    }
}
