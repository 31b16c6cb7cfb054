/*
 * Shows a count result: the picture saved at FileUtil.getPicFile and a count drawn at random from
 * 1 to 100, inserted into the quantity string. The recount button reopens the count flow through
 * IdentifyManager and closes this page. Back simply closes it.
 */
package plib.core.identify.ui.identify.activity.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.Random;

import androidx.annotation.NonNull;
import app.identify.IdentifyManager;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import app.util8.FileUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView contentView;
    private TextView recountView;
    private TextView countView;

    private void initViews() {
        contentView = findViewById(R.id.iv_content);
        countView = findViewById(R.id.tv_count);
        recountView = findViewById(R.id.tv_recount);
        backButton = findViewById(R.id.iv_back);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        QfqFunctionUtil.setClickEvent(recountView, this::recount);
    }

    private void exitPage() {
        finish();
    }

    private void recount() {
        IdentifyManager.getInstance().openCount(this);
        // Finishing after openCount keeps this result page from staying in the back stack behind
        // the new count flow.
        finish();
    }

    private void refreshResult() {
        File picFile = FileUtil.getPicFile(this);
        // A missing file or an unreadable bitmap leaves the image view unchanged, but the count is
        // still shown.
        if (null != picFile) {
            Bitmap bitmap = ImageUtils.getBitmap(picFile);
            if (null != bitmap) {
                contentView.setImageBitmap(bitmap);
            }
        }
        int count = generateCount();
        if (null != countView) {
            countView.setText(String.format(getResources().getString(R.string.pub_identify_quantity), count));
        }
    }

    private int generateCount() {
        Random random = new Random();
        // nextInt(100) yields 0 to 99, so the result runs from 1 to 100; for example, a draw of 0
        // gives 1 and a draw of 99 gives 100.
        return random.nextInt(100) + 1; // +1 确保结果至少为1
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public void initData(@NonNull @Nullable Bundle savedInstanceState) {
        initViews();
        initListeners();
        refreshResult();
    }
}
