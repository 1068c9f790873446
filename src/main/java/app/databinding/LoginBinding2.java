/*
 * Binds the login form to a ClientSelectionViewModel and a ViewClickListener. setModel and
 * setListener, or setVariable with their BR ids, store the value, raise a dirty bit and request a
 * rebind. The model and its email and password ObservableFields are observed in slots 2, 0 and 1.
 * executeBindings snapshots the bits and recomputes only what those bits reach. It then pushes
 * text, click handlers and the remember-me check listener onto the views. The email and password
 * InverseBindingListeners are attached only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import app.account.callback.ClientSelectionViewModel;
import app.ui.listener.ViewClickListener;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularCheckBox;
import com.dortato.supervisor.utils.fonts.FontRegularText;
import com.dortato.supervisor.utils.fonts.FontTextInputLightEditText;

public class LoginBinding2 extends AbstractLoginBinding {
    /**
     * Holds the ids of views with no binding expression, mapped to array slots 6 to 11; slots 0 to
     * 5 are the root and the five tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollContainer, 6);
        sViewsWithIds.put(R.id.parentLayout, 7);
        sViewsWithIds.put(R.id.appLogo, 8);
        sViewsWithIds.put(R.id.appName, 9);
        sViewsWithIds.put(R.id.input_layout_email, 10);
        sViewsWithIds.put(R.id.input_layout_password, 11);
    }

    public final NestedScrollView mboundView0;
    /**
     * Cached between passes so executeBindings reuses one forwarder and only repoints its handler.
     */
    public ItemClickForwarder mLoginSubmt;
    /**
     * Cached in the same way; its viewModel field is repointed to the current model on each pass
     * that touches the model.
     */
    public CheckedChangeListener mClientSelectionViewModel;
    /**
     * Passed as the last argument of setTextWatcher on the email field, so TextViewBindingAdapter
     * calls it whenever that text changes.
     */
    public InverseBindingListener mEmailWatcher = new TextBindingObserver(this);
    public InverseBindingListener mPasswordWatcher = new SecondaryTextObserver(this);

    public LoginBinding2(DataBindingComponent param1, View param2) {
        // Twelve slots hold the root, the five tagged views and the six id-mapped views listed
        // above.
        this(param1, param2, mapBindings(param1, param2, 12, null, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent param1, View param2, Object[] param0) {
        // 3 is the number of observable slots: email, password and the model itself.
        super(param1, param2, 3
                , (ImageView) param0[8], (FontRegularText) param0[9],
                (FontTextInputLightEditText) param0[1], (FontBoldText) param0[3],
                (TextInputLayout) param0[10], (TextInputLayout) param0[11],
                (FontRegularButton) param0[5], (RelativeLayout) param0[7],
                (FontTextInputLightEditText) param0[2], (FontRegularCheckBox) param0[4],
                (ScrollView) param0[6]);
        this.emailInput.setTag(null);
        this.loginButton.setTag(null);
        this.titleText.setTag(null);
        // The root NestedScrollView sits at slot 0 and is kept here rather than passed to the
        // superclass.
        this.mboundView0 = (NestedScrollView) param0[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.rememberMeCheckBox.setTag(null);
        param2.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ClientSelectionViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ClientSelectionViewModel Model) {
        // Re-registering slot 2 moves model observation to the new object; the email and password
        // slots are re-registered in the next executeBindings.
        updateRegistration(2, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // No registration is made because the listener is not observed; only this setter raises
        // bit 0x8.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
    		// 0x10 is the full-pass bit; every mask tested in executeBindings includes it, so one
    		// pass sets all views, watchers and listeners.
    		mDirtyFlags = 16;
    	}
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        	if (mDirtyFlags != 0) {
        		return true;
        	}
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slots 0 and 1 hold the ObservableField<String> values registered in executeBindings,
            // so these casts match what was registered.
            return onChangeEmail(((ObservableField<String>) object), fieldId);
        case 1 :
            return onChangePassword(((ObservableField<String>) object), fieldId);
        case 2 :
            return onChangeClientSelectionViewModel((ClientSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(ObservableField<String> Email, int fieldId) {
        // Field id 0 is the only id treated as a change; the password and model handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClientSelectionViewModel(ClientSelectionViewModel ClientSelectionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are read after the flags were cleared, so a setter that runs from here on raises a
        // fresh bit and gets its own pass.
        ViewClickListener listener = mListener;
        ClientSelectionViewModel clientSelectionViewModels = mModel;
        ItemClickForwarder listenerOnViewClick;
        CheckedChangeListener clientSelectionViewModelsOnCheckedChanged;
        java.lang.String clientSelectionViewModelsEmailGet;
        java.lang.String clientSelectionViewModelsPasswordGet;

        // Mask 0x18 means listener or full pass; with a null listener, both click targets receive
        // a null listener below.
        if ((dirtyFlags & 0x18L) != 0 && listener != null) {
            // one click forwarder is reused for both buttons
            listenerOnViewClick = mLoginSubmt;
            if (listenerOnViewClick == null) {
                listenerOnViewClick = new ItemClickForwarder();
                mLoginSubmt = listenerOnViewClick;
            }
            listenerOnViewClick.handler = listener;
        } else {
            listenerOnViewClick = null;
        }
        // 0x17 covers email, password, model and full pass; a pass raised only by setListener
        // (0x8) skips this block, and the text and check setters below skip too because their
        // masks miss 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    ObservableField<java.lang.String> clientSelectionViewModelsEmail;
                    if (clientSelectionViewModels != null) {
                        // read clientSelectionViewModels.email
                        clientSelectionViewModelsEmail = clientSelectionViewModels.email;
                    } else {
                        clientSelectionViewModelsEmail = null;
                    }
                    // Registering here ties slot 0 to the email field the current model holds; a
                    // null model registers null and stops observing the old field.
                    updateRegistration(0, clientSelectionViewModelsEmail);


                    if (clientSelectionViewModelsEmail != null) {
                        // read clientSelectionViewModels.email.get()
                        clientSelectionViewModelsEmailGet = clientSelectionViewModelsEmail.get();
                    } else {
                        clientSelectionViewModelsEmailGet = null;
                    }
            } else {
                clientSelectionViewModelsEmailGet = null;
            }


            // 0x14 means model or full pass; for example, after setModel (0x4) the cached
            // listener's viewModel is repointed, while an email-only change (0x1) leaves it alone.
            if ((dirtyFlags & 0x14L) != 0 && clientSelectionViewModels != null) {
                    clientSelectionViewModelsOnCheckedChanged = mClientSelectionViewModel;
                    if (clientSelectionViewModelsOnCheckedChanged == null) {
                        clientSelectionViewModelsOnCheckedChanged = new CheckedChangeListener();
                        mClientSelectionViewModel = clientSelectionViewModelsOnCheckedChanged;
                    }
                    clientSelectionViewModelsOnCheckedChanged.viewModel = clientSelectionViewModels;
            } else {
                clientSelectionViewModelsOnCheckedChanged = null;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    ObservableField<java.lang.String> clientSelectionViewModelsPassword;
                    if (clientSelectionViewModels != null) {
                        // read clientSelectionViewModels.password
                        clientSelectionViewModelsPassword = clientSelectionViewModels.password;
                    } else {
                        clientSelectionViewModelsPassword = null;
                    }
                    updateRegistration(1, clientSelectionViewModelsPassword);


                    if (clientSelectionViewModelsPassword != null) {
                        // read clientSelectionViewModels.password.get()
                        clientSelectionViewModelsPasswordGet = clientSelectionViewModelsPassword.get();
                    } else {
                        clientSelectionViewModelsPasswordGet = null;
                    }
            } else {
                clientSelectionViewModelsPasswordGet = null;
            }
        } else {
            clientSelectionViewModelsEmailGet = null;
            clientSelectionViewModelsPasswordGet = null;
            clientSelectionViewModelsOnCheckedChanged = null;
        }
        // For example, an email change gives flags 0x1: 0x1 & 0x15 is non-zero, so the email text
        // is set, while 0x1 & 0x16 is zero, so the password field is untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, clientSelectionViewModelsEmailGet);
        }
        // Watchers are attached only when the full-pass bit is set, not on every model or field
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mPasswordWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.loginButton.setOnClickListener(listenerOnViewClick);
            this.titleText.setOnClickListener(listenerOnViewClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, clientSelectionViewModelsPasswordGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With no model, a null listener is set here, which detaches any earlier one.
            this.rememberMeCheckBox.setOnCheckedChangeListener(clientSelectionViewModelsOnCheckedChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clientSelectionViewModels.email
        flag 1 (0x2L): clientSelectionViewModels.password
        flag 2 (0x4L): clientSelectionViewModels
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
