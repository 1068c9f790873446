/*
 * Abstract binding base for a layout with an action button: the constructor hands the binding
 * component, root view and observed local field count to ViewDataBinding and keeps the action
 * button and root layout as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontLightText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class ActionLayoutBinding extends ViewDataBinding {
    /**
     * Click handler variable for the layout; it is null until assigned.
     */
    public ViewClickListener mHandler;
    public final FontRegularButton actionButton;
    public final ConstraintLayout rootLayout;
        public ActionLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FontRegularText titleText, FontRegularButton actionButton, RelativeLayout progressBar, ConstraintLayout rootLayout, FontLightText subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
