/*
 * Binds a supervisor home screen to a PunchViewModel2 and a ViewClickListener. The presenter's
 * three ObservableField strings go to the title, subtitle and emptyText views, and its adapter
 * goes to the list. The listener is wrapped in a reusable ViewClickListener3 for the submit button
 * and is also handed to the included header. Setters and change notices OR bits into dirtyFlags
 * and request a rebind. executeBindings() reads only the values whose bits are pending,
 * re-registers each ObservableField so later set() calls come back through onFieldChange(), and
 * finishes by running the contained header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PunchDetailsAdapter;
import app.punch.presenter.PunchViewModel2;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class SupervisorHomeBinding extends SupervisorHomeBindingBase {

    /**
     * The root (index 0) includes layout_custom_header_simple, whose binding mapBindings() places
     * in slot 6 of the 10-slot array.
     */
    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(10);
    /**
     * Slots 7, 8 and 9 are filled by view id rather than by an included layout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    
    @NonNull
    public final RelativeLayout rootLayout;
    
    /**
     * One forwarder is reused across passes. Each pass with 0x60 pending repoints its listener
     * field before it is attached.
     */
    @Nullable
    public ViewClickListener3 clickHandler;
    /**
     * Bits: 0x1 status, 0x2 header, 0x4 time, 0x8 date, 0x10 presenter, 0x20 listener, 0x40 full
     * rebind.
     */
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"layout_custom_header_simple"}, new int[]{6},
                new int[]{R.layout.layout_custom_header_simple});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llTopLayout, 7);
        viewsWithIds.put(R.id.dayDateLayout, 8);
        viewsWithIds.put(R.id.txtTotalHours, 9);
    }

    public SupervisorHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    
    private SupervisorHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields, matching ids 0 to 4 in onFieldChange(). Indexes 2 and 9 are both
        // FontRegularText, and 1 and 3 both FontMediumText, so a swapped index still compiles.
        super(bindingComponent, root, 5
                , (FontRegularButton) bindings[5]
                , (RelativeLayout) bindings[8]
                , (CustomHeaderBinding) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[4]
                , (FontRegularText) bindings[2]
                , (FontMediumText) bindings[1]
                , (FontRegularText) bindings[9]
                , (FontMediumText) bindings[3]
                );
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        // the included header is owned by this binding
        ViewDataBinding containedHeader = this.header;
        if (containedHeader != null) {
            // Makes this binding the header's container, so rebind requests from the header go
            // through this binding.
            setContainedBinding(containedHeader);
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above and also invalidates the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every executeBindings() mask, so this one bit forces a full rebind.
                dirtyFlags = 64L;
        }
        // The header's own flags are reset too, so the full pass rewrites its views as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass counts as pending work for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeEmployeeHomeStatusLiveData((ObservableField) object, fieldId);
        case 1 :
            return onChangeHeader((app.databinding.CustomHeaderBinding) object, fieldId);
        case 2 :
            return onChangeEmployeeHomeTimeLiveData((ObservableField) object, fieldId);
        case 3 :
            return onChangeEmployeeHomeDateLiveData((ObservableField) object, fieldId);
        case 4 :
            return onChangeEmployeeHome((PunchViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set() notifies with fieldId 0, so a new status value sets 0x1 and only the
     * status text is re-read on the next pass.
     */
    private boolean onChangeEmployeeHomeStatusLiveData(ObservableField EmployeeHomeStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.CustomHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeHomeTimeLiveData(ObservableField EmployeeHomeTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeHomeDateLiveData(ObservableField EmployeeHomeDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeHome(PunchViewModel2 EmployeeHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String employeeHomeStatusLiveData = null;
        ViewClickListener employeeAdapter = this.employeeAdapter;
        PunchViewModel2 employeeHome = this.employeeHome;
        java.lang.String employeeHomeTimeLiveData = null;
        PunchDetailsAdapter employeeHomeHomeAdapter = null;
        java.lang.String employeeHomeDateLiveData = null;
        ObservableField employeeHomeStatusField = null;
        ObservableField employeeHomeTimeField = null;
        ObservableField employeeHomeDateField = null;
        ViewClickListener3 employeeAdapterOnClickListener = null;

        // 0x5d is 0x40 | 0x10 | 0x8 | 0x4 | 0x1, the bits that need the presenter. A listener-only
        // change of 0x20 gives 0x20 & 0x5d = 0 and skips every read.
        if ((dirtyFlags & 0x5dL) != 0) {


                // For example, a date notice alone gives 0x8 & 0x51 = 0, so the status is neither
                // read nor written to titleText.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (employeeHome != null) {
                            // read employeeHome.statusLiveData
                            employeeHomeStatusField = employeeHome.statusLiveData;
                        }
                        // Runs even when the field is null, which drops the old registration for
                        // id 0. A replaced presenter thereby moves the watch to its own
                        // statusLiveData.
                        updateRegistration(0, employeeHomeStatusField);

                        if (employeeHomeStatusField != null) {
                            // The cast throws ClassCastException if the field holds a value that
                            // is not a String. A null field leaves the text null.
                            employeeHomeStatusLiveData = (String) employeeHomeStatusField.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (employeeHome != null) {
                            // read employeeHome.timeLiveData
                            employeeHomeTimeField = employeeHome.timeLiveData;
                        }
                        updateRegistration(2, employeeHomeTimeField);

                        if (employeeHomeTimeField != null) {
                            employeeHomeTimeLiveData = (String) employeeHomeTimeField.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {


                        if (employeeHome != null) {
                            // read employeeHome.dateLiveData
                            employeeHomeDateField = employeeHome.dateLiveData;
                        }
                        updateRegistration(3, employeeHomeDateField);

                        if (employeeHomeDateField != null) {
                            employeeHomeDateLiveData = (String) employeeHomeDateField.get();
                        }
                }
                // Only a presenter change or a full rebind replaces the list's adapter. Notices
                // from the three fields never do.
                if ((dirtyFlags & 0x50L) != 0) {

                        if (employeeHome != null) {
                            // read employeeHome.homeAdapter
                            employeeHomeHomeAdapter = employeeHome.getHomeAdapter();
                        }
                }
        }
        // 0x60 is the listener bit or a full rebind. Without a listener, the forwarder is neither
        // created nor attached.
        if ((dirtyFlags & 0x60L) != 0) {
            if(employeeAdapter != null)
            {
                if(clickHandler == null)
                {
                    clickHandler = new ViewClickListener3();
                }
                employeeAdapterOnClickListener = this.clickHandler;
                employeeAdapterOnClickListener.listener = employeeAdapter;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.recyclerView.setAdapter(employeeHomeHomeAdapter);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // emptyText shows the time string.
            TextViewBindingAdapter.setText(this.emptyText, employeeHomeTimeLiveData);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, employeeHomeStatusLiveData);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, employeeHomeDateLiveData);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The header receives the raw listener, while the button receives the forwarder, which
            // is null when no listener is set.
            this.header.setListener(employeeAdapter);
            this.submitButton.setOnClickListener(employeeAdapterOnClickListener);
        }
        // The header's pending bindings run after this binding's own views, in the same pass.
        executeBindingsOn(header);
    }

    /**
     * The listener is not observed, so only bit 0x20 marks it. The next pass rewires both the
     * header and the submit button.
     */
    public void setListener(ViewClickListener listener) {
        this.employeeAdapter = listener;
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * updateRegistration() runs first, so the previous presenter stops sending notices. The 0x10
     * bit is in masks 0x51, 0x54 and 0x58, so the next pass re-reads and re-registers all three
     * fields of the new presenter.
     */
    public void setEmployeeHome(PunchViewModel2 employeeHome) {
        updateRegistration(4, employeeHome);
        this.employeeHome = employeeHome;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.employeeHome);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else if (BR.employeeHome == variableId) {
            setEmployeeHome((PunchViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
