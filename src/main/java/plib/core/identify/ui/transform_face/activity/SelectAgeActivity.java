/*
 * Lists ages read from the asset data/selectAgeData.json in a two-column grid. Tapping an item
 * opens SelectPicActivity with that item's age in the "age" extra and closes this screen. initData
 * finds the views, binds the back button, then builds the grid and adapter before loading data, so
 * that setData has an adapter to fill.
 */
package plib.core.identify.ui.transform_face.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;


import app.util2.FileUtil;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.identify.R;
import plib.core.identify.bean.SelectAgeBean;
import plib.core.identify.ui.transform_face.adapter.SelectAgeAdapter;
import plib.core.identify.ui.widget.divider.MGridDecoration;

import vch.qqf.common.utils.QfqFunctionUtil;

//选择年龄：人脸变换选择年龄
public class SelectAgeActivity extends BaseActivity {

    private AppCompatImageView backButton;
    private RecyclerView contentList;
    private SelectAgeAdapter ageAdapter;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Moves the back button below the status bar; the cast requires its parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams baseParam = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        baseParam.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(baseParam);
        contentList.setLayoutManager(new GridLayoutManager(this, 2));
        // 18dp spacing laid out for the same two columns as the grid manager.
        contentList.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(18), 2, false));
        ageAdapter = new SelectAgeAdapter();
        contentList.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener(new SelectAgeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectAgeBean ageBean) {
                // A null item is ignored and the screen stays open.
                if (ageBean != null) {
                    Intent intent = new Intent(SelectAgeActivity.this, SelectPicActivity.class);
                    intent.putExtra("age", ageBean.getAge());
                    startActivity(intent);
                    // Finishing means back from picture selection does not return to this grid.
                    finish();
                }
            }
        });
        // Called after the adapter is set, so the null check in loadAgeData passes on this path.
        loadAgeData();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
    }

    private void loadAgeData() {
        try {
            // An empty asset leaves the grid empty; any exception, including a read or JSON parse
            // failure, is printed and swallowed, with the same empty result.
            String json = FileUtil.readAssetText(getApplicationContext(), "data/selectAgeData.json");
            if (!StringUtils.isEmpty(json)) {
                List<SelectAgeBean> selectAgeBeanList = GsonUtils.fromJson(json, new TypeToken<List<SelectAgeBean>>() {
                }.getType());
                if (ageAdapter != null) {
                    ageAdapter.setData(selectAgeBeanList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void goBack() {
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_age;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarAware() {
        return false;
    }
}
