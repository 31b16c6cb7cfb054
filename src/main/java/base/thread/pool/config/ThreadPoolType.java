package base.thread.pool.config;

/**
 * The kinds of pool the thread-pool service builds.
 */
public enum ThreadPoolType {
    DEFAULT,
    IO,
    BACKGROUND,
    SERIAL,
    FIXED,
    SCHEDULED,
    CUSTOM
}
