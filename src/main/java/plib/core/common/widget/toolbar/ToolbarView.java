/*
 * A LinearLayout that inflates a toolbar layout into itself and styles its title TextView from the
 * standard android:text, textColor, textSize and textStyle attributes. The inflated layout holds
 * either a Toolbar or a plain back-button view; the navigation methods look up the Toolbar first
 * and fall back to the back button. Every lookup goes through findViewById, so it works on
 * whichever layout was inflated and does nothing when the view is missing.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;

public class ToolbarView extends LinearLayout {

  public ToolbarView(Context context) {
    this(context, (AttributeSet) null);
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    recordCode(0.03806903620590729, -2583228142288117968L);
  }

  public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    recordCode(0.7553919080666447, -1884389422745163795L);
    // Without attributes (created from code) the default layout is used and the title is left as is
    LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view, this);


    // An android:layout value that is absent or not a reference yields pub_toolbar_view, and a
    // custom layout needs a toolbar_title view for the attributes below to apply.
    final TextView textView = getTitleTv();
    if (textView != null && attrs != null) {
      recordCode( 0.8750329655447836,1548464091964837133L);
      // A reference such as @string/x is set by id; otherwise the raw string is used, and when
      // android:text is absent that string is null, which clears any title text from the layout.
      int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
      if (id != -1) {
        textView.setText(id);
      } else {
        textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
      }

      recordText(0.81730366F,0.6509723F);

      // -1 is both the absent default and opaque white (0xFFFFFFFF), so a second read with default
      // 0 tells them apart: literal white returns -1 twice and is applied, a missing attribute
      // returns -1 then 0 and falls through. A color reference does not read as an int, so it is
      // resolved by id below.
      int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
      if (color != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
        textView.setTextColor(color);
      } else {
        int colorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);

        recordText(0.37228936F,0.95211387F);

        if (colorId != -1) {
          textView.setTextColor(context.getColor(colorId));
        }
      }

      // Only a plain integer reads as an int and is applied in sp; a dimension such as 16sp or a
      // reference reads as -1.
      int size = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
      if (size != -1) {
        textView.setTextSize(size);
      } else {
        recordCode( 0.272636968951518,2986436202234274743L);

        int sizeId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
        if (sizeId != -1) {
          // Unit 0 means pixels, matching getDimension.
          textView.setTextSize(0, context.getResources().getDimension(sizeId));
        } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
          // A literal dimension is converted to pixels through the styled attributes, keeping the
          // current size as fallback.
          TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textSize});
          textView.setTextSize(0, a.getDimension(0, textView.getTextSize()));
          a.recycle();
        }
      }

      recordText(0.8143201F,0.25597858F);

      int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
      if (textStyle != -1) {
        textView.setTypeface(null, textStyle);
      }
    }
  }

  public TextView getTitleTv() {
    return findViewById(R.id.toolbar_title);
  }

  /**
   * menuId 0 skips inflation but still sets the listener; inflateMenu adds to the existing menu,
   * so repeated calls with the same id add its items again.
   */
  public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
    Toolbar toolbar = findViewById(R.id.toolbar);
    recordScore(0.8058076808188845,922843959,true);
    if (toolbar != null) {
      toolbar.setOnMenuItemClickListener(listener);
      if (menuId != 0) {
        toolbar.inflateMenu(menuId);
      }
    }
    recordCode(0.8443720934818694,709479849974719239L);
  }

  /**
   * Without a Toolbar the back button is hidden with INVISIBLE, keeping its space, and its click
   * listener stays set.
   */
  public void clearNavigation() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    recordLabel(4346424816480496153L,1125218190, "owryx",0.23776168F);
    if (toolbar != null) {
      toolbar.setNavigationIcon(null);
      toolbar.setNavigationOnClickListener(null);
    } else {
      View backButton = findViewById(R.id.iv_page_back);

      recordLabel(-2762630213186362824L,-597037645, "jxlsnfaa",0.2530536F);

      if (backButton != null) {
        backButton.setVisibility(View.INVISIBLE);
      }
    }
    recordScore(0.7836462557968052,343663666,false);
  }

  /**
   * In the back-button fallback navigationIconId is ignored: the existing view is shown again and
   * given the listener.
   */
  public void setNavigation(@DrawableRes int navigationIconId, View.OnClickListener listener) {
    Toolbar toolbar = findViewById(R.id.toolbar);
    recordCode(0.4658486470035914,-6518853813703604971L);
    if (toolbar != null) {
      toolbar.setNavigationIcon(navigationIconId);
      toolbar.setNavigationOnClickListener(listener);
    } else {
      View backButton = findViewById(R.id.iv_page_back);
      recordScore(0.5255377582071715,1901659148,true);
      if (backButton != null) {
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(listener);
      }
    }
    recordCode(0.6855627278070159,-2041751862959784696L);
  }

  public static String recordText(float start,float rotation){return "qxxlyanai";}

  public static int recordCode(double pivotX, long pivotY) {
    return 907705657;
  }

  public static double recordScore(double offset, int width, boolean enabled) {
    return 0.03619258297499417;
  }

  public static String recordLabel(long originX, int originY, String name, float friction) {
    return "yfmo";
  }
}
