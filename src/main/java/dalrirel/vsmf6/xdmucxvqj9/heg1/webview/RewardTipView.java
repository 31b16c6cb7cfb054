/*
 * Draws a fixed-size rounded dark banner for rewarded video. Rows of digit bitmaps form a
 * background pattern, an optional prohibit icon sits on the left, and a tip text is drawn over
 * them. The constructor loads the bitmaps and builds the four rows once; onDraw only lays them
 * out. The tip comes from the ad config template when AdSdkManager has non-empty text, and
 * otherwise from a built-in sentence.
 */
package dalrirel.vsmf6.xdmucxvqj9.heg1.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.scan.scanassistant.R;
import dalrirel.vsmf6.xdmucxvqj9.heg1.ad.data.AdConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adinit.AdSdkManager;

import ads.AppRouter;
import ads.ScreenUtils2;

/**
 * 激励视频提示视图
 */
public class RewardTipView extends View {

    private final int cornerRadius;
    // 缓存的数字图片列表
    private final List<List<Bitmap>> bitmapRows;
    private final Paint paint;
    private final Rect drawRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private Bitmap prohibitIcon;
    /**
     * maxBitmapHeight sets the vertical spacing of the rows in onDraw.
     */
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so all instances load the same resources.
     */
    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bitmapRows = new ArrayList<>();
        // 画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // 图片绘制区域
        drawRect = new Rect();
        textBounds = new Rect();
        // 文本画笔
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        cornerRadius = ScreenUtils2.dpToPx(context, 50);
        int textSizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (iconDrawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) iconDrawable).getBitmap();
        }
        textPaint.setTextSize(textSizeInPixels);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < drawables.length; i++) {
            Drawable drawable = drawables[i];
            // Drawables that are not BitmapDrawable are skipped, so the list can hold fewer than
            // ten images.
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        // 第一行随机
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);
        // 第二行随机
        List<Bitmap> row2 = new ArrayList<>(bitmaps);
        Collections.shuffle(row2);
        bitmapRows.add(row2);
        // 第三行由字符串中的数字组成，为空时沿用第二行
        String codeInModel = AppRouter.getCurrentModelId();
        if (!TextUtils.isEmpty(codeInModel)) {
            row2 = new ArrayList<>();
            // Each character is parsed as a digit to index drawables; a non-digit throws and is
            // skipped, so "a12" yields the images for 1 and 2.
            for (int i = 0; i < codeInModel.length(); i++) {
                char c = codeInModel.charAt(i);
                try {
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        row2.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // If the model id was empty, row2 still points at the second row, so that same list is
        // added again.
        bitmapRows.add(row2);
        // 第四行用第三行的随机
        row2 = new ArrayList<>(row2);
        Collections.shuffle(row2);
        bitmapRows.add(row2);
    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view always reports 246 by 67 dp, whatever the parent
        // offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 设定固定的宽高值
        int desiredWidth = ScreenUtils2.dpToPx(getContext(), 246);
        int desiredHeight = ScreenUtils2.dpToPx(getContext(), 67);
        // 设置自定义的宽高值
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        // 绘制数字
        paint.setColor(Color.parseColor("#FF3F3F3F"));
        int margin = ScreenUtils2.dpToPx(getContext(), 25);
        int xOffset = 0;
        int yOffset = 0;
        // Rows 1 and 2 each move down by maxBitmapHeight plus half the space left by three rows.
        // With a height of 201 px and a max height of 50 px, the slack is 51, halved to 25, so row
        // 1 starts at y 75 and row 2 at 150. Row 3 keeps row 2's y and xOffset, so it continues on
        // the same line to the right of row 2.
        for (int j = 0; j < bitmapRows.size(); j++) {
            List<Bitmap> bitmaps = bitmapRows.get(j);
            int padding = margin;
            if (j == 1 || j == 2) {
                yOffset = (getHeight() - (maxBitmapHeight * 3)) / 2 + yOffset + maxBitmapHeight;
                if (j == 1) {
                    padding = 10;
                }
                xOffset = 0;
            }
            int x = padding + xOffset;
            for (Bitmap bitmap : bitmaps) {
                // Drawing stops once x passes the width minus twice the padding, so long rows are
                // cut off, not wrapped.
                if (x > getWidth() - padding * 2) {
                    break;
                }
                drawRect.set(x, yOffset, x + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawRect, null);
                x += bitmap.getWidth();
            }
            xOffset += x;
        }
        int leftX = (getWidth() - textBounds.width()) / 2;
        int textWidth = getWidth();
        if (prohibitIcon != null) {
            // 绘制禁止图标
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            textWidth = textWidth - prohibitIcon.getWidth() - 100;
            leftX = 50 + prohibitIcon.getWidth();
        }
        // save and restore bracket the translate, so later drawing on this canvas is not shifted.
        canvas.save();
        String rewardTips = null;
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            rewardTips = config.getTemplate().getRewardVideoTips();
        }
        if (TextUtils.isEmpty(rewardTips)) {
            rewardTips = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        // StaticLayout wraps the tip to textWidth, and the canvas is then moved so the wrapped
        // block is centered vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardTips, 0, rewardTips.length(), textPaint, textWidth).build();
        canvas.translate(leftX, (float) (getHeight() - staticLayout.getHeight()) / 2);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
