/*
 * Binds one client or agency row that has a radio button. It shows a name, an image loaded from a
 * URL built here, and the selected state, all read from the view model's clientData. Bit 0x1 of
 * mDirtyFlags marks a new or changed view model and 0x2 a full rebind. executeBindings takes and
 * clears the bits under the lock and refreshes all three views whenever either bit is set.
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

import app.api.ApiConstants;
import app.account.callback.ClientDataViewModel;
import app.datetime.image.ImageLoader;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class ClientCardBinding extends RadioRowBinding {
  
  /**
   * Views that carry an id but no binding expression; mapBindings puts them at slots 4 and 5 of
   * the six-slot array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.clientCardLayout, 4);
    sViewsWithIds.put(R.id.contentLayout, 5);
  }
  
  public ClientCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private ClientCardBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
    // The 1 is the number of observed fields; local id 0 is the view model.
    super(bindingComponent, root, 1, (CardView) map[4], (ImageView) map[2], (FontRegularText) map[3], (RadioButton) map[1], (RelativeLayout) map[5], (RelativeLayout) map[0]);
    this.iconImage.setTag(null);
    this.nameText.setTag(null);
    this.selectRadio.setTag(null);
    this.radioLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with the full-rebind bit, which covers every view this row binds.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((ClientDataViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ClientDataViewModel ViewModel) {
    // Registering under local id 0 routes the view model's notifications to onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ClientDataViewModel) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property of the observed object changed
  private boolean onChangeViewModel(ClientDataViewModel ViewModel, int fieldId) {
    // Only whole-object notifications mark the row dirty; a notification for a single property
    // returns false and changes nothing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ClientDataViewModel viewModel = this.viewModel;
    boolean viewModelSelected = false;
    java.lang.String viewModelImageUrl = null;
    java.lang.String viewModelTitle;

    // With no view model, the title and URL stay null and the selection stays false. A reused row
    // is therefore cleared rather than keeping the previous entry's values.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // user type 3 shows the client, every other type the agency
        viewModelTitle = viewModel.clientData.getUserType() == 3 ? String.valueOf(viewModel.clientData.getClientName()) : String.valueOf(viewModel.clientData.getAgencyName());
        viewModelSelected = viewModel.clientData.isSelected();
        // Client images come from subfolder 2 and agency images from subfolder 4. For example,
        // client image "a.png" gives baseUrl +
        // "DBCommons/DownloadImage?subfolder=2&filename=a.png".
        viewModelImageUrl = viewModel.clientData.getUserType() == 3
            ? ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=2&filename=" + viewModel.clientData.getClientImage()
            : ApiConstants.baseUrl + "DBCommons/DownloadImage?subfolder=4&filename=" + viewModel.clientData.getAgencyImage();
    } else {
        viewModelTitle = null;
    }
    // Runs in any dirty state, including the null view model case above, so the image, name and
    // radio always move together.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageLoader.loadImage(this.iconImage, viewModelImageUrl);
      TextViewBindingAdapter.setText(this.nameText, viewModelTitle);
      CompoundButtonBindingAdapter.setChecked(this.selectRadio, viewModelSelected);
    }
  }
}
