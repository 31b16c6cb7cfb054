package plib.core.identify.ui.widget.count;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.NonNullAnnotation;
import annotation.NonNull2;

/**
 * Behaves as a plain AppCompatImageView. Its overrides only delegate to super, so drawing and
 * touch handling are unchanged.
 */
public class CustomCountMarkView extends AppCompatImageView {
    public CustomCountMarkView(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    public CustomCountMarkView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCountMarkView(@NonNull @NonNullAnnotation Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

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
