/*
 * Abstract holder for a refreshable list layout: a title text, an included header binding, a
 * RecyclerView, a SwipeRefreshLayout and the current NotificationCenterViewModel. Subclasses pass
 * the views to the constructor in that order, and _localFieldCount sizes the base class's table of
 * observed slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.punch.presenter.NotificationCenterViewModel;

import com.dortato.supervisor.utils.fonts.FontMediumText;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final FontMediumText title;

  public final CommonHeaderNameLayoutBinding header;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Not final; a subclass assigns it when a model is set, and executeBindings reads it from here.
   */
  public NotificationCenterViewModel viewModel;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText title, CommonHeaderNameLayoutBinding header, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

}
