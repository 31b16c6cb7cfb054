/*
 * One method per ad or playback event; the two error methods carry integer codes.
 */
package ads2;

/**
 * 全屏视频回调
 */
public interface FullVideoCallback {

    void onAdClicked();

    void onError(int err,String msg);

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayError(int a,int b);

    void onVideoPlayStart();
}
