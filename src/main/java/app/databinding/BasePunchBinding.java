/*
 * Abstract data binding for one punch card row: it keeps the container and the four text views for
 * time, clock, date and type, and two bindable variables, the punch view model and the click
 * presenter, which PunchCardBinding2 reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchDetailViewModel;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class BasePunchBinding extends ViewDataBinding {
    @Bindable
    public ViewClickListener presenter;
    @Bindable
    public PunchDetailViewModel punchItem;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FontRegularText punchTime;
    @NonNull
    public final FontMediumText punchClock;
    @NonNull
    public final FontRegularText punchDate;
    @NonNull
    public final FontRegularText punchType;

    /**
     * The first three arguments go straight to ViewDataBinding; the third is used as the local
     * field count, and PunchCardBinding2 passes 1 for its single observed punch item.
     */
    public BasePunchBinding(Object obj, View view, int bindingComponent, CardView firstCardLayout, LinearLayout container, FontRegularText punchTime, FontMediumText punchClock, FontRegularText punchDate, FontRegularText punchType) {
        super(obj, view, bindingComponent);
        this.container = container;
        this.punchTime = punchTime;
        this.punchClock = punchClock;
        this.punchDate = punchDate;
        this.punchType = punchType;
    }
}
