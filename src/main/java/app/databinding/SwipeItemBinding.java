/*
 * Holds the views of a swipeable row: a SwipeLayout with a content layout, an actions frame, an
 * avatar, several text views and two bold labels. It also holds a view model and a click listener.
 * Subclasses must implement both setters, while the two getters return the viewModel and presenter
 * fields as they stand.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.dortato.supervisor.utils.fonts.FontBoldText;
import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punch.presenter.NotificationItemViewModel;
import app.ui.listener.ViewClickListener;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final FrameLayout actionsFrame;
    public final ImageView avatarImage;
    public final SwipeLayout swipeLayout;
    public final FontRegularText detailText;
    public final FontLightText empIdText;
    public final FontRegularText nameText;
    public final FontRegularText statusText;
    public final FontBoldText primaryLabel;
    public final FontBoldText secondaryLabel;
    /**
     * Read back by getAdapterOnBindViewModel; null until something assigns it.
     */
    public NotificationItemViewModel viewModel;
    public ViewClickListener presenter;
    public final FontRegularText timeText;

    public SwipeItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TextView textView, FrameLayout actionsFrame, LinearLayout layout, ImageView avatarImage, RelativeLayout relativeLayout, SwipeLayout swipeLayout, FontRegularText detailText, FontLightText empIdText, FontRegularText nameText, FontBoldText primaryLabel, FontBoldText secondaryLabel, FontRegularText statusText, FontRegularText extraText, FontRegularText timeText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.actionsFrame = actionsFrame;
        this.avatarImage = avatarImage;
        this.swipeLayout = swipeLayout;
        this.detailText = detailText;
        this.empIdText = empIdText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.timeText = timeText;
    }

    /**
     * The getter below reads viewModel, so a value that a subclass stores elsewhere is not
     * returned by it.
     */
    public abstract void setAdapterOnBindViewModel(NotificationItemViewModel adapterOnBindViewModel);

    public NotificationItemViewModel getAdapterOnBindViewModel() {
        return viewModel;
    }

    public abstract void setItemClickListener(ViewClickListener itemClickListener);

    /**
     * Returns the presenter field, which is null until something assigns it.
     */
    public ViewClickListener getItemClickListener() {
        return presenter;
    }
}
