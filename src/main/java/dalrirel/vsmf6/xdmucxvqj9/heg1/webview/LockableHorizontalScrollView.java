/*
 * A HorizontalScrollView that, unless disallowIntercept is set, takes every touch gesture for
 * itself and asks its parent not to intercept. After each layout pass it scrolls back to a
 * horizontal origin read from XML.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.scan.scanassistant.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {


    /**
     * When true, onInterceptTouchEvent returns false, so touches reach the children.
     */
    public boolean disallowIntercept = false;
    /**
     * Only the two-argument constructor reads it from XML; the other constructors keep 0.
     */
    private int originX = 0;


    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // Pixel dimension with default 0; the int cast truncates, so 12.7 becomes 12.
        float originX = ta.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        this.originX = (int)originX;
        ta.recycle();
    }

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disallowIntercept) {
            return false;
        } else {
            // Intercepting every event, including ACTION_DOWN, routes whole gestures to this view
            // instead of its children.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout, so any user scroll is reset to originX whenever the view is
        // laid out again.
        scrollTo(originX, 0);
    }
}
