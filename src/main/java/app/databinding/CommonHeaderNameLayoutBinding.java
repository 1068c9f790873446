/*
 * Abstract binding for a header row with a RelativeLayout icon container and two regular-font
 * texts. All three are stored after the ViewDataBinding base is built with the given component,
 * root view and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class CommonHeaderNameLayoutBinding extends ViewDataBinding {
    public final FontRegularText employeeText;
    public final RelativeLayout iconLayout;
    public final FontRegularText nameText;
    /**
     * The two texts again, under the layout ids the settings screens read them by.
     */
    public final FontRegularText superVisorName;
    public final FontRegularText employeeCode;

    public CommonHeaderNameLayoutBinding(Object bindingComponent, View view, int localFieldCount, FontRegularText employeeText, RelativeLayout iconLayout, FontRegularText nameText) {
        super(bindingComponent, view, localFieldCount);
        this.employeeText = employeeText;
        this.iconLayout = iconLayout;
        this.nameText = nameText;
        // Each pair points to the same view object, so text set through either name appears in the
        // one view.
        this.superVisorName = nameText;
        this.employeeCode = employeeText;
    }
}
