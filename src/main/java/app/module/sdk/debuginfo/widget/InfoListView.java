package app.module.sdk.debuginfo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.module.sdk.debuginfo.widget.model.InfoItem;

/**
 * The debug page's key/value list: one row per top-level key of a JSON object (a nested value is
 * shown as its JSON text); a tap on a row hands its item to the value click listener.
 */
public class InfoListView extends LinearLayout {

    /** Receives the tapped row. */
    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private final List<InfoItem> items = new ArrayList<>();
    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public InfoListView(Context context) {
        this(context, null);
    }

    public InfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int sp) {
        textSizeSp = sp;
        render();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /**
     * Text that is no JSON object leaves the list empty.
     */
    public void setJson(String json) {
        try {
            setJsonObject(new JSONObject(json));
        } catch (JSONException e) {
            setJsonObject(null);
        }
    }

    public void setJsonObject(JSONObject object) {
        items.clear();
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                items.add(new InfoItem(key, String.valueOf(object.opt(key))));
            }
        }
        render();
    }

    public List<InfoItem> getItems() {
        return items;
    }

    private void render() {
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (InfoItem item : items) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setTextColor(Color.DKGRAY);
            row.setPadding(pad, pad, pad, pad);
            row.setText(item.getLeftText() + ": " + item.getRightText());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueClick(item);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
