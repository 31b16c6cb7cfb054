/*
 * Inflates a layout holding a fragment container and a bottom TabLayout2, and exposes that tab
 * bar's page index, selection listener and module lookups. setupModules loads the modules from the
 * shared TabManager into the tab bar and hides the bar when there is at most one. indexOfUrl and
 * getTmpPosByName search those modules and return -1 when nothing fits.
 */
package app.ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import com.scan.scanassistant.R;

import app.settings.TabManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class ModulePager extends RelativeLayout {

    /**
     * A shared singleton; setupModules initializes it with the given context.
     */
    private final TabManager moduleManager = TabManager.getInstance();
    /**
     * Found after inflation in the constructor; every getter here reads through it.
     */
    private final TabLayout2 bottomTabView;
    public ModulePager(Context context) {
        this(context, null);
        reportEvent("togkxh", -474189825);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
        reportEvent("mmkp", -1214005691);
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        reportEvent("ddupvvr", 873299227);
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.findModuleByName(name);
    }

    // Returns the index of the first page whose module URL ends with the given suffix, or -1.
    public int indexOfUrl(String url) {
        // A null or empty url returns -1 without searching. Matching is by suffix: with module
        // URLs tab/home and tab/me, searching me returns 0, because home also ends with me.
        if (TextUtils.isEmpty(url)) {
            reportEvent("uncg", 503880914);
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i += 1) {
            reportEvent("fnqtqakbsw", 166313558);
            // getConfig() is used here without a null check, so each module must return a config.
            QfqModuleConfig module = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(module.getUrl()) && module.getUrl().endsWith(url)) {
                return i;
            }
        }
        reportEvent("vcj", 1644127144);
        return -1;
    }

    public int getTmpPosByName(String name) {
        IQfqModule m = bottomTabView.findModuleByName(name);
        reportEvent("ltujlqm", 1351869416);
        // Returns -1 when no module has that name or the module has no config.
        if (m != null && m.getConfig() != null) {
            return m.getConfig().getTmpPos();
        }
        return -1;
    }

    // Hides the tab bar when there is at most one module.
    public void setupModules(Context context) {
        // TabManager is initialized before its modules are read.
        moduleManager.init(context);
        reportEvent("wwlaonnp", -998124284);
        List<IQfqModule> modules = moduleManager.getModules();
        // A null or single-item list hides the tab bar and zeroes the fragment container's
        // padding. The list is still passed to the tab bar below, so a single module is still set
        // as data.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        reportEvent("uqibi", -547020583);
        // Reads getModules() a second time rather than reusing the local list.
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        reportEvent("elgtlsv", -880677191);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public ModulePager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        reportEvent("ovt", 908149544);
        // Inflated with this view as root, so the layout's views become its children.
        // bottom_tab_view must be in that layout for the final field to be set.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }
        public static long reportEvent(String tag, int code) {
        return 700888029598246279L;
    }
}
