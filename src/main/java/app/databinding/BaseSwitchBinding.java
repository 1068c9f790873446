/*
 * Abstract data binding for a settings screen with four switch cards: it keeps the first three
 * cards with their switches, the fourth card, the name header and the simple header includes, and
 * two bindable variables, a PunchSettingsPresenter as item and a click presenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchSettingsPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class BaseSwitchBinding extends ViewDataBinding {
    /**
     * item holds the PunchSettingsPresenter and presenter the click listener; both are declared
     * bindable here, and this class has no setter for either.
     */
    @Bindable
    public PunchSettingsPresenter item;
    @Bindable
    public ViewClickListener presenter;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final CommonHeaderNameLayoutBinding commonHeader;
    @NonNull
    public final CustomHeaderBinding headerSimple;
    /**
     * The two includes again, under the layout ids the punch settings screen reads them by.
     */
    public final CustomHeaderBinding headerToolBar;
    public final CommonHeaderNameLayoutBinding headerContentLayout;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final SwitchCompat thirdSwitch;
    @NonNull
    public final CardView fourthCard;

    /**
     * headerSimple and headerToolBar are assigned the same CustomHeaderBinding, and commonHeader
     * and headerContentLayout the same CommonHeaderNameLayoutBinding, so each pair names a single
     * object.
     */
    public BaseSwitchBinding(Object obj, View view, int bindingComponent, FontRegularText firstSwitchText, CardView firstCard, SwitchCompat firstSwitch, FontRegularText secondSwitchText, CardView secondCard, SwitchCompat secondSwitch, CommonHeaderNameLayoutBinding commonHeader, CustomHeaderBinding headerSimple, FontRegularText thirdSwitchSubTitle, FontRegularText thirdSwitchText, CardView thirdCard, SwitchCompat thirdSwitch, FontRegularText fourthSwitchText, CardView fourthCard, SwitchCompat fourthSwitch) {
        super(obj, view, bindingComponent);
        this.firstCard = firstCard;
        this.firstSwitch = firstSwitch;
        this.secondCard = secondCard;
        this.secondSwitch = secondSwitch;
        this.commonHeader = commonHeader;
        this.headerSimple = headerSimple;
        this.headerToolBar = headerSimple;
        this.headerContentLayout = commonHeader;
        this.thirdCard = thirdCard;
        this.thirdSwitch = thirdSwitch;
        this.fourthCard = fourthCard;
    }
}
