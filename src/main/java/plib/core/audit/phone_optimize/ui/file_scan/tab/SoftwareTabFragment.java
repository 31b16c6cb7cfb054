package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;

/**
 * 文件扫描 tab 软件: the installed apps that are not part of the system, with their package size,
 * largest first. Deleting starts the system uninstall for each selected app.
 */
public class SoftwareTabFragment extends BaseTabFragment<SoftwareItemModel> {

    private SoftwareTabFragmentAdapter adapter;

    public static SoftwareTabFragment newInstance() {
        Bundle args = new Bundle();
        SoftwareTabFragment fragment = new SoftwareTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public SoftwareTabFragmentAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SoftwareTabFragmentAdapter();
            adapter.setListener(this::onItemSelected);
        }
        return adapter;
    }

    @Override
    public void loadData() {
        final PackageManager packageManager = getApplicationContext().getPackageManager();
        final String ownPackage = getApplicationContext().getPackageName();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SoftwareItemModel>>() {
            @Override
            public List<SoftwareItemModel> doInBackground() {
                List<SoftwareItemModel> list = new ArrayList<>();
                for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
                    if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || ownPackage.equals(info.packageName)) {
                        continue;
                    }
                    SoftwareItemModel model = new SoftwareItemModel(info.packageName);
                    model.title = String.valueOf(info.loadLabel(packageManager));
                    model.icon = info.loadIcon(packageManager);
                    model.fileSize = info.sourceDir == null ? 0L : new File(info.sourceDir).length();
                    list.add(model);
                }
                Collections.sort(list, (a, b) -> Long.compare(b.fileSize, a.fileSize));
                return list;
            }

            @Override
            public void onSuccess(List<SoftwareItemModel> result) {
                if (isFragmentDestory()) {
                    return;
                }
                selectedCount = 0;
                totalSize = 0L;
                getAdapter().setList(result);
                updateOptimizeButton();
                updateCheckAll();
            }
        });
    }

    @Override
    public void deleteSelected() {
        for (SoftwareItemModel item : getAdapter().getSelectedItems()) {
            Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            removeItem(item);
        }
        updateCheckAll();
    }

    @Override
    public String getDeleteMessage() {
        return "确认卸载选中的软件吗";
    }
}
