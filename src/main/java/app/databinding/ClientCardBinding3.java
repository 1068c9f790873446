/*
 * Binds one client row to a ClientItemViewModel. setItem, or setVariable with BR.item, registers
 * the item for observation, raises bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the flags under the object lock. If any relevant bit is set, it pushes the
 * client's name, selected state and a server image URL into the text view, radio button and image
 * view. The constructor runs invalidateAll, which forces one full pass so the views are set even
 * before an item exists.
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

import app.account.callback.ClientItemViewModel;
import app.api.ApiConstants;
import app.datetime.image.ImageLoader;
import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

@SuppressWarnings({"deprecation", "deprecation"})
public class ClientCardBinding3 extends AbstractCardItemBinding {

    // Maps the ids of views that carry no binding expression to slots 4 and 5 of the array that
    // mapBindings returns; slots 0 to 3 are found through their binding tags.
    public static final SparseIntArray mViewsWithIds;

    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.clientCardLayout, 4);
        mViewsWithIds.put(R.id.contentLayout, 5);
    }

    public ClientCardBinding3(DataBindingComponent param1, View param2) {
        // Six slots cover the root, the three tagged child views and the two id-mapped layouts
        // cast in the private constructor.
        this(param1, param2, mapBindings(param1, param2, 6, null, mViewsWithIds));
    }

    private ClientCardBinding3(DataBindingComponent param1, View param2, Object[] param0) {
        super(param1, param2, 1
                , (CardView) param0[4], (ImageView) param0[2],
                (FontRegularText) param0[3], (RadioButton) param0[1],
                (RelativeLayout) param0[5], (RelativeLayout) param0[0]);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.selectRadio.setTag(null);
        this.clientLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        param2.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
    		// Bit 0x2 is the full-pass flag; executeBindings tests 0x3, so this bit alone
    		// refreshes every view.
    		mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ClientItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ClientItemViewModel Item) {
        // Registers the item as observable slot 0, so its property changes come back through
        // onFieldChange case 0; a null item drops the earlier registration.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemClientData((ClientItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemClientData(ClientItemViewModel ItemClientData, int fieldId) {
        // Only field id 0 marks the item dirty and returns true; any other property id is ignored
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change that lands while the views are
        // being set raises a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.account.callback.ClientItemViewModel item = this.item;
        boolean itemSelected = false;
        java.lang.String ApiConstantsBaseUrlClientUrlApiConstantsBaseUrlItemClientDataClientImage = null;
        java.lang.String ItemClientDataClientName;

        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read Item.clientData.clientName
            ItemClientDataClientName = String.valueOf(item.clientData.getClientName());
            // read Item.clientData.selected
            java.lang.Boolean itemClientDataSelected = item.clientData.isSelected();
            // Throws if clientData reports no selection state, because the Boolean is unboxed on
            // the next line.
            kotlin.jvm.internal.Intrinsics.checkNotNull(itemClientDataSelected);
            itemSelected = itemClientDataSelected;
            // image URL built from ApiConstants.baseUrl and Item.clientData.clientImage
            ApiConstantsBaseUrlClientUrlApiConstantsBaseUrlItemClientDataClientImage = ApiConstants.baseUrl+"DBCommons/DownloadImage?subfolder=2&filename="+item.clientData.getClientImage();
        } else {
            // With no item, the name and URL stay null and the radio stays unchecked; for example,
            // the first pass after construction (flags 0x2) sets these blanks.
            ItemClientDataClientName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.logoImage, ApiConstantsBaseUrlClientUrlApiConstantsBaseUrlItemClientDataClientImage);
            TextViewBindingAdapter.setText(this.nameText, ItemClientDataClientName);
            CompoundButtonBindingAdapter.setChecked(this.selectRadio, itemSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
