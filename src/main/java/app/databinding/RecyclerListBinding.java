/*
 * Abstract base for a data-bound list screen with an included header, a root layout, a
 * RecyclerView and a retry button. Its constructor passes the binding component, root and field
 * count to ViewDataBinding and stores those four views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.callback.AgencySelectionViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularButton;

/**
 * <p>Base class of inflated views with data bindings
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public AgencySelectionViewModel viewModel;

  public final CustomHeaderBinding headerBinding;

  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final FontRegularButton retryButton;

  public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView1, FontRegularButton retryButton1, CustomHeaderBinding headerBinding1, ConstraintLayout rootLayout1) {
    super(bindingComponent, root, localFieldCount);
    this.headerBinding = headerBinding1;
    this.rootLayout = rootLayout1;
    this.recyclerView = recyclerView1;
    this.retryButton = retryButton1;
  }

}
