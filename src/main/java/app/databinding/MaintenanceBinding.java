/*
 * Binds a static maintenance screen. It maps the logo, image and text views from the layout but
 * has no variables and no observed fields. executeBindings only clears the single dirty bit that
 * invalidateAll sets, so no view is ever changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class MaintenanceBinding extends BaseItemBinding {
  
  /**
   * Maps five id-only views to slots 1 to 5 of the six-slot array; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public final RelativeLayout rootLayout;
  
  static {
    sViewsWithIds.put(R.id.imageLayout, 1);
    sViewsWithIds.put(R.id.appLogo, 2);
    sViewsWithIds.put(R.id.appLogoText, 3);
    sViewsWithIds.put(R.id.img_maintenance, 4);
    sViewsWithIds.put(R.id.maintenanceText, 5);
  }
  
  public MaintenanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
    // The 0 means no observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (ImageView) map[2], (ImageView) map[3], (RelativeLayout) map[1], (ImageView) map[4], (FontRegularText) map[5]);
    this.rootLayout = (RelativeLayout) map[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This one bit keeps hasPendingBindings true until the first executeBindings.
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every variable is rejected, so setting one on this layout has no effect.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
