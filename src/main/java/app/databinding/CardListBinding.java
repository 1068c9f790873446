/*
 * Declares the typed view fields of a card list row layout and a nullable ShiftViewModel2 slot.
 * The constructor fills the view fields once from views that a concrete binding resolves and
 * passes in. Subclasses hand the observed-field count up to ViewDataBinding and do their own
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.punches.camera.ShiftViewModel2;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public abstract class CardListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontRegularText titleText;
    @NonNull
    public final FontRegularText subtitleText;
    @NonNull
    public final FontRegularText valueText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FontRegularText footerText;
    @NonNull
    public final FontRegularText amountText;
    @NonNull
    public final FontRegularText dateText;

    /**
     * Starts null, and nothing in this class assigns it, so it must be set from outside before any
     * code can rely on it.
     */
    @Nullable
    public ShiftViewModel2 viewModel;

    public CardListBinding(Object param1, View param2, int param3,
                              ConstraintLayout rootLayout,
                              FontRegularText titleText,
                              FontRegularText subtitleText,
                              FontRegularText valueText,
                              CardView cardView,
                              FontRegularText footerText,
                              FontRegularText amountText,
                              FontRegularText dateText,
                              RelativeLayout statusLayout) {
        // Hands the binding component, root view and observed-field count to ViewDataBinding
        // before the final view fields are assigned.
        super(param1, param2, param3);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.cardView = cardView;
        this.footerText = footerText;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
