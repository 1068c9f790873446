/*
 * Binds a settings screen made of two included header bindings, a search field, a masked input and
 * an image. Three ObservableField<String> values of a TimecardBaseViewModel feed those views, and
 * a click handler is passed on to the header binding. Each observed object has a local id and a
 * dirty bit: 0x1 header, 0x2 message field, 0x4 view model, 0x8 error field, 0x10 loading field,
 * 0x20 toolbar, 0x40 click handler and 0x80 full rebind. Setters and change callbacks only set
 * bits. executeBindings reads and clears them under the lock, then re-reads and re-registers only
 * the fields whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.datetime.image.ImageLoader;
import app.punch.presenter.TimecardBaseViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;
import com.dortato.supervisor.utils.fonts.FontRegularText;
import com.dortato.supervisor.utils.fonts.MaskedEditText;

public class ClientSettingsBinding extends FormBaseBinding {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Given to the search field as its after-change callback, so user edits are reported through
   * SearchTextListener.
   */
  public InverseBindingListener rebindCallback = new SearchTextListener(this);
  
  /**
   * All bits are set at creation; the constructor's invalidateAll narrows this to 0x80.
   */
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  static {
    // Slot 0 includes the simple custom header at slot 4 and the common name header at slot 5 of
    // the 13-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_custom_header_simple", "layout_common_header_name_layout"}, new int[] {4, 5}, new int[] {R.layout.layout_custom_header_simple, R.layout.layout_common_header_name_layout});
    // Views that have ids but no expressions, at slots 6 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 6);
    sViewsWithIds.put(R.id.clientFullName, 7);
    sViewsWithIds.put(R.id.textPhone, 8);
    sViewsWithIds.put(R.id.phoneSettingsCard, 9);
    sViewsWithIds.put(R.id.textEmail, 10);
    sViewsWithIds.put(R.id.emailSettingsCard, 11);
    sViewsWithIds.put(R.id.versionName, 12);
  }
  
  public ClientSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private ClientSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
    // The 6 is the count of observed fields, matching the six cases of onFieldChange.
    super(bindingComponent, root, 6, (FontRegularText) map[7], (ImageView) map[1], (ConstraintLayout) map[6], (CardView) map[11], (FontRegularEditText) map[3], (CommonHeaderNameLayoutBinding) map[5], (CustomHeaderBinding) map[4], (MaskedEditText) map[2], (CardView) map[9], (FontRegularText) map[10], (FontRegularText) map[8], (FontRegularText) map[12]);
    this.backImage.setTag(null);
    this.searchEditText.setTag(null);
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.headerBinding);
    this.rootLayout = (ConstraintLayout) map[0];
    this.rootLayout.setTag(null);
    this.maskedInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 128 is 0x80, the full-rebind bit; it replaces pending bits because it covers them all.
      mDirtyFlags = 128;
    }
    headerBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TimecardBaseViewModel) variable);
    } else if (BR.clickHandler == variableId) {
      setClickHandler((ViewClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TimecardBaseViewModel ViewModel) {
    // Local id 2. The three fields inside the view model are registered separately, in
    // executeBindings.
    updateRegistration(2, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * The handler is not observed, so only calling this setter triggers a rebind, through bit 0x40.
   */
  public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((CustomHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMessageLiveData((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModel((TimecardBaseViewModel) object, fieldId);
      case 3 :
        return onChangeViewModelErrorLiveData((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelLoadingLiveData((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeToolbarBinding((CommonHeaderNameLayoutBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means every property of the observed object changed
  private boolean onChangeHeaderBinding(CustomHeaderBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageLiveData(ObservableField<String> ViewModelMessageLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a whole-object notification counts. Bit 0x4 makes every field read below be taken again
   * from the view model.
   */
  private boolean onChangeViewModel(TimecardBaseViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorLiveData(ObservableField<String> ViewModelErrorLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoadingLiveData(ObservableField<String> ViewModelLoadingLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(CommonHeaderNameLayoutBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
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
    java.lang.String viewModelLoadingLiveDataGet = null;
    TimecardBaseViewModel viewModel = this.viewModel;
    java.lang.String viewModelMessageLiveDataGet = null;
    java.lang.String viewModelErrorLiveDataGet = null;
    ViewClickListener clickListener = clickHandler;

    // 0x9e joins the full-rebind bit with the view model bit and the three field bits. A header,
    // toolbar or handler change alone skips all three reads.
    if ((dirtyFlags & 0x9eL) != 0) {
      // 0x86 is the full, view model or message bit. Example: a message notification sets only
      // 0x2, so 0x86 matches and maskedInput is refreshed. 0x8c and 0x94 do not match, so the
      // search text and the image are left alone.
      if ((dirtyFlags & 0x86L) != 0) {
        ObservableField<String> viewModelMessageLiveData = null;
        if (viewModel != null) {
          // read viewModel.messageLiveData
          viewModelMessageLiveData = viewModel.messageLiveData;
        }
        // Re-registering moves the listener to the current field instance, so later changes to
        // that field set bit 0x2.
        updateRegistration(1, viewModelMessageLiveData);

        if (viewModelMessageLiveData != null) {
          // read viewModel.messageLiveData.get()
          viewModelMessageLiveDataGet = viewModelMessageLiveData.get();
        }
      }
      // 0x8c is the full, view model or error bit.
      if ((dirtyFlags & 0x8cL) != 0) {
        ObservableField<String> viewModelErrorLiveData = null;
        if (viewModel != null) {
          // read viewModel.errorLiveData
          viewModelErrorLiveData = viewModel.errorLiveData;
        }
        updateRegistration(3, viewModelErrorLiveData);

        if (viewModelErrorLiveData != null) {
          // read viewModel.errorLiveData.get()
          viewModelErrorLiveDataGet = viewModelErrorLiveData.get();
        }
      }
      // 0x94 is the full, view model or loading bit.
      if ((dirtyFlags & 0x94L) != 0) {
        ObservableField<String> viewModelLoadingLiveData = null;
        if (viewModel != null) {
          // read viewModel.loadingLiveData
          viewModelLoadingLiveData = viewModel.loadingLiveData;
        }
        updateRegistration(4, viewModelLoadingLiveData);

        if (viewModelLoadingLiveData != null) {
          // read viewModel.loadingLiveData.get()
          viewModelLoadingLiveDataGet = viewModelLoadingLiveData.get();
        }
      }
    }
    if ((dirtyFlags & 0x94L) != 0) {
      // The loading value is passed to ImageLoader as the image source for backImage.
      ImageLoader.loadImage(this.backImage, viewModelLoadingLiveDataGet);
    }
    if ((dirtyFlags & 0x8cL) != 0) {
      // The error text fills searchEditText, the same field whose edits go to rebindCallback.
      TextViewBindingAdapter.setText(this.searchEditText, viewModelErrorLiveDataGet);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Only a full rebind installs the watcher; in that pass it is added after the setText call
      // above.
      TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, rebindCallback);
    }
    // 0xc0 is the full or click-handler bit; a null handler is passed on as null.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.headerBinding.setListener(clickListener);
    }
    if ((dirtyFlags & 0x86L) != 0) {
      TextViewBindingAdapter.setText(this.maskedInput, viewModelMessageLiveDataGet);
    }
    // The included bindings run their own pending work, which is where bits 0x1 and 0x20 take
    // effect.
    executeBindingsOn(headerBinding);
    executeBindingsOn(toolbarBinding);
  }
}
