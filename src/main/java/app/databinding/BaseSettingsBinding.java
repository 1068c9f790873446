/*
 * Abstract data binding for the settings screen: four buttons for account, language, punch and
 * clock settings, the included name header, and a bindable click presenter that SettingsBinding
 * attaches to all four buttons.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularButton accountSettingsButton;
    @NonNull
    public final FontRegularButton languageSettingsButton;
    /**
     * SettingsBinding.setPresenter stores this and sets dirty bit 4, so the next bind gives the
     * buttons a fresh click wrapper.
     */
    @Bindable
    public ViewClickListener presenter;
    @NonNull
    public final CommonHeaderNameLayoutBinding commonHeader;
    // The name header again, under the layout id the settings screen reads it by.
    @NonNull
    public final CommonHeaderNameLayoutBinding headerContentLayout;
    @NonNull
    public final FontRegularButton punchSettingsButton;
    @NonNull
    public final FontRegularButton clockSettingsButton;

    /**
     * commonHeader and headerContentLayout receive the same argument, so both fields refer to one
     * included binding object and work done through either name affects the other.
     */
    public BaseSettingsBinding(Object obj, View view, int bindingComponent, FontRegularButton accountSettingsButton, CardView accountSettingsCard, FontRegularButton languageSettingsButton, CardView clockSettingsCard, CommonHeaderNameLayoutBinding commonHeader, FontRegularButton punchSettingsButton, CardView languageSettingsCard, FontRegularButton clockSettingsButton, CardView punchSettingsCard) {
        super(obj, view, bindingComponent);
        this.accountSettingsButton = accountSettingsButton;
        this.languageSettingsButton = languageSettingsButton;
        this.commonHeader = commonHeader;
        this.headerContentLayout = commonHeader;
        this.punchSettingsButton = punchSettingsButton;
        this.clockSettingsButton = clockSettingsButton;
    }
}
