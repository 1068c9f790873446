/*
 * Holds the views of a form screen (a submit button, a text input, an included header binding, an
 * action icon and a container layout) together with two variables, a click listener and a profile
 * view model, for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.account.callback.ProfileViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

public abstract class FormBinding extends ViewDataBinding {

  /**
   * The handler and handlerExtra variables are plain public fields that this class never reads or
   * assigns; they stay null until set from outside or by a subclass.
   */
  public ViewClickListener handler;

  public ProfileViewModel handlerExtra;


  public final FontRegularButton submitButton;

  public final FontRegularEditText inputField;

  public final CustomHeaderBinding headerBinding;

  public final ImageView actionIcon;

  public final RelativeLayout containerLayout;
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount, FontRegularButton submitButton, FontRegularEditText inputField,
       CustomHeaderBinding headerBinding, ImageView actionIcon, LinearLayout bottomLayout, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.headerBinding = headerBinding;
    this.actionIcon = actionIcon;
    this.containerLayout = containerLayout;
  }
}
