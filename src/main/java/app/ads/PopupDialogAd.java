/*
 * Opens an ad page through AdHelper and routes that page's result back to a DialogListener. show
 * clears the old ids, registers a callback with NotificationManager2 under a key that is the MD5
 * of a lazily made 10-character random dialog id, and then opens the page with the raw id. A
 * result of "close" or "inherit" calls onDialogClose, any other non-blank result calls onSelect
 * with the dialog id, and a blank result is ignored. dismiss schedules the entry's removal and
 * drops the ids and listener.
 */
package app.ads;

import android.app.Activity;

import java.util.Random;

import ads.RequestSigner;
import ads.StringUtils2;
import ads.core.AdHelper;
import app.ad2.ActivityDialogCallback;
import app.ads2.NotificationManager2;

public class PopupDialogAd implements ActivityDialogCallback {
    private String dialogId;
    private String hashedId;
    private DialogListener listener;

    private void showDialog(DialogListener listener) {
        this.listener = listener;
        NotificationManager2.getInstance().addEntry(this.getKey(), new NotificationManager2.Callback() {
            @Override
            public void onResult(String result) {
                if (!StringUtils2.isBlank(result)) {

                    if (!result.equals("close") && !result.equals("inherit")) {
                        if (PopupDialogAd.this.listener != null) {
                            PopupDialogAd.this.listener.onSelect(dialogId, result);
                        }
                    } else if (PopupDialogAd.this.listener != null) {
                        PopupDialogAd.this.listener.onDialogClose();
                    }

                }
            }
        });
    }

    private void clearState() {
        this.dialogId = null;
        this.hashedId = null;
    }

    /**
     * Creates the id on first use and returns the same one until the state is cleared, so the key
     * and the id passed to the page stay paired.
     */
    private  String readDialogId() {
        if (this.dialogId == null) {
            this.dialogId = this.randomString(10);
        }

        return this.dialogId;
    }

    private void reset() {
        // getKey makes a new id when none exists, so this check always passes.
        if (this.getKey() != null) {
            NotificationManager2.getInstance().scheduleRemoval(this.getKey());
        }

        this.dialogId = null;
        this.hashedId = null;
        this.listener = null;
    }

    public String getKey() {
        if (this.hashedId == null) {
            this.hashedId = RequestSigner.md5(this.readDialogId());
        }

        return this.hashedId;
    }


    @Override
    public void show(Activity host, int pageCode, String extra, DialogListener listener) {
        // Clearing first makes showDialog build a fresh key, and the later readDialogId call
        // returns the same id that key was hashed from.
        this.clearState();
        this.showDialog(listener);
        AdHelper.openAdPage(pageCode, this.readDialogId(), host, extra);
    }

    /**
     * Each character is drawn uniformly from 26 lowercase letters and 10 digits, 36 choices in
     * all.
     */
    public String randomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < length; ++i) {
            int number = random.nextInt(36);
            sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
        }

        return sb.toString();
    }

    @Override
    public void dismiss() {
        reset();
    }
}
