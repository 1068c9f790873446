/*
 * Binds an AgencyItemViewModel to a selectable agency card: the logo loads from a download URL
 * built from the item's image file name, and the name and selected flag go to the text and the
 * radio button. setItem() and onFieldChange() only set dirty bits and request a rebind;
 * executeBindings() takes and clears the bits under the lock, then writes the views. A null item
 * gives a null image URL, null text and an unchecked radio.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.account.callback.AgencyItemViewModel;
import app.api.ApiConstants;
import app.datetime.image.ImageLoader;

/**
 * Bit 1 marks an item change and bit 2 a full rebind. Either one makes executeBindings() rewrite the logo, the
 * name and the radio together.
 */
public class ClientCardBinding2 extends AbstractClientCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 are read by the constructor and must stay below the 6 passed to mapBindings().
        sViewsWithIds.put(R.id.clientCardLayout, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public ClientCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings() collects the views into a 6-slot array that the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClientCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed object, the item at id 0.
        super(bindingComponent, root, 1
                , (CardView) bindings[4], (ImageView) bindings[2], (FontRegularText) bindings[3], (RadioButton) bindings[1], (RelativeLayout) bindings[5], (RelativeLayout) bindings[0]);
        // Clears the tags that mapBindings() used to find these views.
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.selectRadio.setTag(null);
        this.clientLayout.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgencyItemViewModel agencyItemViewModel = item;
        boolean itemIsSelected = false;
        // For example, invalidateAll() leaves flags 2 and setItem() adds 1; 2 & 3 and 1 & 3 are
        // both non-zero, so either leads to a full write.
        long itemDirty = dirtyFlags & 3L;
        String itemClientDataAgencyImage = null;
        String itemClientDataAgencyNameJavaLangString;
        if (itemDirty != 0L && agencyItemViewModel != null) {
            itemClientDataAgencyNameJavaLangString = String.valueOf(agencyItemViewModel.clientData.getAgencyName());
            Boolean selected = agencyItemViewModel.clientData.isSelected();
            itemIsSelected = selected;
            // With a file name such as a.png the URL ends in &filename=a.png; the name is appended
            // without encoding.
            itemClientDataAgencyImage = ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=4&filename="
                    + agencyItemViewModel.clientData.getAgencyImage();
        } else {
            itemClientDataAgencyNameJavaLangString = null;
        }
        if (itemDirty != 0L) {
            ImageLoader.loadImage(this.logoImage, itemClientDataAgencyImage);
            TextViewBindingAdapter.setText(nameText, itemClientDataAgencyNameJavaLangString);
            CompoundButtonBindingAdapter.setChecked(selectRadio, itemIsSelected);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any bit is left; there are no child bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, so the caller knows nothing was
        // set.
        if (BR.item == variableId) {
            setItem((AgencyItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AgencyItemViewModel Item) {
        // Observes the new item as local id 0 and drops the previous registration, so its change
        // events reach onFieldChange() case 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return modelItem((AgencyItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind: bit 2 alone already satisfies the mask 3 checked in executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private boolean modelItem(AgencyItemViewModel itemObject, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the item dirty; other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
