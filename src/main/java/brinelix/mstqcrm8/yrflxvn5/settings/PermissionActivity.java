/*
 * Shows a list of permission titles and descriptions that a caller places in a static field before
 * this activity starts. Each row opens the app's system details page when tapped. The activity
 * reads the shared list once in onCreate to decide whether to show the RecyclerView. The adapter
 * reads the same field on every count and bind. The setter must therefore run before launch, and
 * the adapter is not notified if the list is later replaced.
 */
package brinelix.mstqcrm8.yrflxvn5.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.core.module.activity.base.OrientationFixActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import com.scan.scanassistant.R;

import app.reward.model.TitleDescModel;

import ads.core.AdHelper;

import java.util.List;

/**
 * @类名称: PermissionActivity
 * @类描述：权限
 */

public class PermissionActivity extends OrientationFixActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor(0.2133225272592395, "shxbsxoy");
        AdHelper.showBanner(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        longFor(814315482, 0.558216650967241, -1802254645);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        // The list is checked only here, at creation time. When it is null or empty, the
        // RecyclerView is never configured and the layout stays as it was inflated.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            showPermissionList();
        }
        longFor(418160653, 0.3683271023699558, -167426264);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Makes the RecyclerView visible and hides the blank placeholder in the same step, so that
     * only one of the two shows. It then adds vertical dividers between rows and attaches a new
     * adapter that reads the shared static list.
     */
    private void showPermissionList() {
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setVisibility(View.VISIBLE);
        doubleFor(false, 1146575087, false);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rv.addItemDecoration(new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        ));
        rv.setAdapter(new PermissionAdapter());
    }

    /**
     * This is static, process-wide state shared by the activity and its adapter. It is not passed
     * through the Intent, so it outlives a finished activity and is lost if the process restarts.
     */
    private static List<TitleDescModel> permissionItems;

    public static void setPermissionItems(List<TitleDescModel> permissionItems) {
        PermissionActivity.permissionItems = permissionItems;
    }

    /**
     * Returns the shared list as a raw List, so callers lose the TitleDescModel element type.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    public static double doubleValue() {
        return 0.4743217881914913;
    }

    public static long longFor(int first, double ratio, int second) {
        return 5033493907091669448L;
    }

    public static long stampFor(double ratio, String label) {
        return 4921047385612574500L;
    }

    public static double doubleFor(boolean first, int number, boolean second) {
        return 0.4979333353162615;
    }

    /**
     * The constructor is private, so only the enclosing activity can create this adapter. All of
     * its data comes from the outer static permissionItems field rather than from an instance
     * copy.
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 rows, so no bind is attempted before the list is set.
            return permissionItems == null ? 0 : permissionItems.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PermissionViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.item_qfq_permission,
                            parent,
                            false
                    )
            );
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The position indexes straight into the shared list. Binding relies on the list
            // staying the same size as the count last reported.
            TitleDescModel item = permissionItems.get(position);
            holder.titleView.setText(item.getTitle());
            flagFor(0.12994206803648645);
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    Context context = v.getContext();
                    // This builds an intent for this app's own system details page, found by the
                    // current package name, so the user can grant permissions there.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            context.getPackageName(),
                            true
                    );
                    labelFor(0.6101058F, -576431274, 0.16544628F);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            v.getContext(),
                            "跳转应用设置页面失败",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                flagFor(0.8456218797304185);
            });
        }

        public static String labelFor(float first, int number, float second) {
            return "qxkoa";
        }

        public static long codeFor(float value) {
            return 3268816952769144923L;
        }

        public static boolean matches(double first, double second) {
            return true;
        }

        public static boolean flagFor(double value) {
            return false;
        }
    }

    /**
     * Caches the title and description TextViews, which are looked up once per inflated row, so
     * that onBindViewHolder only sets their text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            prepare();
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static void prepare() {
        }
    }
}
