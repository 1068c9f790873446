/*
 * Abstract data-binding base that holds the views of a client selection screen: a list, a
 * regular-font button, an included header binding and a root ConstraintLayout. The constructor
 * hands the binding component, root view and observed-field count to ViewDataBinding, then stores
 * the four views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.utils.fonts.FontRegularButton;

import app.account.callback.UserSelectionViewModel;

public abstract class ClientSelectionBaseBinding extends ViewDataBinding {
    /**
     * This is the only field that is not final, so it can be assigned after construction.
     */
    public UserSelectionViewModel viewModel;
    public final FontRegularButton button;
    public final CustomHeaderBinding header;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ClientSelectionBaseBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, FontRegularButton button, CustomHeaderBinding header, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
        this.header = header;
        this.rootLayout = rootLayout;
    }
}
