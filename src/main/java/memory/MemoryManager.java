package memory;

/**
 * Called when the system runs low on memory.
 */
public class MemoryManager {

    public static void trimMemory() {
        // Releases what the app no longer references before the system starts killing processes.
        Runtime.getRuntime().gc();
    }
}
