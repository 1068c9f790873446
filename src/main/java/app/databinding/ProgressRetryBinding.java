package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumButton;
import com.dortato.supervisor.utils.fonts.FontMediumText;

public class ProgressRetryBinding extends BaseProgressBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Ids map to slots 1 to 3 and slot 0 is the root layout, which is why 4 is passed to v().
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progress, 1);
    viewIdMap.put(R.id.message, 2);
    viewIdMap.put(R.id.retryButton, 3);
  }

  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public ProgressRetryBinding(f.k.f_2 bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 4, null, viewIdMap));
  }

  private ProgressRetryBinding(f.k.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FontMediumText) bindings[2],
        (ProgressBar) bindings[1],
        (FontMediumButton) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.s();
  }

  @Override
  public void n() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean r() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void s() {
    // Sets bit 1 so r() reports pending work until the next n().
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    this.z();
  }

  @Override
  public boolean w(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

}
