package callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The global loading layer shown over a screen while an ad loads. The look comes from the
 * registered ItemViewCreator (type 1 = loading, type 2 = done); without one nothing is shown.
 * closeAd puts the layer up and onClose takes it down again.
 */
public class AdEventCallback {

    public interface ItemViewCreator {
        View createView(Holder parent, View child, int type);
    }

    public interface AdCloseListener {
        void closeAd();

        void onClose();
    }

    public static final int TYPE_LOADING = 1;
    public static final int TYPE_DONE = 2;

    private static final AdEventCallback INSTANCE = new AdEventCallback();
    private static volatile ItemViewCreator creator;

    private final Map<Activity, AdCloseListener> listeners = new WeakHashMap<>();

    public static AdEventCallback getInstance() {
        return INSTANCE;
    }

    public static void register(ItemViewCreator itemViewCreator) {
        creator = itemViewCreator;
    }

    /** A new layer controller for the activity. */
    public AdCloseListener createCloseListener(Activity activity) {
        return new LayerListener(activity);
    }

    /** The activity's shared layer controller. */
    public AdCloseListener getListener(Activity activity) {
        synchronized (listeners) {
            AdCloseListener listener = listeners.get(activity);
            if (listener == null) {
                listener = new LayerListener(activity);
                if (activity != null) {
                    listeners.put(activity, listener);
                }
            }
            return listener;
        }
    }

    /** The frame the layer's view sits in; its close callback takes the layer down. */
    public static class Holder extends FrameLayout {
        private final Runnable closeCallback;

        public Holder(Context context, Runnable closeCallback) {
            super(context);
            this.closeCallback = closeCallback;
        }

        public Runnable getCloseCallback() {
            return closeCallback;
        }
    }

    private static final class LayerListener implements AdCloseListener {
        private final java.lang.ref.WeakReference<Activity> activityRef;
        private Holder holder;
        private View child;

        LayerListener(Activity activity) {
            this.activityRef = new java.lang.ref.WeakReference<>(activity);
        }

        @Override
        public void closeAd() {
            Activity activity = activityRef.get();
            ItemViewCreator itemViewCreator = creator;
            if (activity == null || activity.isFinishing() || itemViewCreator == null || holder != null
                    || activity.getWindow() == null) {
                return;
            }
            View decor = activity.getWindow().getDecorView();
            if (!(decor instanceof ViewGroup)) {
                return;
            }
            holder = new Holder(activity, this::onClose);
            child = itemViewCreator.createView(holder, null, TYPE_LOADING);
            if (child != null) {
                holder.addView(child, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) decor).addView(holder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        @Override
        public void onClose() {
            Holder current = holder;
            if (current == null) {
                return;
            }
            holder = null;
            ItemViewCreator itemViewCreator = creator;
            if (itemViewCreator != null) {
                itemViewCreator.createView(current, child, TYPE_DONE);
            }
            child = null;
            if (current.getParent() instanceof ViewGroup) {
                ((ViewGroup) current.getParent()).removeView(current);
            }
        }
    }
}
