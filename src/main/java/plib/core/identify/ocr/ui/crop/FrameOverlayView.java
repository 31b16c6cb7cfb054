package plib.core.identify.ocr.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame laid over a CropView: the picture outside the frame is dimmed, and the user
 * drags the frame's corners to resize it or its inside to move it. getFrameRect() tells the
 * screen which part to cut out.
 */
public class FrameOverlayView extends View {

    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();

    private final float margin;
    private final float cornerLength;
    private final float touchSlop;
    private final float minSize;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_LEFT_TOP = 2;
    private static final int TOUCH_RIGHT_TOP = 3;
    private static final int TOUCH_LEFT_BOTTOM = 4;
    private static final int TOUCH_RIGHT_BOTTOM = 5;
    private int touchMode = TOUCH_NONE;
    private float lastX;
    private float lastY;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        margin = 20 * density;
        cornerLength = 20 * density;
        touchSlop = 30 * density;
        minSize = 60 * density;
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1 * density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /**
     * The frame in this view's coordinates.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        frame.round(rect);
        return rect;
    }

    /**
     * Puts the frame back to its default place for a view of width x height: the whole view less a
     * margin on each side.
     */
    public void invalidateFrame(int width, int height) {
        if (width <= 0 || height <= 0) {
            frame.setEmpty();
        } else {
            frame.set(margin, margin, width - margin, height - margin);
        }
        invalidate();
    }

    public void setFrameSize(int width, int height) {
        invalidateFrame(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                return touchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == TOUCH_NONE) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = touchMode != TOUCH_NONE;
                touchMode = TOUCH_NONE;
                return handled;
            default:
                return touchMode != TOUCH_NONE;
        }
    }

    private int hitTest(float x, float y) {
        if (frame.isEmpty()) {
            return TOUCH_NONE;
        }
        if (near(x, y, frame.left, frame.top)) {
            return TOUCH_LEFT_TOP;
        }
        if (near(x, y, frame.right, frame.top)) {
            return TOUCH_RIGHT_TOP;
        }
        if (near(x, y, frame.left, frame.bottom)) {
            return TOUCH_LEFT_BOTTOM;
        }
        if (near(x, y, frame.right, frame.bottom)) {
            return TOUCH_RIGHT_BOTTOM;
        }
        return frame.contains(x, y) ? TOUCH_MOVE : TOUCH_NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) < touchSlop && Math.abs(y - py) < touchSlop;
    }

    private void drag(float dx, float dy) {
        int width = getWidth();
        int height = getHeight();
        switch (touchMode) {
            case TOUCH_MOVE:
                dx = Math.max(-frame.left, Math.min(dx, width - frame.right));
                dy = Math.max(-frame.top, Math.min(dy, height - frame.bottom));
                frame.offset(dx, dy);
                break;
            case TOUCH_LEFT_TOP:
                frame.left = clamp(frame.left + dx, 0, frame.right - minSize);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - minSize);
                break;
            case TOUCH_RIGHT_TOP:
                frame.right = clamp(frame.right + dx, frame.left + minSize, width);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - minSize);
                break;
            case TOUCH_LEFT_BOTTOM:
                frame.left = clamp(frame.left + dx, 0, frame.right - minSize);
                frame.bottom = clamp(frame.bottom + dy, frame.top + minSize, height);
                break;
            case TOUCH_RIGHT_BOTTOM:
                frame.right = clamp(frame.right + dx, frame.left + minSize, width);
                frame.bottom = clamp(frame.bottom + dy, frame.top + minSize, height);
                break;
            default:
                break;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(frame, borderPaint);
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        float c = cornerLength;
        canvas.drawLine(l, t, l + c, t, cornerPaint);
        canvas.drawLine(l, t, l, t + c, cornerPaint);
        canvas.drawLine(r, t, r - c, t, cornerPaint);
        canvas.drawLine(r, t, r, t + c, cornerPaint);
        canvas.drawLine(l, b, l + c, b, cornerPaint);
        canvas.drawLine(l, b, l, b - c, cornerPaint);
        canvas.drawLine(r, b, r - c, b, cornerPaint);
        canvas.drawLine(r, b, r, b - c, cornerPaint);
    }
}
