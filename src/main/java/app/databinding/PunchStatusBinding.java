/*
 * Abstract binding base for a punch status row: it keeps the title and value texts and three image
 * views as final fields, and leaves setViewModel abstract so each concrete binding decides how the
 * model reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.punches.camera.EmployeeItemViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class PunchStatusBinding extends ViewDataBinding {
    /**
     * Current item model for the layout's expressions; null until assigned.
     */
    public EmployeeItemViewModel mViewModel;
    public final FontRegularText titleText;
    public final ImageView iconView;
    public final FontRegularText valueText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
        public PunchStatusBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout punchTitle, FontRegularText titleText, ImageView iconView, FontRegularText valueText, ImageView leftIcon, ImageView rightIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
    public abstract void setViewModel(EmployeeItemViewModel viewModel);

}
