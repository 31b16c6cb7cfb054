/*
 * Shows an image file with a red filled circle and a white 1-based number drawn over each located
 * object, scaled to the screen width. setFilePath decodes the file into sourceBitmap and a
 * same-size scaledBitmap, and setLocationBeanList stores the object boxes; both call invalidate.
 * onDraw then asks renderMarkedBitmap for a fresh marked bitmap and draws it at the top-left
 * corner, over whatever the ImageView itself drew. Each call of renderMarkedBitmap creates new
 * bitmaps from the current scaledBitmap and locationBeans.
 */
package plib.core.identify.ui.widget.count;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import plib.core.identify.bean.baidu.CountObjectLocationBean;


public class CountMarkView extends AppCompatImageView {
    private static final String TAG = CountMarkView.class.getSimpleName();

    /**
     * Stroke width is 10px with FILL_AND_STROKE, and the stroke is centred on the outline, so each
     * circle reaches about 5px past its bounding box.
     */
    private Paint circlePaint;

    private Paint textPaint;

    private String filePath;

    private List<CountObjectLocationBean> locationBeans;

    private Bitmap resultBitmap;

    /**
     * Base for every render. If a later decode fails, sourceBitmap becomes null but this keeps the
     * previous image, so that image is still drawn.
     */
    private Bitmap scaledBitmap;

    private Bitmap sourceBitmap;

    public CountMarkView(@NonNull Context context) {
        this(context, null);
    }

    public CountMarkView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountMarkView(@NonNull Context context, @Nullable @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarkView();
    }

    private void initMarkView() {
        initPaints();
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10f);

        textPaint = new Paint();
        // Size in sp, converted to pixels, so the numbers follow the user's font scale.
        textPaint.setTextSize(SizeUtils.sp2px(13));
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // renderMarkedBitmap is called here, and each call allocates new bitmaps.
        if (renderMarkedBitmap() != null) {
            canvas.drawBitmap(renderMarkedBitmap(), 0, 0, null);
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath);
        // decodeFile returns null for a missing or undecodable file. The ARGB_8888 copy is
        // requested as mutable so a Canvas can draw on it.
        sourceBitmap = decodedBitmap != null ? decodedBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
        if (sourceBitmap != null) {
            scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
        }
        invalidate();
    }

    public void setLocationBeanList(List<CountObjectLocationBean> list) {
        locationBeans = list;
        invalidate();
    }

    // Draws a circle and a 1-based index for every located object onto a copy of the image.
    public Bitmap renderMarkedBitmap() {
        if (scaledBitmap == null) {
            return null;
        }
        // Marks are drawn onto this per-call bitmap rather than directly onto scaledBitmap.
        Bitmap currentRenderBitmap = Bitmap.createScaledBitmap(scaledBitmap, scaledBitmap.getWidth(), scaledBitmap.getHeight(), true);
        Canvas canvas = new Canvas(currentRenderBitmap);

        if (locationBeans != null) {
            for (int i = 0; i < locationBeans.size(); i++) {
                CountObjectLocationBean locationBean = locationBeans.get(i);
                if (locationBean != null) {
                    // Despite its name, this is the circle's diameter: the smaller box side. For a
                    // box at left 10, top 20, width 40, height 30, the oval spans (10,20) to
                    // (40,50).
                    int radius = Math.min(locationBean.getWidth(), locationBean.getHeight());
                    int startX = locationBean.getLeft();
                    int startY = locationBean.getTop();
                    canvas.drawOval(new RectF(startX, startY, startX + radius, startY + radius), circlePaint);
                }
            }
            // Numbers go in a second pass after all circles, so a later circle can never paint
            // over an earlier number.
            for (int i = 0; i < locationBeans.size(); i++) {
                CountObjectLocationBean locationBean = locationBeans.get(i);
                if (locationBean != null) {
                    int radius = Math.min(locationBean.getWidth(), locationBean.getHeight());
                    int startX = locationBean.getLeft();
                    int startY = locationBean.getTop();
                    // Text starts at the circle's centre with its baseline there, so the number
                    // sits up and to the right of the centre. In the example box that point is
                    // (25,35).
                    canvas.drawText((i + 1) + "", startX + radius / 2, startY + radius / 2, textPaint);
                }
            }
        }

        // finalHeight stays 0 when sourceBitmap is null. The max(1, …) below matters because
        // createScaledBitmap rejects sizes of zero or less.
        int finalHeight = 0;
        if (sourceBitmap != null) {
            int oWidth = sourceBitmap.getWidth();
            int oHeight = sourceBitmap.getHeight();
            // Integer math. A 3000x4000 source on a 1080px-wide screen gives 1080*4000/3000 =
            // 1440.
            finalHeight = ScreenUtils.getScreenWidth() * oHeight / oWidth;
        }
        // The marked copy is scaled to the screen width, keeping the decoded source's aspect ratio.
        resultBitmap = Bitmap.createScaledBitmap(currentRenderBitmap, ScreenUtils.getScreenWidth(), Math.max(1, finalHeight), true);
        return resultBitmap;
    }
}
