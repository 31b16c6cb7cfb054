// Stand-in for the Pangle novel SDK com.bytedance.novel.pangolin (not served): the novel list page as a plain
// fragment listing the novel titles it is handed (standin.content.StandInContent, kind "novel"), and the novel
// page opened as its own activity.
package com.bytedance.novel.pangolin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import standin.content.StandInContent;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public Fragment getNovelFragment() {
        return new StandInContent.ListFragment(StandInContent.feed("novel", "小说"), null, null);
    }

    public void openNovelPage(Context context) {
        Intent intent = new Intent(context, NovelPageActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
