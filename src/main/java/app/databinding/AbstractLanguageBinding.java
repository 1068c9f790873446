/*
 * Holds the views of the language selection screen, passed in by a subclass after layout
 * inflation, together with its two bound variables, a PunchRequestPresenter and a click listener.
 * LanguageSelectionBinding fills mModel and mViewListener through its setters and reads them in
 * executeBindings(). The English and Spanish rows each have a clickable container, a radio button,
 * a label and a card whose colors follow the model's state.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchRequestPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
  /**
   * LanguageSelectionBinding reads this model's loadingState to decide which language row is
   * highlighted.
   */
  public PunchRequestPresenter mModel;

  public ViewClickListener mViewListener;

  public final RelativeLayout englishCard;

  public final AppCompatRadioButton englishRadio;

  public final FontRegularText englishLabel;

  /**
   * Both headers are nested bindings of included layouts, and LanguageSelectionBinding registers
   * each as a contained binding.
   */
  public final CommonHeaderNameLayoutBinding customHeader;

  public final CustomHeaderBinding headerBar;

  public final CardView languageLayout;

  public final CardView spanishLayout;

  public final RelativeLayout spanishRelay;

  public final AppCompatRadioButton spanishRadio;

  public final FontRegularText spanishLabel;

  /**
   * The name header and the two radio buttons again, under the layout ids the language screen
   * reads them by.
   */
  public final CommonHeaderNameLayoutBinding headerContentLayout;

  public final AppCompatRadioButton englishRB;

  public final AppCompatRadioButton spanishRB;

  /**
   * Several adjacent parameters share a type, such as the two radio buttons, the two
   * RelativeLayouts and the two CardViews, so a swapped argument still compiles but binds the
   * wrong view.
   */
  public AbstractLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout englishCard, AppCompatRadioButton englishRadio,
      FontRegularText englishLabel, CommonHeaderNameLayoutBinding customHeader,
      CustomHeaderBinding headerBar, CardView languageLayout, CardView spanishLayout,
      RelativeLayout spanishRelay, AppCompatRadioButton spanishRadio,
      FontRegularText spanishLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.englishCard = englishCard;
    this.englishRadio = englishRadio;
    this.englishLabel = englishLabel;
    this.customHeader = customHeader;
    this.headerBar = headerBar;
    this.languageLayout = languageLayout;
    this.spanishLayout = spanishLayout;
    this.spanishRelay = spanishRelay;
    this.spanishRadio = spanishRadio;
    this.spanishLabel = spanishLabel;
    this.headerContentLayout = customHeader;
    this.englishRB = englishRadio;
    this.spanishRB = spanishRadio;
  }
}
