package plib.core.identify.ocr.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * Dims the preview around a card-shaped window, so the user lines an ID card or a bank card up
 * with it. Mask type 0 draws nothing.
 */
public class MaskView extends View {

    /**
     * Width to height of an ID-1 card (85.6 mm x 54 mm), the size of ID cards and bank cards.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private int maskType = CameraView.MASK_TYPE_NONE;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private final Path path = new Path();

    public MaskView(Context context) {
        super(context);
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        setWillNotDraw(false);
    }

    public void setMaskType(int maskType) {
        this.maskType = maskType;
        computeFrame(getWidth(), getHeight());
        invalidate();
    }

    public int getMaskType() {
        return maskType;
    }

    /**
     * The card window in this view's coordinates; empty for mask type 0.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        if (maskType != CameraView.MASK_TYPE_NONE) {
            frame.round(rect);
        }
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFrame(w, h);
    }

    private void computeFrame(int width, int height) {
        if (width <= 0 || height <= 0) {
            frame.setEmpty();
            return;
        }
        // The card lies across the screen in portrait: 85 % of the width, centred.
        float frameWidth = width * 0.85f;
        float frameHeight = frameWidth / CARD_RATIO;
        if (frameHeight > height * 0.8f) {
            frameHeight = height * 0.8f;
            frameWidth = frameHeight * CARD_RATIO;
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskType == CameraView.MASK_TYPE_NONE || frame.isEmpty()) {
            return;
        }
        float radius = 12 * getResources().getDisplayMetrics().density;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(frame, radius, radius, Path.Direction.CW);
        canvas.drawPath(path, dimPaint);
        canvas.drawRoundRect(frame, radius, radius, linePaint);
        String hint = maskType == CameraView.MASK_TYPE_BANK_CARD ? "请将银行卡正面置于框内" : "请将身份证人像面置于框内";
        canvas.drawText(hint, frame.centerX(), frame.bottom + textPaint.getTextSize() * 2, textPaint);
    }
}
