/*
 * Concrete FormBinding for the login layout. Setters store the model or listener, set a dirty bit
 * and request a rebind, and onFieldChange sets bits when an observed object changes.
 * executeBindings takes and zeroes the bits under the lock, updates only the parts whose bits are
 * set, then runs the included header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.callback.ProfileViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

/**
 * Login form binding. The email text follows handlerExtra.searchText, edits are reported to
 * propertyChangedCallback, and login clicks go to handler. Bits: 1 header, 2 searchText, 4
 * handlerExtra, 16 full rebind.
 */
public class LoginBinding extends FormBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Created in the constructor and attached to inputField only on a full rebind, bit 16.
     */
    @Nullable
    public InverseBindingListener propertyChangedCallback;
    @Nullable
    public SimpleHeaderClickListener clickHandler;
    /**
     * Bit 8 marks the listener; every bit is read and zeroed together at the start of
     * executeBindings.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        // One include, layout_custom_header_simple, at slot 3 under the root at slot 0, in a
        // six-slot bindings array.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"layout_custom_header_simple"}, new int[]{3}, new int[]{R.layout.layout_custom_header_simple});
        // Views without binding tags are found by id: linearLayout goes to slot 4 and the password
        // logo to slot 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.linearLayout, 4);
        viewIndexMap.put(R.id.ic_password_logo, 5);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    private LoginBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Slots go in FormBinding's parameter order: 2 button, 1 input, 3 header, 5 logo, 4 linear
        // layout, 0 root; 3 is the count of observed local fields (header, searchText, model).
        super(binding, root, 3, (FontRegularButton) bindings[2], (FontRegularEditText) bindings[1], (CustomHeaderBinding) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[4], (RelativeLayout) bindings[0]);
        this.propertyChangedCallback = new TextBindingCallback(this);
        // invalidateAll at the end of the constructor replaces this with 16 before any bind runs.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.inputField.setTag(null);
        // Makes the header a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerBinding);
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ProfileViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ProfileViewModel Model) {
        // Registering the model as local field 2 before storing it moves the observer to the new
        // model; null only drops the old registration.
        updateRegistration(2, Model);
        this.handlerExtra = Model;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // The listener is stored but not observed; bit 8 makes the submit button get a refreshed
        // click wrapper.
        this.handler = Listener;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener handler = this.handler;
        ProfileViewModel profileViewModel = this.handlerExtra;
        SimpleHeaderClickListener itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = null;
        // 24 is 8|16, so the wrapper follows a listener change or a full rebind; with a null
        // listener it stays null.
        if ((24 & dirtyFlags) != 0 && handler != null) {
            itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = this.clickHandler;
            if (itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener == null) {
                itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener = new SimpleHeaderClickListener();
                this.clickHandler = itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener;
            }
            itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener.presenter = handler;
        }
        String androidDatabindingViewDataBindingSafeUnboxHandlerExtraSearchTextGet = null;
        // 22 is 2|4|16. Example: setModel sets 4, 22&4 is nonzero, so the new model's searchText
        // is registered and its value read.
        if ((22 & dirtyFlags) != 0) {
            ObservableField<String> searchText = null;
            if (profileViewModel != null) {
                searchText = profileViewModel.searchText;
            }
            // Re-registering field 1 on each pass swaps the observer to the current searchText, or
            // stops observing when it is null.
            updateRegistration(1, searchText);
            if (searchText != null) {
                androidDatabindingViewDataBindingSafeUnboxHandlerExtraSearchTextGet = searchText.get();
            }
        }
        if ((24 & dirtyFlags) != 0) {
            // A null wrapper clears the button's click listener.
            this.submitButton.setOnClickListener(itemclicklistenerViewClickedHandlerAndroidViewViewViewClickListener);
        }
        if ((22 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputField, androidDatabindingViewDataBindingSafeUnboxHandlerExtraSearchTextGet);
        }
        if ((16 & dirtyFlags) != 0) {
            // Only the after-change callback is given; it reports edits back through
            // propertyChangedCallback.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.propertyChangedCallback);
        }
        // The header's pending bindings run in the same pass, after this binding's own views.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits become 16, which masks 24, 22 and 16 all
            // include, and the header is invalidated as well.
            this.dirtyFlags = 16;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field id used at registration; a true result makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((CustomHeaderBinding) object, fieldId);
            case 1:
                return onChangeProfileViewModelSearchText((ObservableField) object, fieldId);
            case 2:
                return onChangeProfileViewModel((ProfileViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(CustomHeaderBinding HeaderBinding, int fieldId) {
        // fieldId 0 means the whole object changed; a change to one property returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModelSearchText(ObservableField<String> profileViewModelSearchText, int fieldId) {
        // Only a whole-object change of searchText sets bit 2, which re-reads the text.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProfileViewModel(ProfileViewModel ProfileViewModel, int fieldId) {
        // A whole-object model change sets bit 4, the same bit setModel uses, so searchText is
        // registered again and re-read.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
