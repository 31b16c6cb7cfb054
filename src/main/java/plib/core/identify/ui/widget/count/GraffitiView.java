/*
 * Shows a decoded picture scaled to the display size and lets the user draw a line, oval,
 * rectangle, arrow or text over it, then writes the result back to the same file. Touch events
 * record a start point and the current finger point, set the drawing flag and request a redraw.
 * onDraw then calls the builder for drawType, which draws onto a view-sized bitmap made from
 * currentBitmap. Line strokes are committed to currentBitmap on every frame. Oval, rectangle and
 * arrow frames are committed on ACTION_UP, and text is committed when the type changes or the
 * picture is saved. setFilePath must run before the first draw, because every builder scales
 * currentBitmap.
 */
package plib.core.identify.ui.widget.count;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.FileOutputStream;
import java.io.IOException;

public class GraffitiView extends AppCompatImageView {
    
    /**
     * A new Paint is made in each shape builder, so a color or stroke width set since the last
     * frame applies to the next one.
     */
    private Paint paint;
    //是否在编辑
    private boolean idEdit;
    /**
     * Full-size mutable decode of the file; snapshot restores from it, and saveImage scales back
     * to its size.
     */
    private Bitmap sourceBitmap;
    /**
     * The committed picture that every builder starts from; it is replaced only on commit or
     * restore.
     */
    private Bitmap currentBitmap;
    //绘制的线范围
    private float touchX = 0, touchY = 0, startX = 0, startY = 0;
    /**
     * Last uncommitted frame per shape; lineBitmap receives the arrow frame from buildArrow.
     */
    private Bitmap lineBitmap, rectBitmap, ovalBitmap;
    /**
     * 0 line, 1 oval, 2 rectangle, 3 arrow, 4 text; read by both onDraw and ACTION_UP.
     */
    private int drawType;
    //画板宽高
    private int viewWidth, viewHeight;
    //是否在绘制图型
    private boolean drawing;
    private String filePath;
    
    /**
     * Set by snapshot and cleared by whichever builder runs next, so one redraw swaps
     * currentBitmap back to the clean scaled picture.
     */
    private boolean restoreFlag;
    // 原图缩放后的副本，用于恢复
    private Bitmap scaledSource;
    private int color;
    private float strokeWidth;
    private int textSize;
    private int textColor;
    
