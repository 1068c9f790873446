/*
 * Holds the login screen's views, passed in by a subclass after layout inflation, with two bound
 * variables, a ClientSelectionViewModel and a click listener. The email and password inputs, the
 * remember-me check box and the login button are public and final, so screen code reads and wires
 * them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.account.callback.ClientSelectionViewModel;
import app.ui.listener.ViewClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularCheckBox;
import com.dortato.supervisor.utils.fonts.FontRegularText;
import com.dortato.supervisor.utils.fonts.FontTextInputLightEditText;

public abstract class AbstractLoginBinding extends ViewDataBinding {
  /**
   * Both variables start null, and nothing in this class assigns them.
   */
  public ClientSelectionViewModel mModel;

  public ViewClickListener mListener;

  public final ImageView logoImage;

  public final FontTextInputLightEditText emailInput;

  public final FontBoldText titleText;

  public final FontRegularButton loginButton;

  public final FontTextInputLightEditText passwordInput;

  public final FontRegularCheckBox rememberMeCheckBox;

  /**
   * Many adjacent parameters share a type, so the subclass must pass them in exactly this order; a
   * swapped pair compiles but binds the wrong view.
   */
  public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, FontRegularText headerText, FontTextInputLightEditText emailInput,
      FontBoldText titleText, TextInputLayout emailLayout, TextInputLayout passswordLayout,
      FontRegularButton loginButton, RelativeLayout loginLayout,
      FontTextInputLightEditText passswordInput, FontRegularCheckBox rememberMeCheckBox,
      ScrollView rootScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.titleText = titleText;
    this.loginButton = loginButton;
    this.passwordInput = passswordInput;
    this.rememberMeCheckBox = rememberMeCheckBox;
  }
}
