/*
 * Abstract base for a pull-to-refresh list binding. It stores the title and subtitle texts, the
 * list, an empty-state text, the SwipeRefreshLayout and two more texts as fields. It also holds an
 * EmployeeListPresenter field and declares an abstract setViewModel() that the subclass implements
 * to bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.punch.presenter.EmployeeListPresenter;

import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class RefreshableListBindingBase extends ViewDataBinding {
//variables
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    public final RecyclerView recyclerView;
    public final FontMediumText emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final FontRegularText previousMonth;
    public final FontLightText noDataText;
    public EmployeeListPresenter refreshModel;

//methods
    public RefreshableListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , FontRegularText titleText
        , LinearLayout layout
        , FontRegularText subtitleText
        , View topDivider
        , RecyclerView recyclerView
        , FontMediumText emptyText
        , FontRegularText txtDayValue
        , SwipeRefreshLayout refreshLayout
        , FontRegularText footerText
        , FontLightText captionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        // The footerText argument is stored as previousMonth and captionText as noDataText. A
        // caller therefore passes those views under the parameter names, not the field names.
        this.previousMonth = footerText;
        this.noDataText = captionText;
    }

    public abstract void setViewModel(EmployeeListPresenter viewModel);
}
