/*
 * Single callback through which a caller pushes progress to a listener as an int.
 */
package ads2;

public interface ProgressListener {

  /**
   * 递进的百分比
   */
  void onProgress(int aProgress);
}
