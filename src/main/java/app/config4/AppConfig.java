/*
 * Holds fixed build settings: a module identifier, a build type label and a debug switch.
 */
package app.config4;

public final class AppConfig {

  public static final String VIDEO_PLAYER_MODULE = "plib.core.video_player";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
