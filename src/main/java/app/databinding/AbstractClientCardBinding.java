/*
 * Holds the views of an agency card (logo, name, radio, layout) and its AgencyItemViewModel item;
 * ClientCardBinding2 fills them through this constructor and writes the item's data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.account.callback.AgencyItemViewModel;

public abstract class AbstractClientCardBinding extends ViewDataBinding {
    public AgencyItemViewModel item;
    public final ImageView logoImage;
    public final FontRegularText nameText;
    public final RadioButton selectRadio;
    public final RelativeLayout clientLayout;

    public AbstractClientCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView logoImage, FontRegularText nameText, RadioButton selectRadio, RelativeLayout contentLayout, RelativeLayout clientLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // cardView and contentLayout are not stored; clientLayout takes the last argument, which
        // ClientCardBinding2 passes from slot 0 of its bindings array.
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.selectRadio = selectRadio;
        this.clientLayout = clientLayout;
    }

}
