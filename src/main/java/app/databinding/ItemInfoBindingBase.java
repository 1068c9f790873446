/*
 * Abstract base for an info item binding. It passes the root and the local field count to
 * ViewDataBinding. It stores the root layout, five text views, a detail layout and an icon as
 * public fields, plus an EmployeeHeaderViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.EmployeeHeaderViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class ItemInfoBindingBase extends ViewDataBinding {
//variables
    @NonNull
    public final ConstraintLayout rootLayout;
    public final FontRegularText labelText;
    public final FontRegularText valueText;
    public final FontRegularText dateText;
    public final FontRegularText statusText;
    public final FontRegularText detailText;
    public final RelativeLayout detailLayout;
    public final ImageView iconView;
    public EmployeeHeaderViewModel itemModel;

//methods
    public ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FontRegularText labelText
        , ImageView chevronImage
        , FontRegularText valueText
        , FontRegularText dateText
        , FontRegularText extraText
        , FontRegularText statusText
        , ImageView arrowImage
        , FontRegularText detailText
        , RelativeLayout detailLayout
        , ImageView iconView
        ) {
        // The constructor takes eleven views in a fixed order that a subclass must follow when
        // casting its mapped array. Neighbouring parameters of the same type, such as valueText,
        // dateText, extraText and statusText, can be swapped by a caller without a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.detailLayout = detailLayout;
        this.iconView = iconView;
    }
}
