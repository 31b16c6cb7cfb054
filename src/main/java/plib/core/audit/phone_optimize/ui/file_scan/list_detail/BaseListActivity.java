/*
 * Shows scanned files one at a time with a horizontal strip of the selected ones, lets the user
 * toggle the viewed file, and deletes all selected files through MediaStore. A subclass fills
 * fileItems and then calls initData, which drops header entries, builds the parallel filePaths
 * list and seeds the strip with already selected items. currentPosition, the fileItems index of
 * the viewed file, is shared by the choose button, strip taps and the deletion pass, and each
 * item's tmpIndex mirrors its index there. Subclasses supply the content URI, the confirm text and
 * removal hooks.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.common.ui.base_abstract.BaseActivity;

import app.dialog.BaseDialog;

import androidx.annotation.NonNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/*组装类似图剪页面，共用一个图片查看和删除操作页面，图片列表为 图片扫描结果列表 中已勾选的项列表
 * */
public abstract class BaseListActivity extends BaseActivity {
    public ArrayList<String> filePaths;
    public ArrayList<FileItemModel> fileItems;
    public int currentPosition = 0;
    private ListActivityAdapter adapter;
    public TextView chooseButton;
    private TextView optimizeButton;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    private BaseDialog deleteDialog;
    public RecyclerView recyclerView;


    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void setupRecyclerView(ArrayList<FileItemModel> data) {
        recyclerView = findViewById(R.id.recyclerView);
        // Horizontal strip of the selected items only; it starts hidden when nothing is selected.
        LinearLayoutManager varValue = new LinearLayoutManager(getApplicationContext());
        varValue.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(varValue);
        adapter = new ListActivityAdapter(data);
        adapter.setItemSelectListener(this::onAdapterItemClick);
        recyclerView.setAdapter(adapter);
        if (data.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void onAdapterItemClick(FileItemModel item, int position) {
        // tmpIndex is the item's index in fileItems, so tapping a strip entry moves the viewer to
        // that file.
        currentPosition = item.tmpIndex;
        updateChooseState(item.selected);
    }

    private void showDeleteDialog() {
        // With nothing selected there is nothing to delete; the dialog is built on first use and
        // reused afterwards.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        if (deleteDialog == null) {
            (deleteDialog = new BaseDialog(activityRef.get()) {
                @Override
                public void initContent() {
                    titleView.setText(getConfirmMessage());
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelectedFiles();
                }

                @Override
                public void onCancel() {
                }
            }).setCancelable(false);
        }
        deleteDialog.show();
    }

    public void showItemAt(int nextIndex) {
        FileItemModel item = fileItems.get(nextIndex);
        adapter.selectItem(item);
        updateChooseState(item.selected);

    }

    public void deleteSelectedFiles() {
        // The strip holds the selected items, so elementCount starts as the selected count and,
        // walking from the end, equals the selected items left at lower indices. An unselected
        // item's tmpIndex drops by that many: for [A sel, B, C sel, D] it starts at 2, D goes 3 to
        // 1, removing C makes it 1, B goes 1 to 0.
        int elementCount = adapter.getItemCount();
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> delIndexes = new ArrayList<>();
        // Walking backward keeps lower indices valid while entries are removed, so
        // filePaths.remove(i) still hits the matching path.
        for (int i = fileItems.size() - 1; i >= 0; i--) {
            FileItemModel model = fileItems.get(i);
            if (model.selected) {
                model.selected = false;
                delIndexes.add(i);
                // If the viewed item is deleted, the view moves to the previous item; an item
                // deleted before it shifts it down by one, so the view stays on the same item.
                if (currentPosition >= i) {
                    currentPosition--;
                }
                fileItems.remove(model);
                filePaths.remove(i);
                // Deletes the row on the subclass's content URI whose _data column equals the file
                // path.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{model.filePath});
                elementCount--;
                removeModel(model);
                onItemRemoved(i, model);
            } else {
                model.tmpIndex -= elementCount;
            }
        }

        // Clamp the viewed position into range; when every file was deleted it reaches -1 and ends
        // at 0 on an empty list, so callers also check the size.
        if (currentPosition < 0) {
            currentPosition = 0;
        } else if (currentPosition >= fileItems.size()) {
            currentPosition = fileItems.size() - 1;
        }
        // Selection flags were cleared and the strip emptied, so the button shows unselected and
        // the counter zero.
        updateChooseState(false);
    }

    public abstract void onItemRemoved(int i, FileItemModel model);

    public abstract Uri getContentUri();

    public abstract void removeModel(FileItemModel model);

    @Override
    public void initData(@Nullable @NonNull Bundle savedInstanceState) {
        // Subclasses must assign fileItems before calling this; with nothing to show the screen
        // closes.
        if (fileItems == null || fileItems.isEmpty()) {
            finish();
            return;
        }

        filePaths = new ArrayList<>();
        ArrayList<FileItemModel> initModelLists = new ArrayList<>();
        Intent intent = getIntent();
        // The start index from the intent refers to the unfiltered list and is shifted in the loop
        // below.
        currentPosition = intent.getIntExtra("pos", 0);

        final int size = fileItems.size();
        // i counts passes and j is the read position: a removed header leaves j in place so the
        // next item slides into it. Each header removed before the start index moves it down one,
        // e.g. [header, X, Y] with pos 2 ends on Y at index 1.
        for (int i = 0, j = 0; i < size; i++) {
            String debugText = "i:" + i + " j:" + j;
            FileItemModel item = fileItems.get(j);
            if (item.isIgnoreType()) {
                fileItems.remove(j);
                if (currentPosition > j) {
                    currentPosition--;
                }
            } else {
                filePaths.add(item.filePath);
                item.tmpIndex = j;
                j++;
                if (item.selected) {
                    initModelLists.add(item);
                }
            }
        }
        setupRecyclerView(initModelLists);

        final BaseListActivity self = this;
        chooseButton = findViewById(R.id.tv_choose);
        chooseButton.setOnClickListener(v -> self.onChooseClicked(v));

        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteDialog);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::onBackClicked);


    }

    private void onBackClicked() {
        onBackPressed();
    }

    private void onChooseClicked(View button) {
        // Ignore taps while the viewed position is outside the list.
        if (fileItems == null || fileItems.size() <= 0 || fileItems.size() <= currentPosition || currentPosition < 0) {
            return;
        }

        FileItemModel fi = fileItems.get(currentPosition);
        // Toggles the flag; a newly selected file is appended to the strip and scrolled into view.
        fi.selected ^= true;
        if (fi.selected) {
            adapter.addItem(fi);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeItemAndReset(fi);
        }
        // Keep the strip visible only while it has entries.
        if ((adapter.getItemCount() <= 0) && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateChooseState(fi.selected);
    }

    public abstract String getConfirmMessage();

    public void updateChooseState(boolean flag) {
        // Each drawable is loaded once on first need; bounds are set because setCompoundDrawables
        // draws with them.
        if (flag && selectedDrawable == null) {
            selectedDrawable = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        }
        if (!flag && unselectedDrawable == null) {
            unselectedDrawable = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
        }
        if (flag) {
            chooseButton.setCompoundDrawables(selectedDrawable, null, null, null);
        } else {
            chooseButton.setCompoundDrawables(unselectedDrawable, null, null, null);
        }

        // Button text is the selected count over the total, e.g. 2 of 5 files reads 删除 (2/5).
        setTextViewText(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), fileItems.size()));

    }

}
