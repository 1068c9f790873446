/*
 * Binds a layout made of a progress bar, a message text and a retry button. It has no variables
 * and observes nothing. The constructor maps four slots, passes three views to
 * BaseProgressBinding, keeps the root layout and calls invalidateAll(). That leaves one pending
 * pass, which executeBindings() clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumButton;
import com.dortato.supervisor.utils.fonts.FontMediumText;

public class ProgressRetryBinding extends BaseProgressBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Ids map to slots 1 to 3 and slot 0 is the root layout, hence the 4 passed to mapBindings().
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progress, 1);
    viewIdMap.put(R.id.message, 2);
    viewIdMap.put(R.id.retryButton, 3);
  }

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public ProgressRetryBinding(DataBindingComponent bindingComponent,
      View root) {
    // No include table is passed, because every slot is either a tagged view or listed in
    // viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ProgressRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable is registered, which is why onFieldChange() always
    // returns false.
    super(bindingComponent, root, 0,
        (FontMediumText) bindings[2],
        (ProgressBar) bindings[1],
        (FontMediumButton) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so the pass only clears the flags, and hasPendingBindings() then
      // returns false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Sets bit 1 so hasPendingBindings() reports pending work until the next executeBindings().
    synchronized (this) {
      // The value set here replaces the all-ones starting flags.
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id because this binding holds no variables.
    return false;
  }
}
