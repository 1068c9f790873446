/*
 * Abstract holder for a summary row: a RelativeLayout and four FontRegularText labels. The
 * constructor takes rootLayout first, then the labels in order, which differs from the field
 * order. The subclass decides which mapped slot fills each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class SummaryRowBinding extends ViewDataBinding {
  public final FontRegularText firstLabel;

  public final FontRegularText secondLabel;

  public final RelativeLayout rootLayout;

  public final FontRegularText thirdLabel;

  public final FontRegularText fourthLabel;

  public SummaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FontRegularText firstLabel, FontRegularText secondLabel,
      FontRegularText thirdLabel, FontRegularText fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

}
