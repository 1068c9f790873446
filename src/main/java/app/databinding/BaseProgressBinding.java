/*
 * Holds references to a progress layout's title text, progress bar and action button. The
 * constructor sets them once and they are final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontMediumButton;
import com.dortato.supervisor.utils.fonts.FontMediumText;

public abstract class BaseProgressBinding extends ViewDataBinding {
  public final FontMediumButton retryButton;

  public final ProgressBar progressBar;

  public final FontMediumText titleText;

  public BaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, ProgressBar progressBar,
      FontMediumButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    // The constructor's actionButton argument is exposed under the name retryButton.
    this.retryButton = actionButton;
  }
}
