/*
 * Holds final references to a search layout's container, title text, clear icon and icon view. The
 * constructor sets them once, after handing the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

public abstract class BaseSearchBinding extends ViewDataBinding {
  public final RelativeLayout searchContainer;

  public final FontMediumText titleText;

  public final ImageView clearIcon;

  public final ImageView iconView;

  public BaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, ImageView iconView,
      RelativeLayout searchContainer, FontRegularEditText text,
      ImageView clearIcon) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.searchContainer = searchContainer;
    this.clearIcon = clearIcon;
  }
}
