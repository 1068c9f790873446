package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;
import app.account.logout.LogoutViewModel;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.CustomBottomNavigationView;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class ContainerMainBinding extends MainNavigationBinding {

  public static final f.k.w includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Size 11 matches the slot count passed to v(). The included header layouts take slots 6 and
    // 7, and views found by id take 8 to 10.
    includedLayouts = new f.k.w(11);
    includedLayouts.a(
        0, // includes
        new String[] {"layout_custom_header_main", "layout_custom_header_simple"},
        new int[] {6, 7},
        new int[] {R.layout.layout_custom_header_main, R.layout.layout_custom_header_simple});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.containerFrame, 8);
    viewIdMap.put(R.id.customBottomBar, 9);
    viewIdMap.put(R.id.shadowView, 10);
  }

  public DelegatingClickListener clickHandler;

  /**
   * Starts with all bits set, so any dirty check made before the constructor's s() runs sees
   * pending work.
   */
  public long dirtyFlags = -1;

  public ContainerMainBinding(f.k.f_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  /**
   * Slot indexes must match the static tables. Slots 6 and 7 are the included bindings, 8 to 10
   * come from viewIdMap, and 0 to 5 are tagged views.
   */
  private ContainerMainBinding(f.k.f_2 bindingComponent, View root, Object[] bindings) {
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
    if (this.headerLayout != null) {
      this.headerLayout.r = this;
    }
    if (this.drawerLayout != null) {
      this.drawerLayout.r = this;
    }
    // The views are untagged once collected. The root is tagged with this binding so it can be
    // found from the view.
    this.titleText.setTag((Object) null);
    this.subtitleText.setTag((Object) null);
    this.contentLayout.setTag((Object) null);
    this.badgeText.setTag((Object) null);
    this.statusText.setTag((Object) null);
    this.menuButton.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.s();
  }

  @Override
  public void n() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ViewClickListener listener = this.handler;
    DelegatingClickListener clickHandler = null;
    // Mask 24 covers bits 0x8 and 0x10, and s() sets 0x10. The wrapper listener is created once
    // and reused; only its target is swapped.
    boolean hasHandler = (dirtyFlags & 24) == 0 ? false : listener != null;

    if (hasHandler) {
      clickHandler = this.clickHandler;
      if (clickHandler == null) {
        clickHandler = new DelegatingClickListener();
        this.clickHandler = clickHandler;
      }
      clickHandler.value = listener;
    }

    // With no handler, clickHandler stays null here, so the views' listeners are cleared rather
    // than left on an old target.
    if ((dirtyFlags & 24) != 0) {
      this.drawerLayout.setHandler(listener);
      this.titleText.setOnClickListener(clickHandler);
      this.subtitleText.setOnClickListener(clickHandler);
      this.badgeText.setOnClickListener(clickHandler);
      this.statusText.setOnClickListener(clickHandler);
      this.menuButton.setOnClickListener(clickHandler);
    }

    // Execute bindings for included layouts
    this.headerLayout.o();
    this.drawerLayout.o();
  }

  @Override
  public boolean r() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    if (this.headerLayout.r()) {
      return true;
    }
    if (this.drawerLayout.r()) {
      return true;
    }
    return false;
  }

  @Override
  public void s() {
    synchronized (this) {
      this.dirtyFlags = 0x10L;
    }
    this.headerLayout.s();
    this.drawerLayout.s();
    this.z();
  }

  @Override
  public boolean w(int localFieldId, Object object, int fieldId) {
    boolean isUpdated = false;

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
