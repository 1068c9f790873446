/*
 * Declares the views of a selectable client card (logo image, name text, radio button, layout) and
 * a ClientItemViewModel item; a binding subclass supplies the views through the constructor and
 * binds the item into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.account.callback.ClientItemViewModel;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
    /**
     * Not final and never assigned here, so it stays null until something sets it.
     */
    public ClientItemViewModel item;
    public final ImageView logoImage;
    public final FontRegularText nameText;
    public final RadioButton selectRadio;
    public final RelativeLayout clientLayout;

    public AbstractCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView logoImage, FontRegularText nameViews, RadioButton selectRadio, RelativeLayout clientView, RelativeLayout clientCardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The cardView and clientView arguments are not kept; clientLayout takes the last
        // argument, clientCardLayout.
        this.logoImage = logoImage;
        this.nameText = nameViews;
        this.selectRadio = selectRadio;
        this.clientLayout = clientCardLayout;
    }

}
