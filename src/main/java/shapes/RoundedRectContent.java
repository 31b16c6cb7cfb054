/*
 * Builds the closed outline of a rectangle with rounded corners. The rectangle is centred at an
 * animated position, sized by an animated size and rounded by an animated radius. Any simultaneous
 * trim paths collected in setContents are then applied to it. The path is cached: getPath rebuilds
 * it only while isPathValid is false. This object is listener on the three animations and on each
 * trim path, and invalidate clears the flag and requests a redraw.
 */
package shapes;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

import lottie.LottieDrawable;
import lottie.LottieProperty;
import model.RoundedRectModel;
import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import keypath.KeyPath;
import layers.BaseLayer;
import utils.MiscUtils;
import valuecallback.LottieValueCallback;

/**
 * 圆角方形
 *
 */
public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, CallbackDefaults, DiskBasedCache {

    //绘制的path
    private final Path path = new Path();
    //矩形大小类
    private final RectF rect = new RectF();
    //动画管理器组
    private final BaseKeyframeAnimation<?, PointF> size;
    /**
     * Centre of the rectangle; getPath draws half the size on each side of it.
     */
    private final BaseKeyframeAnimation<?, PointF> position;
    //圆角半径
    private final BaseKeyframeAnimation<?, Float> cornerRadius;
    /**
     * Used only to request redraws after the cached path is invalidated.
     */
    private final LottieDrawable lottieDrawable;
    // 形状的名字
    private final String name;
    //是否隐藏这个形状
    private final boolean hidden;

    //trimPaths都是运行时加载
    private ParamCodec trimPaths = new ParamCodec();

    //缓存的path是否有效
    private boolean isPathValid;

    /**
     * 圆角矩形
     *
     * @param lottieDrawable
     * @param layer
     * @param roundedRect
     */
    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RoundedRectModel roundedRect) {
        // Each animation is built from the model, registered on the layer, and given this object
        // as update listener.
        this.name = roundedRect.getName();
        this.hidden = roundedRect.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.position = roundedRect.getPosition().createAnimation();
        this.size = roundedRect.getSize().createAnimation();
        this.cornerRadius = roundedRect.getCornerRadius().createAnimation();
        layer.addAnimation(this.position);
        layer.addAnimation(this.size);
        layer.addAnimation(this.cornerRadius);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
        this.cornerRadius.addUpdateListener(this);
    }

    /**
     * 将isPathValid设置为false并重绘
     */
    private void invalidatePath() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The cached outline is reused until invalidate clears the flag.
        if (isPathValid) {
            return path;
        }
        path.reset();
        // A hidden shape caches an empty path.
        if (hidden) {
            isPathValid = true;
            return path;
        }
        PointF size = this.size.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // The cast needs the radius animation to be a FloatKeyframeAnimation; any other type
        // throws ClassCastException.
        FloatKeyframeAnimation cornerRadiusAnimation = (FloatKeyframeAnimation) this.cornerRadius;
        float radius = cornerRadiusAnimation == null ? 0f : cornerRadiusAnimation.getFloatValue();
        // The radius is clamped to the shorter half side: size 100×40 with radius 30 gives max 20,
        // so the short sides become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        // The outline starts on the right edge just below the top-right corner and runs down,
        // across the bottom, up the left side and across the top. The corner arcs sweep 0→90,
        // 90→180, 180→270 and 270→360 degrees, and close joins the last point to the first.
        PointF position = this.position.getValue();
        //1点
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        //2点
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With radius 0 the arcs are skipped and the lines alone form sharp corners.
        if (radius > 0) {
            // The arc's oval is a 2·radius square set into the corner. For centre (0,0), size
            // 100×40 and radius 10 it is (30,0)-(50,20), so the arc runs from (50,10) to (40,20).
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            // With forceMoveTo false, the arc joins the current point with a straight segment
            // instead of starting a new contour.
            path.arcTo(rect, 0, 90, false);
        }
        //3点
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        //4点
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        //5点
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trimming runs on the finished, closed outline.
        trimPaths.apply(path);
        // The flag is set only after trimming, so the cached path already includes the trim.
        isPathValid = true;
        return path;
    }

    @Override
    public void setContents(List<AppDatabase> contentsBefore, List<AppDatabase> contentsAfter) {
        // Only contentsBefore is scanned, and only SIMULTANEOUSLY trims are kept; this object is
        // added as listener to each one kept.
        for (int i = 0; i < contentsBefore.size(); i++) {
            AppDatabase content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Unchecked casts: SIZE and POSITION need PointF callbacks and CORNER_RADIUS needs a Float
        // callback; other properties are ignored.
        if (property == LottieProperty.SIZE) {
            // 设置回调
            size.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            position.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            cornerRadius.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public void invalidate() {
        invalidatePath();
    }
}
