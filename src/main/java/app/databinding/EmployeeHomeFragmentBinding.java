/*
 * Binds an EmployeeListPresenter to the employee home screen. Its observable refresh flag sets the
 * visibility of two views, its four observable strings fill four text views, and its adapter is
 * set on the list. Each observable is registered in a local slot from 0 to 5, and a change in slot
 * n sets bit 1<<n in dirtyFlags; bit 64 means a full rebind. setViewModel and field changes set
 * bits and request a rebind, and executeBindings later reads and clears the bits and updates only
 * the flagged views. After construction, dirtyFlags is changed only under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.adapters.CustomEmployeeAdapter;
import app.punch.presenter.EmployeeListPresenter;

public class EmployeeHomeFragmentBinding extends RefreshableListBindingBase {
    /**
     * Lists the views that carry no binding expression, keyed by layout id, with the slot each one
     * takes in the array filled by mapBindings; slots 0 to 7 are the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 is the refresh flag, 2 the subtitle, 4 the name filter, 8 the title,
     * 16 the empty text, and 32 the presenter itself. 64 forces every view to be rebound.
     */
    public long dirtyFlags;
    /**
     * Top-level layout, taken from slot 0 of the mapped views.
     */
    public final ConstraintLayout root;

    static {
        sViewsWithIds.put(R.id.dateTimeLayout, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.dayLayout, 10);
        sViewsWithIds.put(R.id.filterText, 11);
    }

    public EmployeeHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's views once and hands them to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * The 6 passed up is the number of observable slots and matches registrations 0 to 5 below.
     * Each cast must match the view type at that slot, or construction throws ClassCastException.
     */
    private EmployeeHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (RelativeLayout) bindings[8], (FontRegularText) bindings[4],
                (LinearLayout) bindings[10], (FontRegularText) bindings[3], (View) bindings[9],
                (RecyclerView) bindings[6], (FontMediumText) bindings[7], (FontRegularText) bindings[11],
                (SwipeRefreshLayout) bindings[5], (FontRegularText) bindings[2], (FontLightText) bindings[1]);
        this.dirtyFlags = -1;
        // Clears the binding marker left in each view's tag once mapBindings has located the view.
        this.emptyText.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.noDataText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.previousMonth.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Only a notification with property id 0 (the whole object) sets the bit. Any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeRefreshModelIsRefreshEnabled(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRefreshModelSubtitleText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRefreshModelNameFilter(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * The title string follows the same rule and sets bit 8, which later updates the previousMonth
     * view.
     */
    private boolean onChangeRefreshModelTitleText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRefreshModelEmptyText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * A whole-object change on the presenter sets bit 32. Every mask in executeBindings includes
     * 32, so all fields are re-read and each observable is re-registered.
     */
    private boolean onChangeRefreshModel(EmployeeListPresenter employeeListPresenter, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable applies here; any other id returns false, so the caller can
        // tell it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((EmployeeListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmployeeListPresenter ViewModel) {
        // Registers the new presenter in slot 5, replacing the previous listener, so its
        // notifications reach onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.refreshModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 32;
        }
        // Notifies observers that viewModel changed, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // These slot numbers must match the updateRegistration calls in setViewModel and
        // executeBindings; a slot outside 0 to 5 is ignored.
        switch (i) {
            case 0:
                return onChangeRefreshModelIsRefreshEnabled((ObservableBoolean) obj, i2);
            case 1:
                return onChangeRefreshModelSubtitleText((ObservableField<String>) obj, i2);
            case 2:
                return onChangeRefreshModelNameFilter((ObservableField<String>) obj, i2);
            case 3:
                return onChangeRefreshModelTitleText((ObservableField<String>) obj, i2);
            case 4:
                return onChangeRefreshModelEmptyText((ObservableField<String>) obj, i2);
            case 5:
                return onChangeRefreshModel((EmployeeListPresenter) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        int i;
        CustomEmployeeAdapter customEmployeeAdapter;
        String str;
        String str2;
        String str3;
        String str4;
        int i2;
        long j;
        // Snapshots the pending bits and clears them under the lock. A change that arrives while
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmployeeListPresenter employeeListPresenter = this.refreshModel;
        // 127 covers all seven bits. Each mask below is one field bit plus 32 and 64, so a new
        // presenter or a full rebind refreshes every view. Example: if only the subtitle changed,
        // j is 2, only the 98 test passes, and only subtitleText is set.
        if ((127 & j) != 0) {
            int i4;
            boolean isRefreshEnabled;
            if ((j & 97) != 0) {
                ObservableBoolean isRefreshEnabled2;
                if (employeeListPresenter != null) {
                    isRefreshEnabled2 = employeeListPresenter.isRefreshEnabled;
                } else {
                    isRefreshEnabled2 = null;
                }
                // Re-registers slot 0 on whichever ObservableBoolean the presenter holds now, or
                // none when the presenter is null. A missing flag counts as false.
                updateRegistration(0, isRefreshEnabled2);
                isRefreshEnabled = isRefreshEnabled2 != null ? isRefreshEnabled2.get() : false;
                if ((j & 97) != 0) {
                    if (isRefreshEnabled) {
                        j |= 256;
                        j |= 1024;
                    } else {
                        j |= 128;
                        j |= 512;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE. With refresh enabled, the no-data text is
                // hidden and the refresh layout shown; otherwise it is the reverse, which is also
                // the result for a null presenter.
                i = isRefreshEnabled ? 8 : 0;
                i4 = isRefreshEnabled ? 0 : 8;
            } else {
                i = 0;
                i4 = 0;
            }
            if ((j & 98) != 0) {
                ObservableField str5;
                if (employeeListPresenter != null) {
                    str5 = employeeListPresenter.subtitleText;
                } else {
                    str5 = null;
                }
                updateRegistration(1, str5);
                str3 = str5 != null ? (String) str5.get() : null;
            } else {
                str3 = null;
            }
            // The adapter is a plain field, not an observable, so it is re-read only when the
            // presenter is replaced or on a full rebind.
            if ((j & 96) != 0) {
                if (employeeListPresenter != null) {
                    customEmployeeAdapter = employeeListPresenter.homeAdapter;
                } else {
                    customEmployeeAdapter = null;
                }
            } else {
                customEmployeeAdapter = null;
            }
            // The presenter's nameFilter text is bound to the titleText view below, and its
            // titleText to previousMonth.
            if ((j & 100) != 0) {
                ObservableField eT;
                if (employeeListPresenter != null) {
                    eT = employeeListPresenter.nameFilter;
                } else {
                    eT = null;
                }
                updateRegistration(2, eT);
                str2 = eT != null ? (String) eT.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 104) != 0) {
                ObservableField observableField;
                if (employeeListPresenter != null) {
                    observableField = employeeListPresenter.titleText;
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                str = observableField != null ? (String) observableField.get() : null;
            } else {
                str = null;
            }
            if ((j & 112) != 0) {
                ObservableField eT2;
                if (employeeListPresenter != null) {
                    eT2 = employeeListPresenter.emptyText;
                } else {
                    eT2 = null;
                }
                updateRegistration(4, eT2);
                str4 = eT2 != null ? (String) eT2.get() : null;
            } else {
                str4 = null;
            }
            i2 = i4;
        } else {
            // When no bit is set, none of the updates below run; these defaults only satisfy
            // definite assignment.
            str3 = null;
            customEmployeeAdapter = null;
            str2 = null;
            str = null;
            str4 = null;
            int i7 = 0;
            i = 0;
            i2 = i7;
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, str4);
        }
        if ((j & 98) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str3);
        }
        if ((j & 96) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null presenter leaves the list with a null adapter.
            recyclerView.setAdapter(customEmployeeAdapter);
        }
        if ((j & 97) != 0) {
            this.noDataText.setVisibility(i);
            this.refreshLayout.setVisibility(i2);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
        if ((j & 104) != 0) {
            TextViewBindingAdapter.setText(this.previousMonth, str);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, since 64 alone already selects every update
            // in executeBindings.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any change until the next executeBindings clears the mask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
