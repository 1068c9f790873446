/*
 * Holds final references to a shift card's CardView and its text views, all set once by the
 * constructor. It also has a mutable shiftItem slot for a SummaryDetailViewModel. The superclass
 * receives the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.SummaryDetailViewModel;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class BaseShiftCardBinding extends ViewDataBinding {
  public final CardView card;

  public final FontRegularText labelText;

  public final FontRegularText nameText;

  public final FontRegularText secondaryTimeText;

  public final FontMediumText subtitleText;

  public final FontRegularText timeText;

  public final FontRegularText titleText;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public SummaryDetailViewModel shiftItem;

  public final FontRegularText detailText;

  public BaseShiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, FontRegularText labelText, FontRegularText nameText,
      LinearLayout dateTimeLayout, FontRegularText secondaryTimeText,
      FontRegularText timeText, FontRegularText detailText,
      FontRegularText titleText, FontMediumText subtitleText) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.labelText = labelText;
    this.nameText = nameText;
    this.secondaryTimeText = secondaryTimeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
