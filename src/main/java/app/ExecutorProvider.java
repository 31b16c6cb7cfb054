/*
 * Declares factories for ExecutorService instances split by kind of work (I/O, network, CPU,
 * scheduled, delayed, serial or general) and for Android HandlerThreads, each labelled by a base
 * name or tag.
 */
package app;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

import threadpool.ThreadFactoryProvider;

public interface ExecutorProvider {

    ExecutorService createIoExecutor(String baseName);

    ExecutorService createNetworkExecutor(String baseName);

    ExecutorService createCpuExecutor(String baseName);

    ExecutorService createScheduledExecutor(String baseName);

    /**
     * The thread factory provider may be null.
     */
    ExecutorService createExecutorWithFactory(String baseName, @Nullable ThreadFactoryProvider threadFactoryProvider);

    HandlerThread createHandlerThread(String tag);

    ExecutorService createSerialExecutor(String baseName);

    ExecutorService createExecutor(String baseName);

    /**
     * Takes a tag, an explicit thread name and a thread priority.
     */
    HandlerThread createNamedHandlerThread(String tag, String threadName, int priority);

    HandlerThread createHandlerThreadWithName(String tag, String threadName);

    ExecutorService createDelayExecutor(String baseName);
}
