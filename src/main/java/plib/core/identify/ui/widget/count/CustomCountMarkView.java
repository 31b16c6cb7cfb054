/*
 * An image view with no behaviour of its own. Every constructor chains to the three-argument one,
 * which calls setup. onDraw and onTouchEvent only delegate to AppCompatImageView.
 */
package plib.core.identify.ui.widget.count;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


public class CustomCountMarkView extends AppCompatImageView {
    public CustomCountMarkView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCountMarkView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCountMarkView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The body is empty, so construction adds nothing beyond AppCompatImageView's own
     * initialization.
     */
    private void setup() {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
