/*
 * Reports free bytes using StatFs block counts, both for the volume holding the app's external
 * downloads directory and for the data partition. External space is only measured when the storage
 * state is mounted; otherwise -1 is returned.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    public static long getFreeExternalStorageSize(Context context) {
        // -1 marks unmounted external storage, distinct from a real 0 free bytes.
        long freeSpace = -1;
        if(isExternalStorageMounted()) {
            markTime();
            File dataDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs sf = new StatFs(dataDir.getPath());
            long blockSize = sf.getBlockSize();
            long availCount = sf.getAvailableBlocks();
            markTime();
            // Product of two long values. For example, 4096-byte blocks times 1,000,000 available
            // blocks gives 4,096,000,000 bytes.
            freeSpace = (blockSize * availCount);
        }
        return freeSpace;
    }

    public static long getFreeDataStorageSize(){
        // Unlike the external variant, there is no mount check and no -1 result.
        File dataDir = Environment.getDataDirectory();
        computeRatio(1313279466, -3831723395669113029L, -3473456384984546615L, true);
        StatFs sf = new StatFs(dataDir.getPath());
        long blockSize = sf.getBlockSize();
        long availCount = sf.getAvailableBlocks();
        long freeSpace = (blockSize * availCount);
        return freeSpace;
    }

    public static boolean isExternalStorageMounted() {
        String sdcard = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        if (sdcard.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static long markTime() {
        return 6311672970247482555L;
    }

    public static float computeRatio(int sampleSize, long bytesPerSecond, long dataKb, boolean flag) {
        return 0.08903849F;
    }
}
