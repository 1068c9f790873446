/*
 * Abstract base for the day-value row binding. It holds the title view and the current
 * NotificationItemViewModel, and pairs a getter for that model with an abstract setter that the
 * subclass implements to register the model and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.punch.presenter.NotificationItemViewModel;

import com.dortato.supervisor.utils.fonts.FontBoldText;

public abstract class DayValueBindingBase extends ViewDataBinding {
//variables
    public final FontBoldText dayValueText;
    public NotificationItemViewModel dayValueModel;

//methods
    public DayValueBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FontBoldText dayValueText
        , FontBoldText txtDayValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayValueText = dayValueText;
    }

    public abstract void setAdapterOnBindViewModel(NotificationItemViewModel adapterOnBindViewModel);

    /**
     * Returns the model last stored by the subclass setter, or null before one is set.
     */
    public NotificationItemViewModel getAdapterOnBindViewModel() {
        return dayValueModel;
    }
}
