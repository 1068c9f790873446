/*
 * Abstract base that stores the views of an employee list screen: the list, an action button, an
 * included header binding and the root layout. It also holds a PunchViewModel field for a subclass
 * to bind, and passes the local field count up to ViewDataBinding without adding any binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punch.presenter.PunchViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class EmployeeListBindingBase extends ViewDataBinding {
//variables
    public final RecyclerView recyclerView;
    public final FontRegularButton actionButton;
    public final CustomHeaderBinding header;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Null until a subclass assigns it. Nothing here reads or writes it.
     */
    public PunchViewModel employeeHomeModel;

//methods
    public EmployeeListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FontRegularButton actionButton
        , CustomHeaderBinding header
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.header = header;
        this.rootLayout = rootLayout;
    }
}
