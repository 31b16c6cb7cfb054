/*
 * Declares a single hook that loads a native library by its name.
 */
package app;

public interface NativeLoader {

    void loadLibrary(String libName);
}
