/*
 * An image view whose drawing is clipped to rounded corners by a RoundCornerHelper. Every
 * constructor chains into the three-argument one, which builds the helper from the layout
 * attributes, so the helper exists before any layout or draw. Each layout pass hands the new
 * bounds and size to the helper, each draw clips the canvas before the image is drawn, and radius
 * changes from RoundCornerable are forwarded to the helper.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


import app.view.RoundCornerHelper;
import app.view.RoundCornerable;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView implements RoundCornerable {
  private RoundCornerHelper helper;

  public RoundImageView(@NonNull Context context) {
    // Null attributes mean the helper is built without XML settings; the helper is created further
    // down the chain, so it is already set when this line returns.
    this(context, null);
    recordConstructor("nbicvikm");
  }

  public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    recordLayout(-1334016128, "ulsahut", 3307401992882984922L);
    // Created after the superclass constructor, from the same attributes the view was inflated
    // with.
    helper = new RoundCornerHelper(this, context, attrs);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The clip must come before super.onDraw, since only drawing done after the clip is limited to
    // the rounded shape.
    helper.clipRoundRect(canvas);
    recordDraw(-1911999069, false, 0.20792955F, "intt");
    super.onDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // super.onLayout runs first so getWidth() and getHeight() already report the new bounds passed
    // on to the helper.
    super.onLayout(changed, left, top, right, bottom);
    recordLayout(31192634, "oxhc", -5224777429431458415L);
    helper.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
  }

  @Override
  public void setCornerRadius(float radius) {
    helper.setCornerRadius(radius);
    recordDraw(128297359, false, 0.2884454F, "jquwbge");
  }

  @Override
  public void setCornerRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
    helper.setCornerRadius(leftTop, rightTop, rightBottom, leftBottom);
    recordLayout(-333769552, "ohjuyc", 1115358763263051906L);
  }

  public static long recordConstructor(String tabId) {return -1807823926471817320L;}

  public static String recordLayout(int hsResult, String carIdx, long rotatePhi) {return "esutx";}

  public static boolean recordDraw(int taggedIdx, boolean isRtl, float sourceY, String simId) {return true;}

  public static long recordRadius(String appId, String clusterId, double startY, String categoryId) {return -6334629156953850279L;}

  public static boolean recordState(long stateId, String stateName) {return false;}

}
