/*
 * Holds the views of a shift screen, passed in by a subclass after layout inflation, with two
 * bound variables, a ShiftViewModel and a click listener. The screen has a toolbar with back,
 * cancel and save buttons, a copy-shift list, a search box, a filter panel with a nested
 * TimePunchBinding, an empty-state image and a footer. Some views are stored under names that
 * differ from their constructor parameters, so the constructor is the place to check which view a
 * field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punches.camera.ShiftViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class AbstractScreenBinding extends ViewDataBinding {
  /**
   * Both variables start null, and nothing in this class assigns them.
   */
  public ViewClickListener mViewClickListener;

  public ShiftViewModel mModel;

  public final FontRegularButton backButton;

  public final ImageView backImage;

  public final FontRegularButton cancelButton;

  public final FontRegularButton saveButton;

  /**
   * Filled from the constructor's recyclerView parameter.
   */
  public final RecyclerView copyShiftRecyclerView;

  public final ImageView closeImage;

  public final RelativeLayout contentLayout;

  public final FontRegularText titleText;

  public final FontMediumText subtitleText;

  public final FontRegularButton shiftText;

  public final FontRegularButton secondaryButton;

  public final FontMediumText captionText;

  public final RelativeLayout toolbarLayout;

  /**
   * A nested binding for the included header, whose own views are reached through it, such as
   * customHeader.backButton.
   */
  public final CustomHeaderBinding customHeader;

  public final FontRegularEditText searchEditText;

  public final RelativeLayout searchLayout;

  public final RelativeLayout filterLayout;

  public final FontRegularButton filterButton;

  /**
   * Filled from the filterHour parameter; as a nested binding, its views are reached through it
   * rather than directly.
   */
  public final TimePunchBinding setDateTimeLayout;

  public final ImageView emptyImage;

  /**
   * viewMiddle and shiftDivider1 hold the same View object, as do viewBottom and shiftDivider2, so
   * a change made through either name shows on both.
   */
  public final View viewMiddle;

  public final View viewBottom;

  /**
   * The two dividers again, under the layout ids the shift screen reads them by.
   */
  public final View shiftDivider1;

  public final View shiftDivider2;

  public final RelativeLayout footerLayout;

  public final FontRegularText footerText;

  public final FontMediumText footerTitle;

  /**
   * Many adjacent parameters share a type, such as the buttons, the RelativeLayouts and the texts,
   * so a swapped argument compiles but binds the wrong view.
   */
  public AbstractScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularButton backButton, ImageView backImage, LinearLayout toolbar,
      FontRegularButton cancelButton, RelativeLayout titleBar, FontRegularButton saveButton,
      RecyclerView recyclerView, ImageView closeImage, RelativeLayout contentLayout,
      FontRegularText titleText, FontMediumText subtitleText, FontRegularButton shiftText,
      View dividerBottom, FontRegularButton secondaryButton, FontMediumText captionText,
      RelativeLayout toolbarLayout, CustomHeaderBinding customHeader,
      FontRegularEditText searchEditText, RelativeLayout searchLayout,
      NestedScrollView nestedScrollView, RelativeLayout filterLayout, LinearLayout filterPannel,
      FontRegularButton filterButton, TimePunchBinding filterHour, ImageView emptyImage,
      View viewMiddle, View viewBottom, RelativeLayout footerLayout,
      FontRegularText footerText, FontMediumText footerTitle) {
    // The superclass takes the binding component, the root and the number of observed local fields
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backImage = backImage;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.copyShiftRecyclerView = recyclerView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.shiftText = shiftText;
    this.secondaryButton = secondaryButton;
    this.captionText = captionText;
    this.toolbarLayout = toolbarLayout;
    this.customHeader = customHeader;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.filterLayout = filterLayout;
    this.filterButton = filterButton;
    this.setDateTimeLayout = filterHour;
    this.emptyImage = emptyImage;
    this.viewMiddle = viewMiddle;
    this.viewBottom = viewBottom;
    this.shiftDivider1 = viewMiddle;
    this.shiftDivider2 = viewBottom;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerTitle = footerTitle;
  }
}
