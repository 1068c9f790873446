/*
 * Binds the main container layout. The constructor maps eleven view slots, including two included
 * header bindings, passes them to MainNavigationBinding and calls invalidateAll(). setListener()
 * and setViewModel() store their value, set a dirty bit under the object lock and request a
 * rebind, and onFieldChange() sets a bit when an observed field reports a change.
 * executeBindings() takes and clears the flags. When bit 0x8 or 0x10 is set, it gives the listener
 * to the drawer binding and a shared click wrapper to five views, then runs both included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;
import app.account.logout.LogoutViewModel;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.CustomBottomNavigationView;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class ContainerMainBinding extends MainNavigationBinding {

  public static final IncludedLayouts includedLayouts;
  /**
   * Views found by resource id rather than by binding tag, each mapped to its slot in the bindings
   * array.
   */
  public static final SparseIntArray viewIdMap;

  static {
    // Size 11 matches the slot count passed to mapBindings(). The included header layouts take slots 6 and
    // 7, and views found by id take 8 to 10.
    includedLayouts = new IncludedLayouts(11);
    // Index 0 says both includes sit inside the view in slot 0; the other arrays give their layout
    // tags, target slots and layout resource ids.
    includedLayouts.setIncludes(
        0, // includes
        new String[] {"layout_custom_header_main", "layout_custom_header_simple"},
        new int[] {6, 7},
        new int[] {R.layout.layout_custom_header_main, R.layout.layout_custom_header_simple});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.containerFrame, 8);
    viewIdMap.put(R.id.customBottomBar, 9);
    viewIdMap.put(R.id.shadowView, 10);
  }

  /**
   * Created on the first executeBindings() pass that has a listener, then kept and reused.
   */
  public DelegatingClickListener clickHandler;

  /**
   * setViewModel() registers the model as local field 0 before storing it, so its changes arrive
   * in onFieldChange() with localFieldId 0.
   */
  @Nullable
  public LogoutViewModel viewModel;

  /**
   * Starts with all bits set, so any dirty check made before the constructor's invalidateAll() runs sees
   * pending work.
   */
  public long dirtyFlags = -1;

  public ContainerMainBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings() walks the view tree once and fills 11 slots from layout tags, the include
    // table and viewIdMap; the private constructor then reads the slots by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  private ContainerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers the view model and the two included bindings, matching the three
    // cases in onFieldChange().
    super(bindingComponent, root, 3,
        (FrameLayout) bindings[8],
        (CustomBottomNavigationView) bindings[9],
        (ToolbarSearchBinding) bindings[6],
        (CustomHeaderBinding) bindings[7],
        (FontRegularText) bindings[3],
        (FontRegularText) bindings[2],
        (ConstraintLayout) bindings[0],
        (FontRegularText) bindings[1],
        (FontRegularText) bindings[4],
        (ImageButton) bindings[5],
        (FrameLayout) bindings[10]);
    // Makes each included binding part of this one; the null checks skip an include that
    // mapBindings() left empty.
    if (this.headerLayout != null) {
      setContainedBinding(this.headerLayout);
    }
    if (this.drawerLayout != null) {
      setContainedBinding(this.drawerLayout);
    }
    // Clears the binding tags that mapBindings() used to find these views.
    this.titleText.setTag((Object) null);
    this.subtitleText.setTag((Object) null);
    this.contentLayout.setTag((Object) null);
    this.badgeText.setTag((Object) null);
    this.statusText.setTag((Object) null);
    this.menuButton.setTag((Object) null);
    // Lets DataBindingUtil.getBinding(root) return this binding for its root view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones starting flags with 0x10 and invalidates both includes, so the first
    // pass attaches the click listeners.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id other than listener and viewModel, so the caller can tell the
    // variable was not taken; a value of the wrong type fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((ViewClickListener) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((LogoutViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable ViewClickListener Listener) {
    // The listener is kept in the inherited handler field; bit 0x8 makes the next pass re-apply
    // it.
    this.handler = Listener;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  public void setViewModel(@Nullable LogoutViewModel ViewModel) {
    // Registers the new model at local field 0, replacing any earlier registration there; passing
    // null leaves nothing observed.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, so a change made while views are being
    // updated sets fresh bits for another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ViewClickListener listener = this.handler;
    // Stays null when no listener is set, so the setOnClickListener calls below remove the views'
    // click listeners.
    DelegatingClickListener clickHandler = null;
    // Mask 24 covers bits 0x8 and 0x10, and invalidateAll() sets 0x10. The wrapper listener is created once
    // and reused; only its target is swapped.
    boolean hasHandler = (dirtyFlags & 24) == 0 ? false : listener != null;

    if (hasHandler) {
      clickHandler = this.clickHandler;
      if (clickHandler == null) {
        clickHandler = new DelegatingClickListener();
        this.clickHandler = clickHandler;
      }
      clickHandler.callback = listener;
    }

    // Example: invalidateAll() leaves 0x10, and 0x10 & 24 = 16, so the listeners are applied. A
    // setViewModel() call alone leaves 0x1, and 0x1 & 24 = 0, so the views are not touched.
    if ((dirtyFlags & 24) != 0) {
      // The drawer binding gets the raw listener, and the five views get the wrapper.
      this.drawerLayout.setListener(listener);
      this.titleText.setOnClickListener(clickHandler);
      this.subtitleText.setOnClickListener(clickHandler);
      this.badgeText.setOnClickListener(clickHandler);
      this.statusText.setOnClickListener(clickHandler);
      this.menuButton.setOnClickListener(clickHandler);
    }

    // Execute bindings for included layouts
    executeBindingsOn(this.headerLayout);
    executeBindingsOn(this.drawerLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending while this binding has flags set or either include still has work of its
    // own.
    if (this.headerLayout.hasPendingBindings()) {
      return true;
    }
    if (this.drawerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment instead of OR drops any bits already set; 0x10 alone is enough for
      // executeBindings() to re-apply the listeners.
      this.dirtyFlags = 0x10L;
    }
    this.headerLayout.invalidateAll();
    this.drawerLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean isUpdated = false;

    // Each case sets the bit for its local field only when fieldId is 0 and returns true so that a
    // rebind is requested. Other field ids return false.
    switch (localFieldId) {
      case 0:
        LogoutViewModel viewModel = (LogoutViewModel) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            isUpdated = true;
          }
        }
        break;
      case 1:
        CustomHeaderBinding headerBinding = (CustomHeaderBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
            isUpdated = true;
          }
        }
        break;
      case 2:
        ToolbarSearchBinding toolbarSearchBinding = (ToolbarSearchBinding) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
            isUpdated = true;
          }
        }
        break;
      default:
        break;
    }
    return isUpdated;
  }

}
