/*
 * Holds a list screen's included toolbar binding, action button, RecyclerView and refresh text,
 * plus a click handler and a punch view model as variables. The constructor stores only the views;
 * the two variables stay null until a caller or a concrete subclass assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.punches.camera.PunchViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final BaseHeaderBinding toolbarInclude;

  public final FontRegularButton actionButton;

  public final RecyclerView recyclerList;

  public final FontMediumText refreshButtonText;

  public ViewClickListener reportHandler;

  public PunchViewModel headerHandler;


  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerList, FontMediumText refreshButtonText
      , BaseHeaderBinding toolbarInclude, FontRegularButton actionButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.refreshButtonText = refreshButtonText;
    this.toolbarInclude = toolbarInclude;
    this.actionButton = actionButton;
  }
}
