package qlib.core.system.junk.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scan.scanassistant.R;

import app.junk.JunkAppInfo;
import app.junk.CleanListener;
import app.junk.ScanListener;
import app.launcher.device.DeviceOptimizer;

/**
 * Junk clean screen, opened through DeviceOptimizer.startJunkActivity: scans the app caches
 * against the rule database, lists the apps with their junk size (all checked), and deletes the
 * paths of the checked apps.
 */
public class QfqJunkActivity extends AppCompatActivity {

    private final List<JunkAppInfo> apps = new ArrayList<>();
    /**
     * Package name → the junk paths measured for it, in the order the scan reported them.
     */
    private final Map<String, List<String>> junkPaths = new HashMap<>();
    /**
     * Paths reported since the last package report; they belong to the next package reported.
     */
    private final List<String> pendingPaths = new ArrayList<>();
    private long lastReportedTotal;
    private long cleanedSize;
    private boolean scanFinished;

    private TextView totalView;
    private TextView statusView;
    private Button cleanButton;
    private JunkAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_system_junk_activity);
        totalView = findViewById(R.id.tv_total);
        statusView = findViewById(R.id.tv_status);
        cleanButton = findViewById(R.id.btn_clean);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JunkAdapter();
        recyclerView.setAdapter(adapter);
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> startClean());
        startScan();
    }

    private void startScan() {
        statusView.setText("正在扫描...");
        totalView.setText(ConvertUtils.byte2FitMemorySize(0, 2));
        DeviceOptimizer.getInstance().startJunkScan(this, new ScanListener() {
            @Override
            public void onProgress(int progress, String currentFile, long currentSize) {
                if (isFinishing()) {
                    return;
                }
                // currentSize is the running total, so a path that added nothing has nothing to
                // clean and is left out.
                if (currentSize > lastReportedTotal) {
                    pendingPaths.add(currentFile);
                }
                lastReportedTotal = currentSize;
                statusView.setText("正在扫描 " + progress + "%  " + currentFile);
                totalView.setText(ConvertUtils.byte2FitMemorySize(currentSize, 2));
            }

            @Override
            public void onTotalSize(long totalSize) {
                if (isFinishing()) {
                    return;
                }
                scanFinished = true;
                pendingPaths.clear();
                totalView.setText(ConvertUtils.byte2FitMemorySize(totalSize, 2));
                statusView.setText(apps.isEmpty() ? "手机很干净，没有发现垃圾" : "扫描完成，发现垃圾 " + ConvertUtils.byte2FitMemorySize(totalSize, 2));
                cleanButton.setEnabled(!apps.isEmpty());
            }

            @Override
            public void onAppFound(JunkAppInfo appInfo) {
                if (isFinishing()) {
                    return;
                }
                if (!apps.contains(appInfo)) {
                    apps.add(appInfo);
                }
                // The scanner reports a package's paths before that package's own reports, so the
                // paths since the last report are this package's. (isCached can't tell the final
                // report: the scanner keeps writing into the instance it posted.)
                if (!pendingPaths.isEmpty()) {
                    List<String> paths = junkPaths.get(appInfo.getPath());
                    if (paths == null) {
                        junkPaths.put(appInfo.getPath(), paths = new ArrayList<>());
                    }
                    paths.addAll(pendingPaths);
                    pendingPaths.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void startClean() {
        if (!scanFinished) {
            return;
        }
        final List<JunkAppInfo> checked = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        long size = 0L;
        for (JunkAppInfo app : apps) {
            if (app.isChecked()) {
                checked.add(app);
                size += app.getSize();
                List<String> appPaths = junkPaths.get(app.getPath());
                if (appPaths != null) {
                    paths.addAll(appPaths);
                }
            }
        }
        if (checked.isEmpty()) {
            statusView.setText("请选择要清理的应用");
            return;
        }
        final long selectedSize = size;
        cleanButton.setEnabled(false);
        DeviceOptimizer.getInstance().startJunkClean(paths, new CleanListener() {
            @Override
            public void onStart() {
                if (!isFinishing()) {
                    statusView.setText("正在清理...");
                }
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                cleanedSize += selectedSize;
                for (JunkAppInfo app : checked) {
                    apps.remove(app);
                    junkPaths.remove(app.getPath());
                }
                adapter.notifyDataSetChanged();
                long left = 0L;
                for (JunkAppInfo app : apps) {
                    left += app.getSize();
                }
                totalView.setText(ConvertUtils.byte2FitMemorySize(left, 2));
                statusView.setText("清理完成，共释放 " + ConvertUtils.byte2FitMemorySize(cleanedSize, 2));
                cleanButton.setEnabled(!apps.isEmpty());
            }
        });
    }

    public long getCleanedSize() {
        return cleanedSize;
    }

    private class JunkAdapter extends RecyclerView.Adapter<JunkHolder> {

        @NonNull
        @Override
        public JunkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new JunkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qfq_system_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull JunkHolder holder, int position) {
            JunkAppInfo app = apps.get(position);
            holder.icon.setImageDrawable(app.getIcon());
            holder.name.setText(app.getLabel() != null ? app.getLabel() : app.getPath());
            holder.size.setText(ConvertUtils.byte2FitMemorySize(app.getSize(), 2));
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(app.isChecked());
            holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> app.setChecked(isChecked));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    private static class JunkHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;
        final CheckBox checkBox;

        JunkHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.cb_checked);
        }
    }
}
