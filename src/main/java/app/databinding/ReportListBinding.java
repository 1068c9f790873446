/*
 * Declares the typed views of a report list screen and nullable slots for an
 * EmployeeSelectViewModel and a ViewClickListener. The views include a RecyclerView, a search
 * input, a submit button, a progress bar, several text fields and a nested binding for an included
 * header layout. A concrete subclass passes every view to the constructor. This class keeps the
 * references, holds no binding logic and declares no setters for its two slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punches.camera.EmployeeSelectViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.utils.fonts.FontLightEditText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class ReportListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FontRegularText titleText;
    @NonNull
    public final FontRegularText subtitleText;
    @NonNull
    public final FontRegularText dateText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontMediumText headerText;
    /**
     * Holds the binding of an included layout; that layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final BaseHeaderBinding emptyState;
    @NonNull
    public final FontRegularText countText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FontRegularButton submitButton;
    @NonNull
    public final FontLightEditText searchInput;
    @NonNull
    public final FontRegularText detailText;
    @NonNull
    public final FontLightText noteText;
    @NonNull
    public final FontRegularText statusText;
    @NonNull
    public final FontLightText hintText;
    @NonNull
    public final FontRegularText footerText;
    @NonNull
    public final FontLightText footnoteText;
    @NonNull
    public final FontRegularText badgeText;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;

    /**
     * Nothing in this class assigns this slot or the handler slot below, so both start null until
     * set from outside.
     */
    @Nullable
    public EmployeeSelectViewModel viewModel;
    @Nullable
    public ViewClickListener handler;

    /**
     * The view arguments follow the three ViewDataBinding ones; many share a type such as
     * FontRegularText, so callers must keep the order exact, because a swapped pair still compiles
     * and stores the wrong view.
     */
    public ReportListBinding(Object param1, View param2, int param3, ImageView icon,
                                RelativeLayout container, FontRegularText titleText, FontRegularText subtitleText,
                                RelativeLayout topLayout, FontRegularText dateText, View dateSeparator, RecyclerView recyclerView,
                                FontMediumText headerText, BaseHeaderBinding emptyState, FontRegularText separatorText,
                                FontRegularText countText, ProgressBar progressBar, FontRegularButton submitButton,
                                FontLightEditText searchInput, RelativeLayout footerLayout, FontRegularText detailText,
                                FontLightText noteText, FontRegularText statusText, FontLightText hintText,
                                FontRegularText footerText, FontLightText footnoteText, FontRegularText badgeText,
                                RelativeLayout leftPanel, RelativeLayout rightPanel) {
        // Hands the binding component, root view and observed-field count to ViewDataBinding
        // first.
        super(param1, param2, param3);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        // Exposed so the owning screen can attach an adapter and a layout manager; this class sets
        // neither.
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.emptyState = emptyState;
        this.countText = countText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.searchInput = searchInput;
        this.detailText = detailText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.footnoteText = footnoteText;
        this.badgeText = badgeText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
