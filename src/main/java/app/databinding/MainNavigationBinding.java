/*
 * Declares the typed views of the main navigation screen, including two nested bindings for
 * included header and drawer layouts, plus a nullable ViewClickListener slot. A concrete subclass
 * passes in every view and implements setListener and setViewModel. This class only stores the
 * references it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.logout.LogoutViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.utils.CustomBottomNavigationView;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class MainNavigationBinding extends ViewDataBinding {
    @NonNull
    public final CustomBottomNavigationView bottomNavigation;
    /**
     * Held as the binding of an included layout, so that layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final ToolbarSearchBinding headerLayout;
    @NonNull
    public final CustomHeaderBinding drawerLayout;
    @NonNull
    public final FontRegularText titleText;
    @NonNull
    public final FontRegularText subtitleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FontRegularText badgeText;
    @NonNull
    public final FontRegularText statusText;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Starts null and is not assigned in this class; no field holds the LogoutViewModel, which
     * only the abstract setter receives.
     */
    @Nullable
    public ViewClickListener handler;

    public MainNavigationBinding(Object param1, View param2, int param3,
                                    FrameLayout bottomNavContainer,
                                    CustomBottomNavigationView bottomNavigation,
                                    ToolbarSearchBinding headerLayout,
                                    CustomHeaderBinding drawerLayout,
                                    FontRegularText titleText,
                                    FontRegularText subtitleText,
                                    ConstraintLayout contentLayout,
                                    FontRegularText badgeText,
                                    FontRegularText statusText,
                                    ImageButton menuButton,
                                    FrameLayout overlayLayout) {
        // Forwards the binding component, root view and observed-field count to ViewDataBinding
        // before the final fields are filled.
        super(param1, param2, param3);
        this.bottomNavigation = bottomNavigation;
        this.headerLayout = headerLayout;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.menuButton = menuButton;
        this.overlayLayout = overlayLayout;
    }

    /**
     * Left abstract so each concrete binding decides how a new listener or model reaches the
     * views.
     */
    public abstract void setListener(@Nullable ViewClickListener listener);

    public abstract void setViewModel(@Nullable LogoutViewModel viewModel);
}
