package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;
import app.punch.presenter.TimecardBaseViewModel;

import com.dortato.supervisor.utils.fonts.FontRegularEditText;
import com.dortato.supervisor.utils.fonts.FontRegularText;
import com.dortato.supervisor.utils.fonts.MaskedEditText;

/**
 * <p>Base class of inflated views with data bindings
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    // UI Components
    public final ImageView backImage;
    public final FontRegularEditText searchEditText;
    public final CommonHeaderNameLayoutBinding toolbarBinding;
    /**
     * Included layouts are held as their own bindings so callers can reach their views through
     * this one.
     */
    public final CustomHeaderBinding headerBinding;
    /**
     * The two includes and the phone field again, under the layout ids the account screen
     * reads them by.
     */
    public final CustomHeaderBinding headerToolBar;
    public final CommonHeaderNameLayoutBinding headerContentLayout;
    public final MaskedEditText phoneET;

    // Fonts & maskedInput
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    public final MaskedEditText maskedInput;

    // Binding
    public ViewClickListener clickHandler;
    public TimecardBaseViewModel viewModel;


    /**
     * @param bindingComponent The binding component.
     * @param root           The root view of the inflated layout.
     * @param localFieldCount The number of local fields
     * @param titleText      The text view for the title.
     * @param backImage      The image view for the back button.
     * @param container      The container for the main content.
     * @param card           The card view container.
     * @param searchText     The edit text for search input.
     * @param toolbar        The binding for the common header name layout.
     * @param header         The binding for the custom header.
     * @param input          The masked edit text input.
     * @param subCard        The sub-card view.
     * @param nameText       The text view for the name.
     * @param supportText    The text view for support text.
     * @param statusText     The text view for the status.
     */
    public FormBaseBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             FontRegularText titleText,
                             ImageView backImage,
                             ConstraintLayout container,
                             CardView card,
                             FontRegularEditText searchText,
                             CommonHeaderNameLayoutBinding toolbar,
                             CustomHeaderBinding header,
                             MaskedEditText input,
                             CardView subCard,
                             FontRegularText nameText,
                             FontRegularText supportText,
                             FontRegularText statusText
    ) {
        // localFieldCount is the number of observable local fields the base class tracks.
        // Subclasses pass their own count through unchanged.
        super(bindingComponent, root, localFieldCount);
        // Initialize UI components
        this.backImage = backImage;
        this.searchEditText = searchText;
        this.toolbarBinding = toolbar;
        this.headerBinding = header;
        // Initialize fonts & maskedInput
        this.titleText = titleText;
        // Only some of the constructor's views are kept as fields. The parameter names and the
        // field names do not line up one to one.
        this.subtitleText = statusText;
        this.maskedInput = input;
        this.headerToolBar = header;
        this.headerContentLayout = toolbar;
        this.phoneET = input;
    }

}
