/*
 * Abstract binding base for a time entry panel: the constructor passes the binding component, root
 * and observed local field count to ViewDataBinding and keeps the container, the start and end
 * texts, the submit and cancel buttons, the picker layout and the custom time picker as final
 * fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;
import app.punches.camera.ShiftViewModel;

import com.dortato.supervisor.utils.CustomTimePicker;
import com.dortato.supervisor.utils.fonts.FontRegularButton;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class TimePunchBinding extends ViewDataBinding {
    /**
     * Shift model and click handler variables of the layout; both are null until assigned.
     */
    public ShiftViewModel mViewModel;
    public ViewClickListener mHandler;
    public final LinearLayout container;
    public final FontRegularText startText;
    public final FontRegularText endText;
    public final FontRegularButton submitButton;
    public final ConstraintLayout pickerLayout;
    public final FontRegularButton cancelButton;
    public final CustomTimePicker timePicker;
        public TimePunchBinding(Object bindingComponent, View root, int localFieldCount, FontRegularButton actionButton, LinearLayout container, FontRegularText startText, LinearLayout linearLayout, FontRegularText endText, FontRegularButton submitButton, ConstraintLayout pickerLayout, FontRegularButton declineButton, FontRegularButton cancelButton, View buttonDivider, View subMessageText, CustomTimePicker timePicker) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.startText = startText;
        this.endText = endText;
        this.submitButton = submitButton;
        this.pickerLayout = pickerLayout;
        this.cancelButton = cancelButton;
        this.timePicker = timePicker;
    }
}
