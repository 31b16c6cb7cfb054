/*
 * Hands out thread pools and HandlerThreads for ExecutorProvider. Six pools are created lazily on
 * first request, using double-checked locking over volatile fields and the class monitor, and the
 * same instance is returned on every later call. Each pool comes from passing a
 * ThreadFactoryProvider, built with a ThreadPoolType and the caller's name, to
 * AdEventListener.getInstance().newExecutor. createExecutorWithFactory and createSerialExecutor
 * build a new pool on each call instead. One HandlerThread is started in the constructor and
 * shared, while the two named HandlerThread methods start a fresh thread each time. Each provider
 * method passes its name to log before returning.
 */
package threadpool;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import app.ExecutorProvider;

import base.thread.pool.config.ThreadPoolType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池服务：按类型懒加载并缓存各线程池，同时提供 HandlerThread。
 */

public class ThreadPoolServiceImpl implements ExecutorProvider {

    /**
     * Filled only by createExecutor, with a DEFAULT-type pool. It is volatile so the unlocked null
     * check sees a fully published reference.
     */
    public volatile ExecutorService defaultExecutor;

    /**
     * Cache for the IO-type pool, filled only by createScheduledExecutor.
     */
    public volatile ExecutorService ioExecutor;

    /**
     * Cache for the BACKGROUND-type pool, filled only by createIoExecutor.
     */
    public volatile ExecutorService backgroundExecutor;

    /**
     * Cache for the SERIAL-type pool, filled only by createCpuExecutor. createSerialExecutor
     * declares a local of the same name and never touches this field.
     */
    public volatile ExecutorService serialExecutor;

    /**
     * Cache for the FIXED-type pool, filled only by createNetworkExecutor.
     */
    public volatile ExecutorService fixedExecutor;

    /**
     * Holds a one-thread SCHEDULED-type pool, filled only by createDelayExecutor. Its declared
     * type is ExecutorService, so callers must cast to schedule tasks.
     */
    public volatile ExecutorService scheduledExecutor;


    /**
     * Returned by createHandlerThread; nothing in this class ever quits it.
     */
    public volatile HandlerThread defaultHandlerThread;

    public ThreadPoolServiceImpl() {
        // Each instance starts its own thread here, before any method is called, and every
        // instance uses the same thread name.
        this.defaultHandlerThread = new HandlerThread("Default_Handler_Thread");
        this.defaultHandlerThread.start();
    }


    @Override
    public ExecutorService createExecutor(String name) {
        // The unlocked check skips the lock once the pool exists, and the second check inside the
        // lock stops two racing callers from both building one. Locking on the class makes
        // creation of all six pools, across all instances, wait on one monitor.
        if (defaultExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (defaultExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.DEFAULT);
                    // The name reaches the builder only on the first call. For example,
                    // createExecutor("a") followed by createExecutor("b") returns the pool built
                    // with "a" both times, and "b" is only logged.
                    builder.threadName = name;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    defaultExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "Default_Excutor");
        return defaultExecutor;
    }

    /**
     * Returns the shared SERIAL-type pool, built on the first call with that call's name.
     */
    @Override
    public ExecutorService createCpuExecutor(String name) {
        if (serialExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (serialExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.SERIAL);
                    builder.threadName = name;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    serialExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "Serial_Executor");
        return serialExecutor;
    }

    /**
     * Returns the shared BACKGROUND-type pool, built on the first call with that call's name.
     */
    @Override
    public ExecutorService createIoExecutor(String name) {
        if (backgroundExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (backgroundExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.BACKGROUND);
                    builder.threadName = name;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    backgroundExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "Background_Excutor");
        return backgroundExecutor;
    }

    /**
     * Returns the shared IO-type pool, built on the first call with that call's name.
     */
    @Override
    public ExecutorService createScheduledExecutor(String name) {
        if (ioExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (ioExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.IO);
                    builder.threadName = name;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    ioExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "IO_Excutor");
        return ioExecutor;
    }

