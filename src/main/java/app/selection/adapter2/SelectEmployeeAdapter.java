package app.selection.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import f.k.g_2;
import f.k.n_2;

import app.databinding.ContentBinding;
import app.databinding.PunchItemBinding;
import app.datetime.TimeFormatter;
import app.punches.camera.EmployeeItemViewModel2;
import app.ui.callbacks.ItemCountListener;
import app.ui.callbacks.RetryListener;
import punch.model.EmployeeModel;

import java.util.List;

/**
 * Adapter to display the employees for selection
 */

public final class SelectEmployeeAdapter extends RecyclerView.e {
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

    public n_2<String> clientTime;

    public ItemCountListener itemUpdate;

    /**
     * Both lists are stored as passed, not copied. Edits made through either reference show in the
     * adapter.
     */
    public SelectEmployeeAdapter(Context context, List<EmployeeModel> employeeSelectionList,
                                 RetryListener onEmployeeSelection,
                                 TimeFormatter dateUtils, n_2<String> clientTime,
                                 List<EmployeeModel> searchEmployeeList,
                                 ItemCountListener itemUpdate
                                 ) {
        l.g.b.d.d(context, "context");
        l.g.b.d.d(employeeSelectionList, "employeeSelectionList");
        l.g.b.d.d(onEmployeeSelection, "onEmployeeSelection");
        l.g.b.d.d(dateUtils, "dateUtils");
        l.g.b.d.d(clientTime, "clientTime");
        l.g.b.d.d(searchEmployeeList, "searchEmployeeList");
        l.g.b.d.d(itemUpdate, "itemUpdate");
        this.context = context;
        this.employeeSelectionList = employeeSelectionList;
        this.searchEmployeeList = searchEmployeeList;
        this.onEmployeeSelection = onEmployeeSelection;
        this.dateUtils = dateUtils;
        this.clientTime = clientTime;
        this.itemUpdate = itemUpdate;

    }

    /**
     * These static accessors throw a NullPointerException through throw null when the field has
     * been set to null, instead of returning null.
     */
    public static final List<EmployeeModel> getEmployeeSelectionList(SelectEmployeeAdapter adapter) {
        List<EmployeeModel> list = adapter.employeeSelectionList;
        if (list == null) {
            l.g.b.d.g("employeeSelectionList");
            throw null;
        }
        return list;
    }

    public static final RetryListener getOnEmployeeSelection(SelectEmployeeAdapter adapter) {
        RetryListener listener = adapter.onEmployeeSelection;
        if (listener == null) {
            l.g.b.d.g("onEmployeeSelection");
            throw null;
        }
        return listener;
    }

    public static final List<EmployeeModel> getSearchEmployeeList(SelectEmployeeAdapter adapter) {
        List<EmployeeModel> list = adapter.searchEmployeeList;
        if (list == null) {
            l.g.b.d.g("searchEmployeeList");
            throw null;
        }
        return list;
    }

    @Override
    public RecyclerView.b0 f(ViewGroup parent, int viewType) {
        View itemView = h.a.a.a.a.l(parent, "parent", R.layout.layout_select_employee_adapter, parent, false);
        l.g.b.d.c(itemView, "itemView");
        return new EmployeeHolder(itemView);
    }

    @Override
    public void e(RecyclerView.b0 holder, int position) {
        l.g.b.d.d(holder, "holder");

        // Each bind builds a new EmployeeItemViewModel2 from the employee, dateUtils and
        // clientTime.
        EmployeeItemViewModel2 itemViewModel = new EmployeeItemViewModel2(context, employeeSelectionList.get(position),dateUtils, clientTime);
        l.g.b.d.d(itemViewModel, "itemViewModel");
        ContentBinding binding = ((EmployeeHolder) holder).adapterBinding;
        if (binding == null) {
            l.g.b.d.g("adapterBinding");
            throw null;
        }
        // sets the view model and requests a rebind
        PunchItemBinding bindingImpl = (PunchItemBinding) binding;
        // The cast requires the ContentBinding to be a PunchItemBinding, or a ClassCastException
        // is thrown here. This binding takes the view model at slot 1 with flag bit 2L.
        bindingImpl.C(1, itemViewModel);
        bindingImpl.viewModel = itemViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.m(16);
        bindingImpl.z();


    }

    @Override
    public int a() {
        return employeeSelectionList.size();
    }
    public final class EmployeeHolder extends RecyclerView.b0 {
        /**
         * Binding of the item layout
         */
        public ContentBinding adapterBinding;

        public EmployeeHolder(View itemView) {
            super(itemView);
            l.g.b.d.d(itemView, "itemView");
            bindBinding();
        }

        public final void bindBinding() {
            ViewDataBinding binding = g_2.a(d_2);
            l.g.b.d.b(binding);
            this.adapterBinding = (ContentBinding) binding;
            // Each of the three views gets its own ClickHandler, numbered 5 to 7. Every call of
            // bindBinding() attaches new listeners.
            this.adapterBinding.iconImage.setOnClickListener(new ClickHandler(5,this));
            adapterBinding.headerLayout.setOnClickListener(new ClickHandler(6,this));
            adapterBinding.logoImage.setOnClickListener(new ClickHandler(7,this));
        }
    }

    /**
    * Rebinds the holder's binding
    */
    @Override
    public void g(RecyclerView.b0 holder) {
        l.g.b.d.d(holder, "holder");
        ((EmployeeHolder) holder).bindBinding();
    }

    /**
     * Unbinds the holder's binding
     */
    @Override
    public void h(RecyclerView.b0 holder) {
        l.g.b.d.d(holder, "holder");
        ContentBinding binding = ((EmployeeHolder) holder).adapterBinding;
        if (binding == null) {
            l.g.b.d.g("adapterBinding");
            throw null;
        }
        binding.B();
    }

    /**
     * Sets the selection state of all items in list and adds them to the search list
     * @param isSelected boolean type
     */
    public final void selectAll(boolean isSelected) {

        // The size is read once, before the loop. If searchEmployeeList is the same list as
        // employeeSelectionList, appending grows it, yet with 3 employees the loop still runs 3
        // times and the list ends with 6 entries.
        int itemSize = employeeSelectionList.size();
        for(int i= 0; i<itemSize; i++) {
            employeeSelectionList.get(i).setEmployeeSelected(isSelected);
            // Every employee is appended whatever isSelected is, and nothing is removed first, so
            // calling selectAll twice adds each employee twice.
            searchEmployeeList.add(employeeSelectionList.get(i));
        }
        // notifies observers that the data set changed
        a_3.b();
    }



}
