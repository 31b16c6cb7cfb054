package qlib.core.system.boost.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.scan.scanassistant.R;

import app.boost.CleanManager;
import app.boost.CleanTask;
import app.launcher.device.DeviceOptimizer;

/**
 * Memory boost screen, opened through DeviceOptimizer.startScanRamActivity: lists the running apps
 * the cleaner finds with their size, ends their background processes, and shows the memory freed.
 */
public class QfqScanRamActivity extends AppCompatActivity {

    private static final int REQUEST_USAGE_ACCESS = 21;

    private final CleanManager cleanManager = new CleanManager();
    /**
     * Package name → size in bytes, in the order the cleaner reported them.
     */
    private final Map<String, Long> found = new LinkedHashMap<>();
    private final List<String> names = new ArrayList<>();

    private TextView totalView;
    private TextView statusView;
    private ProcessAdapter adapter;
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_system_scan_ram_activity);
        totalView = findViewById(R.id.tv_total);
        statusView = findViewById(R.id.tv_status);
        findViewById(R.id.iv_page_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProcessAdapter();
        recyclerView.setAdapter(adapter);

        // From Android O the cleaner reads usage stats, which need the user's usage access.
        DeviceOptimizer optimizer = DeviceOptimizer.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !optimizer.hasUsageStatsPermission(this)) {
            statusView.setText("请开启使用情况访问权限");
            optimizer.requestUsageAccess(this, REQUEST_USAGE_ACCESS);
        } else {
            startBoost();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USAGE_ACCESS && DeviceOptimizer.getInstance().hasUsageStatsPermission(this)) {
            startBoost();
        }
    }

    private void startBoost() {
        statusView.setText("正在扫描...");
        totalView.setText(ConvertUtils.byte2FitMemorySize(0, 2));
        cleanManager.start(this, DeviceOptimizer.getInstance().getExecutor(), new CleanTask.Listener() {
            @Override
            public void onProgress(String pkgName, long appSize, long totalSize) {
                if (isFinishing()) {
                    return;
                }
                // Up to Android 7.1 the cleaners measure in kB, from Android O in bytes.
                long unit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 1L : 1024L;
                if (!found.containsKey(pkgName)) {
                    names.add(pkgName);
                }
                found.put(pkgName, appSize * unit);
                adapter.notifyDataSetChanged();
                totalView.setText(ConvertUtils.byte2FitMemorySize(totalSize * unit, 2));
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                finished = true;
                statusView.setText(found.isEmpty() ? "手机运行流畅，无需加速"
                        : "加速完成，已结束 " + found.size() + " 个应用，释放 " + ConvertUtils.byte2FitMemorySize(cleanManager.getSavedBytes(), 2));
            }

            @Override
            public void onCancel() {
                if (!isFinishing()) {
                    statusView.setText("加速已取消");
                }
            }

            @Override
            public void onStart() {
                if (!isFinishing()) {
                    statusView.setText("正在加速...");
                }
            }
        });
    }

    public boolean isBoostFinished() {
        return finished;
    }

    @Override
    protected void onDestroy() {
        cleanManager.stop();
        super.onDestroy();
    }

    private class ProcessAdapter extends RecyclerView.Adapter<ProcessHolder> {

        @NonNull
        @Override
        public ProcessHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProcessHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qfq_system_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProcessHolder holder, int position) {
            String pkgName = names.get(position);
            try {
                holder.icon.setImageDrawable(getPackageManager().getApplicationIcon(pkgName));
            } catch (Exception e) {
                holder.icon.setImageDrawable(null);
            }
            holder.name.setText(pkgName);
            Long size = found.get(pkgName);
            holder.size.setText(ConvertUtils.byte2FitMemorySize(size == null ? 0L : size, 2));
            holder.checkBox.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }

    private static class ProcessHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView size;
        final CheckBox checkBox;

        ProcessHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
            size = itemView.findViewById(R.id.tv_size);
            checkBox = itemView.findViewById(R.id.cb_checked);
        }
    }
}
