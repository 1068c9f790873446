/*
 * Abstract base for the supervisor home binding. It holds the views that the subclass writes to,
 * the included header binding, and the two bound variables: a ViewClickListener and a
 * PunchViewModel2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punch.presenter.PunchViewModel2;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class SupervisorHomeBindingBase extends ViewDataBinding {
//variables
    public final FontRegularButton submitButton;
    public final CustomHeaderBinding header;
    // The header again, under the layout id the punch edit screen reads it by.
    public final CustomHeaderBinding headerToolBar;
    public final RecyclerView recyclerView;
    public final FontRegularText emptyText;
    public final FontMediumText titleText;
    public final FontMediumText subtitleText;
    /**
     * Holds the ViewClickListener set through the subclass setListener(), or null before one is
     * set.
     */
    public ViewClickListener employeeAdapter;
    /**
     * The bound presenter, or null until setEmployeeHome() stores one.
     */
    public PunchViewModel2 employeeHome;

//methods
    public SupervisorHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularButton submitButton
        , RelativeLayout dayDateLayout
        , CustomHeaderBinding header
        , LinearLayout llTopLayout
        , RecyclerView recyclerView
        , FontRegularText emptyText
        , FontMediumText titleText
        , FontRegularText txtTotalHours
        , FontMediumText subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.header = header;
        // Both header fields point to the same binding instance. Invalidating it or setting a
        // listener through either field reaches the same views.
        this.headerToolBar = header;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
