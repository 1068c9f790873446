/*
 * Declares the typed view fields of a dashboard layout with punch detail values, plus nullable
 * slots for a PunchesDetailViewModel and a ViewClickListener. A concrete subclass supplies every
 * view to the constructor and implements the two abstract setters. This class holds references
 * only and keeps no dirty-flag logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchesDetailViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class DashboardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final FontRegularText titleText;
    @NonNull
    public final FontRegularText subtitleText;
    @NonNull
    public final FontRegularText valueText;
    @NonNull
    public final FontRegularText labelText;
    @NonNull
    public final FontRegularText dateText;
    @NonNull
    public final FontRegularText amountText;
    @NonNull
    public final FontRegularText statusText;
    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * Nothing in this class assigns this slot or the handler slot below, so both start null.
     */
    @Nullable
    public PunchesDetailViewModel viewModel;
    @Nullable
    public ViewClickListener handler;

    public DashboardBinding(Object param1, View param2, int param3,
                               LinearLayout contentLayout,
                               ImageView iconImage,
                               RelativeLayout headerLayout,
                               RelativeLayout sectionLayout,
                               RelativeLayout summaryLayout,
                               FontRegularText titleText,
                               FontRegularText separatorText,
                               RelativeLayout nestedSectionLayout,
                               FontRegularText valueText,
                               FontRegularText labelText,
                               FontRegularText dateText,
                               RelativeLayout dateLayout,
                               FontRegularText amountText,
                               FontRegularText statusText,
                               RelativeLayout footerLayout) {
        // Passes the binding component, root view and number of observed fields to ViewDataBinding
        // before any final field is set.
        super(param1, param2, param3);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        // The view passed as separatorText is the one exposed as subtitleText, so code that reads
        // subtitleText edits that view.
        this.subtitleText = separatorText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    /**
     * Left to the concrete binding, together with setHandler, so each subclass decides how a new
     * model or handler reaches the views.
     */
    public abstract void setViewModel(PunchesDetailViewModel viewModel);

    public abstract void setHandler(ViewClickListener handler);
}
