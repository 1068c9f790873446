/*
 * Holds a title, a detail and a footer text plus a recycler view for a punch-detail layout, along
 * with a PunchDetailPresenter that subclasses supply through setPresenter(); the constructor
 * stores four of the seven views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punch.presenter.PunchDetailPresenter;

public abstract class AbstractRecyclerBinding2 extends ViewDataBinding {
    public PunchDetailPresenter presenter;
    public final FontRegularText titleText;
    public final FontRegularText detailText;
    public final RecyclerView recyclerView;
    public final FontRegularText footerText;

    public AbstractRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FontRegularText titleText, FontRegularText detailText, RecyclerView recyclerView,
                                    RelativeLayout headerLayout, FontRegularText labelText, FontRegularText footerText,
                                    RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerLayout, labelText and rootLayout are accepted but not kept.
        this.titleText = titleText;
        this.detailText = detailText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    /**
     * How the presenter field gets assigned, and whether a rebind follows, is left to the
     * subclass.
     */
    public abstract void setPresenter(PunchDetailPresenter presenter);
}
