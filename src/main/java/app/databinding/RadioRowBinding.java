/*
 * Abstract base for a data-bound row holding a name text, an icon, a radio button and a container
 * view. Its constructor passes the binding component, root and local field count to
 * ViewDataBinding and keeps four of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.account.callback.ClientDataViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * <p>Base class of inflated views with data bindings
 */
public abstract class RadioRowBinding extends ViewDataBinding {

  public final FontRegularText nameText;

  /**
   * Assigned from the logoImage argument.
   */
  public final ImageView iconImage;

  public final RadioButton selectRadio;

  /**
   * Assigned from the container argument.
   */
  public final RelativeLayout radioLabel;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public ClientDataViewModel viewModel;

  public RadioRowBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView logoImage, FontRegularText nameText1, RadioButton selectRadio1, RelativeLayout radioLabel1, RelativeLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText1;
    this.iconImage = logoImage;
    this.selectRadio = selectRadio1;
    this.radioLabel = container;
  }

}
