// Stand-in for the Pangle novel SDK com.bytedance.novel.pangolin (not served): the SDK's own novel page, which
// hosts the novel list fragment.
package com.bytedance.novel.pangolin;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class NovelPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(frame.getId(), NovelSDK.INSTANCE.getNovelFragment())
                    .commitNow();
        }
    }
}
