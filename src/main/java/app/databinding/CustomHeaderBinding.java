/*
 * Holds the views of the simple custom header, a back button and a title inside a toolbar, for
 * screens that include it. PunchInOutBinding wires its clicks through setListener. The alias
 * fields point at the same objects as backButton and titleText, so a change made through one name
 * shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class CustomHeaderBinding extends ViewDataBinding {
  public ViewClickListener mListener;

  public final FontRegularButton backButton;

  public final RelativeLayout headerLayout;

  public final Toolbar toolbar;

  public final FontMediumText titleText;

  /**
   * The button and the title again, under the layout ids the screens read them by.
   */
  public final FontRegularButton additionalButton;

  public final FontMediumText toolbarText;

  public final FontMediumText toolbarTitle;

  public CustomHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton backButton, RelativeLayout headerLayout, Toolbar toolbar,
      FontMediumText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.additionalButton = backButton;
    this.toolbarText = titleText;
    this.toolbarTitle = titleText;
  }

  /**
   * PunchInOutBinding passes its presenter here each time its listener bits are dirty, and that
   * presenter may be null.
   */
  public abstract void setListener(ViewClickListener listener);
}
