package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;

import brinelix.mstqcrm8.yrflxvn5.reward.RewardResultActivity;

import ad.AdManager;
import ad.callback.TextResultCallback;

import model.RewardBuilder;

/**
 * Check-in reward result of the V1 dialog. It opens the shared reward result page with the
 * builder's model; the page reports the tapped button's data ("double" for the doubling button)
 * to the callback registered under from.
 */
public class NewcomerCheckinRewardResultDialogV1 {

    public static void show(Activity activity, RewardBuilder builder, String from, TextResultCallback callback) {
        AdManager.registerCallback(from, callback);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(RewardResultActivity.EXTRA_DATA, builder.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }
}
