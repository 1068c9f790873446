/*
 * Lists employees for selection in rows of layout_select_employee_adapter, each bound to a new
 * EmployeeItemViewModel2 built from the employee, the shared TimeFormatter and the shared
 * clientTime field. Holders create their binding on construction and again on each attach, setting
 * click handlers with codes 5, 6 and 7 on the row's icon, header and logo views; detach unbinds.
 * The static getters return an adapter's list, search list and selection callback, and throw if
 * one of them is null. selectAll sets the flag on every employee, appends each one to
 * searchEmployeeList and redraws all rows, while updateSelection redraws one row.
 */
package app.selection.adapter2;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import androidx.databinding.ObservableField;

import app.databinding.ContentBinding;
import app.databinding.PunchItemBinding;
import app.datetime.TimeFormatter;
import app.punches.camera.EmployeeItemViewModel2;
import app.ui.callbacks.ItemCountListener;
import app.ui.callbacks.RetryListener;
import punch.model.EmployeeModel;

import unnamed.ClickHandler;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display the employees for selection
 */

public final class SelectEmployeeAdapter extends RecyclerView.Adapter {
    /**
     * Context used for the item view models
     */
    public Context context;

    /**
     * List of employees to display
     */
    public List<EmployeeModel> employeeSelectionList;

    /**
     * searchEmployeeList variable of type EmployeeModel type list
     */
    public List<EmployeeModel> searchEmployeeList;

    /**
     * Callback for employee selection
     */
    public RetryListener onEmployeeSelection;

    public TimeFormatter dateUtils;

    /**
     * One observable instance shared by all rows; every view model built in onBindViewHolder
     * receives this same object.
     */
    public ObservableField<String> clientTime;

    public ItemCountListener itemUpdate;

    public SelectEmployeeAdapter(Context context, List<EmployeeModel> employeeSelectionList,
                                 RetryListener onEmployeeSelection,
                                 TimeFormatter dateUtils, ObservableField<String> clientTime,
                                 List<EmployeeModel> searchEmployeeList,
                                 ItemCountListener itemUpdate
                                 ) {
        // Every constructor argument is checked, so no field starts out null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(employeeSelectionList, "employeeSelectionList");
        Intrinsics.checkNotNullParameter(onEmployeeSelection, "onEmployeeSelection");
        Intrinsics.checkNotNullParameter(dateUtils, "dateUtils");
        Intrinsics.checkNotNullParameter(clientTime, "clientTime");
        Intrinsics.checkNotNullParameter(searchEmployeeList, "searchEmployeeList");
        Intrinsics.checkNotNullParameter(itemUpdate, "itemUpdate");
        this.context = context;
        this.employeeSelectionList = employeeSelectionList;
        this.searchEmployeeList = searchEmployeeList;
        this.onEmployeeSelection = onEmployeeSelection;
        this.dateUtils = dateUtils;
        this.clientTime = clientTime;
        this.itemUpdate = itemUpdate;

    }

    /**
     * Static accessor that throws UninitializedPropertyAccessException only if the public field
     * was set to null after construction; otherwise it returns the adapter's own list object.
     */
    public static final List<EmployeeModel> getEmployeeList(SelectEmployeeAdapter adapter) {
        List<EmployeeModel> list = adapter.employeeSelectionList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("employeeSelectionList");
            throw null;
        }
        return list;
    }

    /**
     * Same pattern for the selection callback.
     */
    public static final RetryListener getOnEmployeeSelection(SelectEmployeeAdapter adapter) {
        RetryListener listener = adapter.onEmployeeSelection;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onEmployeeSelection");
            throw null;
        }
        return listener;
    }

    /**
     * Same pattern for the search list, the list that selectAll appends to.
     */
    public static final List<EmployeeModel> getSearchEmployeeList(SelectEmployeeAdapter adapter) {
        List<EmployeeModel> list = adapter.searchEmployeeList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEmployeeList");
            throw null;
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_employee_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new EmployeeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Built new on each bind with this position's employee; dateUtils and clientTime are the
        // same objects for every row.
        EmployeeItemViewModel2 itemViewModel = new EmployeeItemViewModel2(context, employeeSelectionList.get(position),dateUtils, clientTime);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // The field is typed ContentBinding, but the cast below needs the runtime binding to be a
        // PunchItemBinding, otherwise it throws ClassCastException.
        ContentBinding binding = ((EmployeeHolder) holder).adapterBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        // sets the view model and requests a rebind
        PunchItemBinding bindingImpl = (PunchItemBinding) binding;
        bindingImpl.setViewModel(itemViewModel);


    }

    @Override
    public int getItemCount() {
        // Count follows employeeSelectionList live; selectAll leaves it unchanged because only
        // searchEmployeeList grows.
        return employeeSelectionList.size();
    }
    /**
     * Redraws the row whose selection changed.
     */
    public final void updateSelection(int position) {
        // notifyItemChanged makes RecyclerView call onBindViewHolder again for that position,
        // which builds a new view model from the employee's current state; position must lie in 0
        // to getItemCount() - 1.
        notifyItemChanged(position);
    }

    public final class EmployeeHolder extends RecyclerView.ViewHolder {
        /**
         * Lets a holder, and the click handlers that receive it, reach this adapter.
         */
        public final SelectEmployeeAdapter adapter = SelectEmployeeAdapter.this;
        /**
         * Binding of the item layout
         */
        public ContentBinding adapterBinding;

        public EmployeeHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindBinding();
        }

        public final void bindBinding() {
            // Finds or creates the binding for the row; checkNotNull fails if the layout has none.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.adapterBinding = (ContentBinding) binding;
            // Three views each get a click handler made with this holder and codes 5, 6 and 7.
            // setOnClickListener replaces any earlier listener, so rebinding on attach does not
            // stack them.
            this.adapterBinding.iconImage.setOnClickListener(new ClickHandler(5,this));
            adapterBinding.headerLayout.setOnClickListener(new ClickHandler(6,this));
            adapterBinding.logoImage.setOnClickListener(new ClickHandler(7,this));
        }
    }

    /**
    * Rebinds the holder's binding
    */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Reruns bindBinding, so the click handlers are set again after the unbind on detach.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((EmployeeHolder) holder).bindBinding();
    }

    /**
     * Unbinds the holder's binding
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ContentBinding binding = ((EmployeeHolder) holder).adapterBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        // Drops the binding's observers until the next attach rebinds.
        binding.unbind();
    }

    /**
     * Sets the selection state of all items in list and adds them to the search list
     * @param isSelected boolean type
     */
    public final void selectAll(boolean isSelected) {

        // The size is read once; the loop body changes only the flags and searchEmployeeList.
        int itemSize = employeeSelectionList.size();
        for(int i= 0; i<itemSize; i++) {
            employeeSelectionList.get(i).setEmployeeSelected(isSelected);
            // Appending happens whatever isSelected is, so with 3 employees each call adds 3
            // entries to searchEmployeeList.
            searchEmployeeList.add(employeeSelectionList.get(i));
        }
        // notifies observers that the data set changed
        notifyDataSetChanged();
    }



}
