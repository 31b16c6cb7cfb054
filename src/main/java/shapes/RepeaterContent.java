/*
 * Draws a repeater. It takes over the contents that come before it in its list, wraps them in one
 * AdEventListener group, and renders that group several times. Each copy gets the transform's
 * matrix for index offset + i and an opacity interpolated between the start and end values. The
 * copies and offset animations and the transform are registered on the layer with this object as
 * listener, and invalidate asks the drawable to redraw. absorbContent must run before getPath,
 * draw, getBounds or setContents, because all of them use contents.
 */
package shapes;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import lottie.LottieDrawable;
import lottie.LottieProperty;
import layers.BaseLayer;
import model.RepeaterModel;
import animation.BaseKeyframeAnimation;
import animation.Transform;
import keypath.KeyPath;
import utils.MiscUtils;
import valuecallback.LottieValueCallback;

/**
 * 重复类，创建一组相同的模型
 *
 */
public class RepeaterContent implements NotNull, DiskBasedCache,
		ContentNode, BaseKeyframeAnimation.AnimationListener, CallbackDefaults {
	private final Matrix transformMatrix = new Matrix();
	private final Path path = new Path();

	private final LottieDrawable lottieDrawable;
	private final BaseLayer layer;
	private final String name;
	private final boolean hidden;
	private final BaseKeyframeAnimation<Float, Float> copies;
	private final BaseKeyframeAnimation<Float, Float> offset;
	private final Transform transform;
	/**
	 * Null until absorbContent; afterwards it holds the absorbed earlier siblings as one group.
	 */
	private AdEventListener contents;

	public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, RepeaterModel repeater) {
		this.lottieDrawable = lottieDrawable;
		this.layer = layer;
		this.name = repeater.getName();
		this.hidden = repeater.isHidden();


		copies = repeater.getCopies().createAnimation();
		layer.addAnimation(copies);
		copies.addUpdateListener(this);


		offset = repeater.getOffset().createAnimation();
		layer.addAnimation(offset);
		offset.addUpdateListener(this);


		transform = repeater.getTransform().createTransform();
		transform.addAnimationsToLayer(layer);
		transform.addListener(this);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public Path getPath() {
		// The group's combined path is appended to this.path once per copy, each time under that
		// copy's matrix.
		Path path = contents.getPath();
		this.path.reset();

		float copies = this.copies.getValue();
		float offset = this.offset.getValue();
		// The copy count is truncated, so copies 3.7 gives i = 2, 1, 0, and a count below 1 gives
		// an empty path.
		for (int i = (int) copies - 1; i >= 0; i--) {

			// Offset shifts every index: with offset 0.5 and 3 copies, the matrices used are for
			// 2.5, 1.5 and 0.5.
			transformMatrix.set(transform.getMatrixForRepeater(offset + i));
			this.path.addPath(path, transformMatrix);
		}
		return this.path;
	}

	@Override
	public void absorbContent(ListIterator<AppDatabase> contentsBefore) {
		//只会调用一次
		if (contents != null) {
			return;
		}

		// Walks the iterator back until it has passed this element; elements after this one stay
		// where they are.
		while (contentsBefore.hasPrevious() && contentsBefore.previous() != this) {
		}

		List<AppDatabase> listContent = new ArrayList<>();
		// Everything before this element is taken out of the caller's list, so those items now
		// belong only to this repeater. They are gathered last-first, and the reverse below
		// restores their original order.
		while (contentsBefore.hasPrevious()) {
			listContent.add(contentsBefore.previous());
			contentsBefore.remove();
		}

		Collections.reverse(listContent);
		contents = new AdEventListener(lottieDrawable, layer, "Repeater", hidden, listContent, null);
	}

	/**
	 * 重新设置模型
	 *
	 * @param oldContents
	 * @param newContents
	 */
	@Override
	public void setContents(List<AppDatabase> oldContents, List<AppDatabase> newContents) {
		contents.setContents(oldContents, newContents);
	}

	@Override
	public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
		MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

	@Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
		// Transform properties are offered first; when the transform accepts one, nothing else is
		// set.
		if (transform.applyValueCallback(property, callback)) {
			return;
		}

		// Unchecked casts: callbacks for these two keys must produce Float values.
		if (property == LottieProperty.REPEATER_COPIES) {
			copies.setValueCallback((LottieValueCallback<Float>) callback);
		} else if (property == LottieProperty.REPEATER_OFFSET) {
			offset.setValueCallback((LottieValueCallback<Float>) callback);
		}
	}

	@Override
	public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
		// These are the bounds of one unrepeated group, not the union of all the copies.
		contents.getBounds(outBounds, parentMatrix, applyParents);
	}

	@Override
	public void invalidate() {
		lottieDrawable.invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		float copies = this.copies.getValue();
		float offset = this.offset.getValue();
		// Opacities are stored in percent; dividing by 100 gives fractions from 0 to 1.
		float startOpacity = transform.getStartOpacity().getValue() / 100f;
		float endOpacity = transform.getEndOpacity().getValue() / 100f;

		for (int i = (int) copies - 1; i >= 0; i--) {
			transformMatrix.set(parentMatrix);
			// The copy matrix is pre-concatenated, so it acts in the parent's local space before
			// parentMatrix is applied.
			transformMatrix.preConcat(transform.getMatrixForRepeater(offset + i));
			// With 4 copies, start 100, end 0 and parentAlpha 255: copy i=0 gets 255, and i=3 gets
			// lerp(1, 0, 0.75) = 0.25, so 63.75 truncates to 63.
			float alpha = parentAlpha * MiscUtils.lerp(startOpacity, endOpacity, i / copies);
			contents.draw(canvas, transformMatrix, (int) alpha);
		}
	}
}