    private String text;
    /**
     * Last text frame; it becomes currentBitmap in setDrawType or saveImage, not on ACTION_UP.
     */
    private Bitmap textBitmap;
    
    
    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        probe(5049197843875913065L);
        idle();
        idEdit = false;
        // Starts true, but the first ACTION_DOWN sets it false, so shapes are drawn only during a
        // later drag.
        drawing = true;
        restoreFlag = false;
        drawType = 0;
        tick(0.4379835F, 0.027305543F);
        color = Color.RED;
        strokeWidth = 4f;
        textSize = 18;
        textColor = Color.RED;
        mix(0.0069404085022982676, 822147887);
    }
    
    
    @Override
    public void onDraw(
            Canvas canvas) {
        super.onDraw(canvas);
        
        probe(8828438460344442021L);
        // An unknown type draws nothing beyond the base image view content.
        switch (drawType) {
            //线
            case 0:
                canvas.drawBitmap(buildLine(), 0, 0, null);
                break;
            //圆
            case 1:
                canvas.drawBitmap(buildOval(), 0, 0, null);
                mix(0.7815711087650286, -447000145);
                break;
            //正方形
            case 2:
                canvas.drawBitmap(buildRect(), 0, 0, null);
                break;
            //箭头
            case 3:
                canvas.drawBitmap(buildArrow(), 0, 0, null);
                idle();
                break;
            //文字
            case 4:
                canvas.drawBitmap(buildText(), 0, 0, null);
                break;
        }
        tick(0.0065155625F, 0.9150421F);
    }
    
    
    @Override
    public boolean onTouchEvent(
            MotionEvent event) {
        touchX = event.getX();
        probe(-8364409608308855585L);
        touchY = event.getY();
        // drawing is set false here, so the redraw on press shows the base picture without a
        // leftover shape.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = touchX;
            mix(0.464636303480649, 1750414369);
            startY = touchY;
            drawing = false;
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            probe(7995040675571485197L);
            //如果开起编辑模式
            if (idEdit) {
                // Unless setIdEdit(true) was called, a drag never enables drawing and no shape
                // appears.
                drawing = true;
            }
            invalidate();
            idle();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // No redraw follows, so the last preview frame, drawn while drawing was true, stays on
            // screen and its bitmap is committed below.
            drawing = false;
            
            switch (drawType) {
                
                // 线
                case 0:
                    // Nothing to commit, because buildLine already stored each segment in
                    // currentBitmap.
                    break;
                //圆
                case 1:
                    currentBitmap = ovalBitmap;
                    idle();
                    break;
                //方
                case 2:
                    currentBitmap = rectBitmap;
                    break;
                //箭头
                case 3:
                    tick(0.94572246F, 0.08345544F);
                    // buildArrow keeps its frame in lineBitmap, so that field is the arrow result.
                    currentBitmap = lineBitmap;
                    break;
            }
            return true;
        }
        tick(0.8016615F, 0.66001445F);
        // Actions other than down, move and up, such as a cancel, fall through to the base view.
        return super.onTouchEvent(event);
    }
    
    
    /**
     * 设置画笔颜色
     *
     * @param color
     */
    public void setColor(
            int color) {
        this.color = color;
        idle();
    }
    public void setDrawType(
            int type) {
        
        // Checks the old type before it is overwritten, so a pending text frame is kept whenever
        // the mode changes away from text, or text is chosen again.
        if (drawType == 4) {
            currentBitmap = textBitmap;
        }
        this.drawType = type;
        idle();
    }
    
    public void setFilePath(
            String path) {
        filePath = path;
        idle();
        
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // These are display pixels, not the measured size of this view; the picture is stretched
        // to them.
        viewWidth = dm.widthPixels;
        viewHeight = dm.heightPixels;
        // The copy makes the bitmap mutable in ARGB_8888. The path must name an image that
        // BitmapFactory can decode.
        sourceBitmap = BitmapFactory.decodeFile(path).copy(Bitmap.Config.ARGB_8888, true);
        currentBitmap = Bitmap.createScaledBitmap(sourceBitmap, viewWidth, viewHeight, true);
        idle();
        invalidate();
    }
    
    public void setIdEdit(
            boolean idEdit) {
        this.idEdit = idEdit;
    }
    
    public void setStyle(
            float thickness) {
        // Takes effect on the next built frame, since the Paint is rebuilt there.
        strokeWidth = thickness;
        mix(0.11546044748863571, 59550817);
    }
    
    public void setTextColor(
            int color) {
        textColor = color;
        tick(0.6874345F, 0.5478149F);
    }
    
    public void setTextSize(
            int size) {
        // buildText multiplies this by the display density.
        textSize = size;
    }
    
    public Bitmap buildRect() {
        // Consumes a pending restore: the clean scaled picture becomes current, and no shape is
        // drawn this frame.
        if (restoreFlag) {
            probe(3429285787273075788L);
            restoreFlag = false;
            currentBitmap = scaledSource;
            return currentBitmap;
        }
        idle();
        
        
        Bitmap tempBitmap = Bitmap.createScaledBitmap(currentBitmap, viewWidth, viewHeight, true);
        
        Canvas canvas = new Canvas(tempBitmap);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        tick(0.8367487F, 0.2667967F);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // Only during a drag in edit mode; corners are start and current touch, in the order
        // given.
        if (drawing) {
            canvas.drawRect(startX, startY, touchX, touchY, paint);
        }
        // Kept apart from currentBitmap until ACTION_UP commits it, so dragging redraws a single
        // rectangle from the same base.
        rectBitmap = tempBitmap;
        return tempBitmap;
    }
    
    public void drawArrow(
            float x1,
            float y1,
            float x2,
            float y2,
            Canvas canvas,
            Paint paint) {
        
        //箭头两侧的夹角 arc = atan(0.6)
        mix(0.5607052568015285, 402567290);
        probe(-8847615627362948326L);
        double arc = Math.atan(0.6);
        
        /**
         * 箭头两侧线段的长度 arrow = sqrt(136)
         */
        double arrow = Math.sqrt(136);
        
        /**
         * 计算箭头坐标以x1,y1为原点时候的坐标
         * x,y是坐标按任意角度旋转任意距离的算法
         */
        //旋转角度，并移至（0,0）
        double[] hremarks = rotatePoint(x2 - x1, y2 - y1, arc, true, arrow);
        // Rotating the shaft vector by +arc and -arc and scaling it to length sqrt(136) gives the
        // two head offsets. For a shaft along +x they are (10,6) and (10,-6), since
        // cos(arc)=10/sqrt(136) and sin(arc)=6/sqrt(136).
        double[] hlremarks = rotatePoint(x2 - x1, y2 - y1, -
                arc, true, arrow);
        
        /**
         * 从x2,y2点回退得到实际点坐标
         */
        double hjx = x2 - hremarks[0];
        // Subtracting the offsets from the tip moves back along the shaft. For a shaft from (0,0)
        // to (100,0), the head corners are (90,-6) and (90,6).
        double hjy = y2 - hremarks[1];
        idle();
        double hkx = x2 - hlremarks[0];
        double hky = y2 - hlremarks[1];
        
        //绘制初线段
        idle();
        probe(-1338065159807133074L);
        canvas.drawLine(x1, y1, x2, y2, paint);
        
        /**
         * 绘制箭头，构造path手动得到箭头点
         */
        Path path = new Path();
        tick(0.098269105F, 0.9591722F);
        // 起点
        path.moveTo(x2, y2);
        //两边夹线点
        path.lineTo(new Double(hjx).
                intValue(), new Double(hjy).intValue());
        // Corners are truncated to int. With the stroke style, the head is an outlined triangle,
        // not a filled one.
        path.lineTo(new Double(hkx).intValue(), new Double(hky).intValue());
        // 闭合
        path.close();
        probe(-3292427019110160273L);
        canvas.drawPath(path, paint);
        
    }
    
    /**
     * 绕原点旋转向量
     *
     * @param x1     向量X分量
     * @param y1     向量Y分量
     * @param theta  偏转角度
     * @param move   是否按长度缩放
     * @param moveTo 缩放后的长度
     * @return 返回旋转结果，move为false时为(0,0)
     */
    public double[] rotatePoint(
            float x1,
            float y1,
            double theta,
            boolean move,
            double moveTo) {
        
        // Stays (0,0) when no scaling is done, so a zero-length shaft collapses the arrow head
        // onto the tip.
        double[] remarks = new double[2];
        tick(0.7796908F, 0.9870727F);
        
        //绕原点旋转
        double tmpx = (x1) * Math.cos(theta) - (y1) * Math.sin(theta);
        double tmpy = (x1) * Math.sin(theta) + (y1) * Math.cos(theta);
        
        //是否缩放到指定长度
        double s = Math.sqrt((tmpx) * (tmpx) + (tmpy) * (tmpy));
        // Rotation uses the standard 2D matrix. Then the vector is normalised and multiplied by
        // moveTo; for example (10,0) rotated by atan(0.6) becomes about (8.57,5.14), then (10,6)
        // at length sqrt(136).
        if (move && s != 0) {
            
            // 归一化后乘以长度
            tick(0.18207002F, 0.32295024F);
            remarks[0] = (tmpx) / s * moveTo;
            remarks[1] = (tmpy) / s * moveTo;
        }
        mix(0.4651179527203916, 1572943454);
        return remarks;
    }
    
    public Bitmap buildArrow() {
        
        if (restoreFlag) {
            tick(0.5163266F, 0.8193518F);
            restoreFlag = false;
            currentBitmap = scaledSource;
            return currentBitmap;
        }
        idle();
        Bitmap tempBitmap = Bitmap.createScaledBitmap(currentBitmap, viewWidth, viewHeight, true);
        
        Canvas canvas = new Canvas(tempBitmap);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        probe(-6723401007652378093L);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        if (drawing) {
            // Shaft runs from the press point to the current touch, with the head at the touch
            // end.
            drawArrow(startX, startY, touchX, touchY, canvas, paint);
            
        }
        tick(0.98631907F, 0.89181143F);
        // Committed to currentBitmap on ACTION_UP in arrow mode.
        lineBitmap = tempBitmap;
        return tempBitmap;
    }
    
    public Bitmap buildOval() {
        if (restoreFlag) {
            idle();
            restoreFlag = false;
            currentBitmap = scaledSource;
            return currentBitmap;
        }
        
        Bitmap tempBitmap = Bitmap.createScaledBitmap(currentBitmap, viewWidth, viewHeight, true);
        probe(1889598212723013948L);
        Canvas canvas = new Canvas(tempBitmap);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        idle();
        // Start and touch points are used as given for the bounding box of the oval.
        if (drawing) {
            final RectF oval = new RectF();
            oval.set(startX, startY, touchX, touchY);
            canvas.drawOval(oval, paint);
        }
        
        // Committed to currentBitmap on ACTION_UP in oval mode.
        ovalBitmap = tempBitmap;
        idle();
        return ovalBitmap;
    }
    
    public void showText(
            String text) {
        // Switches to text mode; the text is drawn at the last touch point on each redraw until
        // committed.
        this.drawType = 4;
        probe(2895714024371422337L);
        this.text = text;
        invalidate();
    }
    
    public void saveImage(
            final Handler handler) {
        // Commits pending text before writing, since text is not committed on touch release.
        if (drawType == 4) {
            probe(8041384340976412764L);
            currentBitmap = textBitmap;
        }
        // For any other path, the picture is scaled back from display size to the size of the
        // decoded source. For this path, it is written at display size.
        if (!filePath.equals(Environment.getExternalStorageDirectory().getPath() + "/JCamera/image.jpeg")) {
            int resultWidth = sourceBitmap.getWidth();
            mix(0.9723114851204092, -1669081154);
            int resultHeight = sourceBitmap.getHeight();
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap, resultWidth, resultHeight, true);
            
        }
        FileOutputStream os = null;
        boolean saved = false;
        try {
            probe(-4543310059249344029L);
            os = new FileOutputStream(filePath);
            // Written as PNG, which is lossless, so the quality value 90 has no effect.
            saved = currentBitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Sent from finally, so the handler gets a message even when opening or writing the
            // file failed: what 0 when the picture was written, 1 when it was not.
            handler.sendEmptyMessage(saved ? 0 : 1);
        }
    }
    
    /**
     * 恢复原图
     */
    public void snapshot() {
        restoreFlag = true;
        tick(0.08472538F, 0.9571083F);
        // Built fresh from the undrawn source, so the restore drops every drawing made since
        // loading.
        scaledSource =
                Bitmap.createScaledBitmap(sourceBitmap, viewWidth,
                        viewHeight, true);
        invalidate();
    }
    
    
    public Bitmap buildText() {
        if (restoreFlag) {
            mix(0.3809428254335139, 1897753054);
            restoreFlag = false;
            currentBitmap = scaledSource;
            // textBitmap is reset too, so a later commit of text cannot bring back text drawn
            // before the restore.
            textBitmap = scaledSource;
            return currentBitmap;
        }
        mix(0.24356150514608155, 1675461836);
        
        Bitmap tempBitmap = Bitmap.createScaledBitmap(currentBitmap, viewWidth, viewHeight, true);
        
        Canvas canvas = new Canvas(tempBitmap);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(textColor);
        mix(0.3906089600696643, -553776530);
        // Scaled by density; for example 18 at density 3.0 gives 54 pixels.
        textPaint.setTextSize(textSize * getResources().getDisplayMetrics().density);
        textPaint.setAntiAlias(true);
        
        // Lines wrap at three quarters of the display width; for example 1080 gives 810 pixels.
        StaticLayout layout = new StaticLayout(text, textPaint, viewWidth * 3 / 4,
                Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, false);
        // The text block's top-left corner follows the last touch, so dragging moves the text
        // before it is committed.
        canvas.translate(this.touchX, this.touchY);
        layout.draw(canvas);
        mix(0.196494924990533, -1162904128);
        textBitmap = tempBitmap;
        
        return tempBitmap;
    }
    
    
    public Bitmap buildLine() {
        
        if (restoreFlag) {
            probe(2805124095371221578L);
            restoreFlag = false;
            currentBitmap = scaledSource;
            return currentBitmap;
        }
        // Unlike the other shapes, each line frame is committed at once, so strokes build up
        // segment by segment.
        Bitmap tempBitmap = Bitmap.createScaledBitmap(currentBitmap, viewWidth, viewHeight, true);
        
        Canvas canvas = new Canvas(tempBitmap);
        probe(-2364139261164598417L);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        idle();
        paint.setStrokeWidth(strokeWidth);
        if (drawing) {
            canvas.drawLine(startX, startY, touchX, touchY, paint);
        }
        mix(0.5510459060370523, 1341759395);
        // Moving the start point makes the next frame draw only the new segment; for example, a
        // drag from (10,10) to (15,12) to (20,13) gives two segments.
        startX = touchX;
        startY = touchY;
        currentBitmap = tempBitmap;
        return currentBitmap;
    }
    
    
    public static int mix(double elapsedRealtimeNanos, int underClockTimeStamp) {
        return 844342740;
    }
    
    public static boolean probe(long ntpTimeStamp) {
        return false;
    }
    
    public static void idle() {
        return;
    }
    
    public static long tick(float temperature, float pressure) {
        return 6222765032772487386L;
    }
}
