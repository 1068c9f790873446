/*
 * Concrete BaseSettingsBinding for the settings screen, binding only the click presenter.
 * setPresenter sets bit 4 and invalidateAll sets bit 8. When either is set, executeBindings
 * attaches one reused wrapper to the account, language, punch and clock buttons, then runs the
 * included name header's bindings. onFieldChange maps local field 0 to bit 1 and field 1 to bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.punch.presenter.PunchesListViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public class SettingsBinding extends BaseSettingsBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
    @Nullable
    public static final SparseIntArray viewIndexMap;
    @Nullable
    public SettingsClickListener clickHandler;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Ten slots; the name header include sits at slot 5 under the root at slot 0.
        includedLayouts.setIncludes(0, new String[]{"layout_common_header_name_layout"}, new int[]{5}, new int[]{R.layout.layout_common_header_name_layout});
        viewIndexMap = new SparseIntArray();
        // The four cards have no binding tags and are found by id into slots 6 to 9.
        viewIndexMap.put(R.id.accountSettingsCard, 6);
        viewIndexMap.put(R.id.languageSettingsCard, 7);
        viewIndexMap.put(R.id.punchSettingsCard, 8);
        viewIndexMap.put(R.id.clockSettingsCard, 9);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    private SettingsBinding(DataBindingComponent binding, View root, Object[] bindings) {
        // Slots in BaseSettingsBinding's order: 1 account button, 6 its card, 4 language button, 9
        // clock card, 5 header, 2 punch button, 7 language card, 3 clock button, 8 punch card; 2
        // observed local fields.
        super(binding, root, 2, (FontRegularButton) bindings[1], (CardView) bindings[6], (FontRegularButton) bindings[4], (CardView) bindings[9], (CommonHeaderNameLayoutBinding) bindings[5], (FontRegularButton) bindings[2], (CardView) bindings[7], (FontRegularButton) bindings[3], (CardView) bindings[8]);
        this.dirtyFlags = -1;
        this.accountSettingsButton.setTag(null);
        this.languageSettingsButton.setTag(null);
        // The header include becomes a child binding, so its rebind requests pass through this
        // binding.
        setContainedBinding(this.commonHeader);
        this.punchSettingsButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clockSettingsButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsClickListener itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = null;
        ViewClickListener presenter = this.presenter;
        // 12 is 4|8: a new presenter or a full rebind; a null presenter leaves the wrapper null
        // and removes all four click listeners.
        if ((12 & dirtyFlags) != 0 && presenter != null) {
            itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = this.clickHandler;
            if (itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener == null) {
                itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener = new SettingsClickListener();
                this.clickHandler = itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener;
            }
            itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener.presenter = presenter;
        }
        if ((12 & dirtyFlags) != 0) {
            // All four buttons share one wrapper; the presenter tells them apart by the view
            // passed to onViewClick.
            this.accountSettingsButton.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
            this.languageSettingsButton.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
            this.punchSettingsButton.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
            this.clockSettingsButton.setOnClickListener(itemclicklistenerViewClickedPresenterAndroidViewViewViewClickListener);
        }
        // Header bindings run after this binding's own, in the same pass.
        executeBindingsOn(this.commonHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which mask 12 covers, and invalidates the header too.
            this.dirtyFlags = 8;
        }
        this.commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((PunchesListViewModel) object, fieldId);
            case 1:
                return onChangeCommonHeader((CommonHeaderNameLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setPresenter(ViewClickListener presenter) {
        // Stored without observing; bit 4 triggers the rewiring in executeBindings.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((ViewClickListener) variable);
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(PunchesListViewModel Presenter, int fieldId) {
        // Only a whole-object change, fieldId 0, of the PunchesListViewModel sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommonHeader(CommonHeaderNameLayoutBinding CommonHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
}
