/*
 * Abstract holder for a search toolbar: back, search and clear icons, the layouts around them, the
 * search text field and a title, plus a click handler variable. A concrete subclass maps these
 * views and supplies setListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

public abstract class ToolbarSearchBinding extends ViewDataBinding {

  /**
   * This class never reads or assigns handler; it is set only from outside or by a subclass.
   */
  public ViewClickListener handler;

  public final ImageView backImage;

  public final RelativeLayout searchLayout;

  public final RelativeLayout inputLayout;

  public final RelativeLayout iconLayout;

  public final ImageView searchIcon;

  public final RelativeLayout rightLayout;

  public final FontRegularEditText searchEditText;

  public final ImageView clearIcon;

  public final FontMediumText titleText;
  public ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView secondImage, RelativeLayout searchLayout, RelativeLayout inputLayout, RelativeLayout iconLayout, ImageView searchIcon, RelativeLayout rightLayout, FontRegularEditText searchEditText, ImageView clearIcon, Toolbar toolbar, FontMediumText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchLayout = searchLayout;
    this.inputLayout = inputLayout;
    this.iconLayout = iconLayout;
    this.searchIcon = searchIcon;
    this.rightLayout = rightLayout;
    this.searchEditText = searchEditText;
    this.clearIcon = clearIcon;
    this.titleText = titleText;
  }

  /**
   * Declared without a body, so each concrete subclass decides how the listener is stored and
   * applied to the toolbar's views.
   */
  public abstract void setListener(ViewClickListener listener);
}
