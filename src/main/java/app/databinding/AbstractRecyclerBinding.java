/*
 * Holds the views of a list screen: a RecyclerView with title, subtitle and empty-state texts,
 * action, secondary and footer buttons, a close button and a summary card. Its bound variables are
 * an EmployeeSummaryViewModel and a click listener. Subclasses pass the views in after inflation
 * and implement the two setters declared at the end.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punch.presenter.EmployeeSummaryViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
  /**
   * Both variables start null, and nothing in this class assigns them.
   */
  public EmployeeSummaryViewModel mModel;

  public ViewClickListener mViewListener;

  public final LinearLayout rootLayout;

  public final FontRegularButton actionButton;

  public final FontRegularButton secondaryButton;

  public final FontRegularText titleText;

  public final RecyclerView recyclerView;

  public final FontRegularText subtitleText;

  public final FontRegularButton footerButton;

  public final ImageButton closeButton;

  public final FontRegularText emptyText;

  public final CardView summaryCard;

  /**
   * Several neighbouring parameters share a type, such as the buttons and the texts, so the
   * argument order must match exactly or views end up swapped.
   */
  public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FontRegularButton actionButton,
      FontRegularButton secondaryButton, FontRegularText titleText, CardView headerLayout,
      RecyclerView recyclerView, FontRegularText subtitleText, FontRegularButton footerButton,
      FontMediumText totalManHrs, FontMediumText totalLabor, LinearLayout totalSummery,
      FontMediumText totalPay, ImageButton closeButton, FontRegularText emptyText,
      CardView summaryCard, LinearLayout footerSummeryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.footerButton = footerButton;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
    this.summaryCard = summaryCard;
  }

  /**
   * Callers holding this base type set the model here, and the concrete binding decides how it is
   * stored and rebound.
   */
  public abstract void setModel(EmployeeSummaryViewModel model);

  /**
   * Takes the listener that receives clicks on this screen's views.
   */
  public abstract void setClickListener(ViewClickListener clickListener);
}