    /**
     * Returns the shared FIXED-type pool, built on the first call with that call's name.
     */
    @Override
    public ExecutorService createNetworkExecutor(String name) {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (fixedExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.FIXED);
                    builder.threadName = name;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    fixedExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "Fixed_Executor");
        return fixedExecutor;
    }

    @Override
    public ExecutorService createDelayExecutor(String name) {
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolServiceImpl.class) {
                if (scheduledExecutor == null) {
                    ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.SCHEDULED);
                    builder.threadName = name;
                    // Only this pool sets poolSize, and it sets it to 1.
                    builder.poolSize = 1;
                    ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
                    // The cast throws ClassCastException if the returned pool is not a
                    // ScheduledExecutorService. The field then stays null and the next call tries
                    // again.
                    scheduledExecutor = (ScheduledExecutorService) AdEventListener.getInstance().newExecutor(threadFactoryProvider);
                }
            }
        }
        log(name, "Scheduled_Executor");
        return scheduledExecutor;
    }

    /**
     * Builds a new pool on every call, and nothing here keeps it or shuts it down.
     */
    @Override
    public ExecutorService createExecutorWithFactory(String name, @Nullable ThreadFactoryProvider factory) {
        ExecutorService executor;
        if (factory != null) {
            ThreadPoolType type = factory.type;
            // A factory of type IO, DEFAULT or BACKGROUND throws IllegalArgumentException before
            // anything is built.
            if (type == ThreadPoolType.IO || type == ThreadPoolType.DEFAULT || type == ThreadPoolType.BACKGROUND) {
                throw new IllegalArgumentException();
            }
            // This overwrites the caller's factory object in place. A factory passed a second time
            // arrives as CUSTOM and passes the check. In this branch the name is only logged.
            factory.type = ThreadPoolType.CUSTOM;
            executor = AdEventListener.getInstance().newExecutor(factory);
        } else {
            // Without a factory, this builds a fresh FIXED-type pool named after the caller, the
            // same kind createNetworkExecutor caches, but this one is not cached.
            ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.FIXED);
            builder.threadName = name;
            ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
            executor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);
        }

        log(name, "Custom_Executor");
        return executor;
    }

    @Override
    public ExecutorService createSerialExecutor(String name) {
        // This is a local variable, so each call builds a new FIXED-type pool, logged as
        // Custom_Executor.
        ExecutorService serialExecutor = null;
        ThreadFactoryProvider.Builder builder = new ThreadFactoryProvider.Builder(ThreadPoolType.FIXED);
        builder.threadName = name;
        ThreadFactoryProvider threadFactoryProvider = new ThreadFactoryProvider(builder);
        serialExecutor = AdEventListener.getInstance().newExecutor(threadFactoryProvider);

        log(name, "Custom_Executor");
        return serialExecutor;
    }

    /**
     * The name is used only for logging; every call returns the single thread started in the
     * constructor.
     */
    @Override
    public HandlerThread createHandlerThread(String name) {
        log(name, "Default_Handler_Thread");

        return defaultHandlerThread;
    }

    @Override
    public HandlerThread createHandlerThreadWithName(String name, String threadName) {
        HandlerThread handlerThread = null;

        // Priority 0 is passed explicitly, and the thread is started before it is returned. Each
        // call makes a new thread that this class never quits.
        handlerThread = new HandlerThread(threadName, 0);
        handlerThread.start();

        log(name, "Handler_Thread");
        return handlerThread;
    }

    @Override
    public HandlerThread createNamedHandlerThread(String name, String threadName, int priority) {
        HandlerThread handlerThread = null;

        // The priority goes straight to HandlerThread, which expects an android.os.Process
        // priority value, such as THREAD_PRIORITY_BACKGROUND, rather than a java.lang.Thread
        // priority.
        handlerThread = new HandlerThread(threadName, priority);
        handlerThread.start();

        log(name, "Handler_Thread");
        return handlerThread;
    }

    // 只拼接使用记录文本，不做输出
    public final void log(String target, String message) {
        // For example, target "net" and message "IO_Excutor" give a fixed prefix, then
        // net-IO_Excutor-, then the current epoch milliseconds.
        String log = "Ralnelin_ThreadPoolService-" + target + "-" + message + "-" + System.currentTimeMillis();

    }
}
