/*
 * Binds a search box made of a title, two image views, a container and an edit text. It has no
 * variables and observes nothing. The constructor maps five slots, passes them to
 * BaseSearchBinding, makes searchIcon refer to the inherited clearIcon and calls invalidateAll().
 * The resulting 0x2 flag makes the next executeBindings() set the click listeners of the title and
 * both icons to null. After that, only another invalidateAll() sets the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularEditText;

public class SearchBoxBinding extends BaseSearchBinding {

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only the edit text in slot 4 is found by id; slots 0 to 3 come from binding tags.
    viewIdMap.put(R.id.searchBox, 4);
  }

  public long dirtyFlags = -1;

  public final ImageView searchIcon;

  public SearchBoxBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private SearchBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FontMediumText) bindings[1],
        (ImageView) bindings[2],
        (RelativeLayout) bindings[0],
        (FontRegularEditText) bindings[4],
        (ImageView) bindings[3]);
    // The same view as clearIcon in slot 3, so both names refer to one ImageView.
    this.searchIcon = clearIcon;

    this.titleText.setTag((Object) null);
    this.iconView.setTag((Object) null);
    this.searchContainer.setTag((Object) null);
    this.searchIcon.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Example: invalidateAll() sets 0x2, and 0x2 & 3 = 2, so the three listeners are cleared. Any
    // click listener set on these views before that pass is removed.
    long clickListenerUnused = dirtyFlags & 3;

    if (clickListenerUnused != 0) {
      this.titleText.setOnClickListener(null);
      this.iconView.setOnClickListener(null);
      this.searchIcon.setOnClickListener(null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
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
    return false;
  }
}
