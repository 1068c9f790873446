/*
 * Abstract binding base for a list screen with a footer action: it passes the binding component,
 * root and observed local field count to ViewDataBinding and keeps the list, the action button,
 * the root layout and the included header's binding as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callback.ClientPickerViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class ListFooterBinding extends ViewDataBinding {
    public ClientPickerViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final FontRegularButton actionButton;
    /**
     * Binding object of the included header layout, so the header's views are reached through it
     * rather than through this binding.
     */
    public final CustomHeaderBinding headerLayout;
    public final ConstraintLayout rootLayout;
        public ListFooterBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, FontRegularButton actionButton, CustomHeaderBinding headerLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
    }
}
