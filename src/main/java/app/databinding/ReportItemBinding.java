/*
 * Base for a notification row binding: it keeps the row's text views, status icon and content
 * layout in final fields and the current NotificationItemViewModel in report. A subclass
 * implements setAdapterOnBindViewModel to receive each row's model, and getAdapterOnBindViewModel
 * reads report back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.punch.presenter.NotificationItemViewModel;

import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class ReportItemBinding extends ViewDataBinding {

  public NotificationItemViewModel report;

  public final LinearLayout contentLayout;

  public final ImageView statusIcon;

  public final FontRegularText dateText;

  public final FontLightText headerText;

  public final FontRegularText nameText;

  public final FontMediumText nameLabel;

  public final FontRegularText reportDateText;

  public final FontRegularText titleText;
  public ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImageView statusIcon, RelativeLayout rightLayout, FontRegularText dateText, FontLightText headerText, FontRegularText nameText, FontMediumText nameLabel, FontRegularText reportDateText, FontBoldText statusLabel, FontRegularText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.headerText = headerText;
    this.nameText = nameText;
    this.nameLabel = nameLabel;
    this.reportDateText = reportDateText;
    this.titleText = titleText;
  }

  public abstract void setAdapterOnBindViewModel(NotificationItemViewModel adapterOnBindViewModel);

  /**
   * Returns the report field directly, so the result reflects whatever a subclass last stored
   * there and is null before anything has been stored.
   */
  public NotificationItemViewModel getAdapterOnBindViewModel() {
    return report;
  }
}
