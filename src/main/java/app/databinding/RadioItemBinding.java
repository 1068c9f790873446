/*
 * Holds the views of a screen with two header includes, two cards each carrying a radio button,
 * two layouts and a label. The constructor stores each view under its own name and then again
 * under an alias, so headerBar and headerToolBar, for example, are the same object. The viewModel
 * and presenter fields are not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punch.presenter.ClockSettingsViewModel;
import app.ui.listener.ViewClickListener;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final CommonHeaderNameLayoutBinding headerContainer;
    public final CustomHeaderBinding headerBar;
    /**
     * The includes and the two radio buttons again, under the layout ids the clock settings
     * screen reads them by.
     */
    public final CustomHeaderBinding headerToolBar;
    public final CommonHeaderNameLayoutBinding headerContentLayout;
    public final AppCompatRadioButton hourFormat12RB;
    public final AppCompatRadioButton hourFormat24RB;
    /**
     * Starts null, as does presenter; this class assigns neither.
     */
    public ClockSettingsViewModel viewModel;
    public final RelativeLayout dateLayout;
    public ViewClickListener presenter;
    public final AppCompatRadioButton firstRadio;
    public final CardView firstCard;
    public final CardView secondCard;
    public final RelativeLayout filterLayout;
    public final AppCompatRadioButton secondRadio;
    public final FontRegularText labelText;

    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount, CommonHeaderNameLayoutBinding headerContainer, CustomHeaderBinding headerBar, RelativeLayout dateLayout, AppCompatRadioButton firstRadio, CardView firstCard, CardView secondCard, RelativeLayout filterLayout, AppCompatRadioButton secondRadio, FontRegularText labelText) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.headerContainer = headerContainer;
        this.headerBar = headerBar;
        this.dateLayout = dateLayout;
        this.firstRadio = firstRadio;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.filterLayout = filterLayout;
        this.secondRadio = secondRadio;
        this.labelText = labelText;
        this.headerToolBar = headerBar;
        this.headerContentLayout = headerContainer;
        // hourFormat12RB is firstRadio and hourFormat24RB is secondRadio, so checking a button
        // through either name changes the same widget.
        this.hourFormat12RB = firstRadio;
        this.hourFormat24RB = secondRadio;
    }
}
