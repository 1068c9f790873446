/*
 * Abstract base for a data-bound item view. Its constructor hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

/**
 * <p>Base class of inflated views with data bindings
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, ImageView avatarImage, RelativeLayout layout, ImageView actionIcon, FontRegularText titleText) {
        super(bindingComponent, root, localFieldCount);
    }

}
