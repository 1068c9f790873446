/*
 * Binds the language selection screen: two included headers, plus English and Spanish rows whose
 * text and background colors follow an ObservableInt state on the PunchRequestPresenter. Setters
 * and the onChange handlers only set bits in dirtyFlags and request a rebind. executeBindings()
 * then takes and clears those bits, reads the state, re-registers it and recolors or rewires only
 * what the set bits call for. One ViewClickForwarder2 is kept and re-pointed at the current
 * listener, and clicks on either row go through it.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.punch.presenter.PunchRequestPresenter;
import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.BR;
import com.dortato.supervisor.R;
import com.dortato.supervisor.utils.fonts.FontRegularText;

public class LanguageSelectionBinding extends AbstractLanguageBinding {

    /**
     * Eleven binding slots. Index 0 is the root, whose two includes fill slots 7 and 8 with the
     * simple header and the name header.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
            0,
            new String[] {"layout_custom_header_simple", "layout_common_header_name_layout"},
            new int[] {7, 8},
            new int[] {R.layout.layout_custom_header_simple, R.layout.layout_common_header_name_layout});
        // The two radio buttons are found by view id, and they take slots 9 and 10 after the
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.englishRB, 9);
        sViewsWithIds.put(R.id.spanishRB, 10);
    }

    // variables
    public ViewClickForwarder2 clickListener;
    /**
     * Starts at -1 so every mask matches until invalidateAll() in the constructor sets 0x20.
     */
    public long dirtyFlags = -1;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * Maps the inflated root into eleven slots and hands them to the private constructor, which
     * casts each one.
     */
    public LanguageSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot the static tables or layout tags assign; a mismatch
     * throws ClassCastException during construction.
     */
    private LanguageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 4 matches the four local field ids that onFieldChange() handles, 0 through 3.
        super(bindingComponent, root, 4
              , (RelativeLayout) bindings[1]
              , (AppCompatRadioButton) bindings[9]
              , (FontRegularText) bindings[3]
              , (CommonHeaderNameLayoutBinding) bindings[8]
              , (CustomHeaderBinding) bindings[7]
              , (CardView) bindings[2]
              , (CardView) bindings[5]
              , (RelativeLayout) bindings[4]
              , (AppCompatRadioButton) bindings[10]
              , (FontRegularText) bindings[6]
        );

        // Clears the tags that mapBindings used to locate these views.
        this.englishCard.setTag(null);
        this.englishLabel.setTag(null);
        // the included layouts report their changes to this binding
        if (this.customHeader != null) {
            setContainedBinding(this.customHeader);
        }
        if (this.headerBar != null) {
            setContainedBinding(this.headerBar);
        }
        this.languageLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spanishLayout.setTag(null);
        this.spanishRelay.setTag(null);
        this.spanishLabel.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, and schedules the first full bind, so colors
        // and listeners are applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((PunchRequestPresenter) variable);
        } else if (BR.viewListener == variableId) {
            setViewListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the model as local field 1, so its whole-object changes reach onChangeModel. Bit
     * 0x2 makes the next pass re-read loadingState and recolor both rows.
     */
    public void setModel(@Nullable PunchRequestPresenter Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * The listener itself is not observed, so it is not registered; bit 0x10 only rewires the two
     * row click handlers.
     */
    public void setViewListener(@Nullable ViewClickListener ViewListener) {
        this.mViewListener = ViewListener;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((CustomHeaderBinding) object, fieldId);
            case 1 :
                return onChangeModel((PunchRequestPresenter) object, fieldId);
            case 2 :
                return onChangeModelCurrentState((ObservableInt) object, fieldId);
            case 3 :
                return onChangeCustomHeader((CommonHeaderNameLayoutBinding) object, fieldId);
        }
        return false;
    }
        /**
         * Bits 0x1 and 0x8, set by the two header handlers, are in neither executeBindings mask.
         * They only keep hasPendingBindings true, and the headers rebind themselves through
         * executeBindingsOn.
         */
        private boolean onChangeHeaderBar(CustomHeaderBinding HeaderBar, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeModel(PunchRequestPresenter Model, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }
        /**
         * A set() on the registered loadingState arrives here with fieldId 0. Bit 0x4 is inside
         * mask 0x26, so only the row colors are recomputed, not the click listeners.
         */
        private boolean onChangeModelCurrentState(ObservableInt ModelCurrentState, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
            return false;
        }
        private boolean onChangeCustomHeader(CommonHeaderNameLayoutBinding CustomHeader, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
            return false;
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (customHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit, and both masks in executeBindings() (0x30 and 0x26) contain it.
            dirtyFlags = 0x20L;
        }
        // Passes the full rebind down to the included headers, so they also bind completely on the
        // next pass.
        headerBar.invalidateAll();
        customHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewClickListener viewListener = this.mViewListener;
        PunchRequestPresenter model = this.mModel;
        ObservableInt modelCurrentState = null;
        ViewClickForwarder2 languageClickListener;
        // The colors start at 0 only so that every variable is definitely assigned; they reach the
        // views only under mask 0x26, the same mask that computes them.
        int englishTextColor = 0;
        int spanishTextColor;
        int spanishBackground;
        int englishBackground;

        // 0x30 is a listener change (0x10) or a full rebind (0x20). The forwarder is created once
        // and then re-pointed; with a null listener the rows receive a null OnClickListener, so
        // clicks go nowhere.
        if ((dirtyFlags & 0x30L) != 0 && viewListener != null) {
            languageClickListener = this.clickListener;
            if (languageClickListener == null) {
                languageClickListener = new ViewClickForwarder2();
                this.clickListener = languageClickListener;
            }
            languageClickListener.listener = viewListener;
        } else {
            languageClickListener = null;
        }
        // 0x26 means the model was replaced (0x2), its loadingState was set (0x4), or a full
        // rebind was requested (0x20).
        long stateDirty = dirtyFlags & 0x26L;
        if (stateDirty != 0) {
                if (model != null) {
                    modelCurrentState = model.loadingState;
                }
                // Slot 2 matches the current-state case in onFieldChange().
                updateRegistration(2, modelCurrentState);

                // A null model or null state reads as 0, which matches neither language, so both
                // rows show black text on white.
                int currentState = 0;
                if (modelCurrentState != null) {
                    currentState = modelCurrentState.get();
                }
                // 1 is the English selection, 2 the Spanish one
                boolean isSpanish = currentState == 2;
                boolean isEnglish = currentState == 1;
            if(stateDirty != 0) {
                if(isSpanish) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {
                if(isEnglish) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // Example: state 2 gives the Spanish row ghost-white text on colorPrimary and the
                // English row black on white; state 1 gives the reverse.
                spanishTextColor = isSpanish ? getColorFromResource(getRoot(), R.color.colorGhostWhite) : getColorFromResource(getRoot(), R.color.colorBlack);
                spanishBackground = isSpanish ? getColorFromResource(getRoot(), R.color.colorPrimary) : getColorFromResource(getRoot(), R.color.colorWhite);
                englishBackground = isEnglish ? getColorFromResource(getRoot(), R.color.colorPrimary) : getColorFromResource(getRoot(), R.color.colorWhite);
                englishTextColor = isEnglish ? getColorFromResource(getRoot(), R.color.colorGhostWhite) : getColorFromResource(getRoot(), R.color.colorBlack);
        } else {
            spanishBackground = 0;
            englishBackground = 0;
            spanishTextColor = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.englishCard.setOnClickListener(languageClickListener);
            this.spanishRelay.setOnClickListener(languageClickListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.englishLabel.setTextColor(englishTextColor);
            // Each row's label background and card share one color, with languageLayout carrying
            // the English color and spanishLayout the Spanish one.
            this.englishLabel.setBackground(new ColorDrawable(englishBackground));
            this.languageLayout.setCardBackgroundColor(englishBackground);
            this.spanishLayout.setCardBackgroundColor(spanishBackground);
            this.spanishLabel.setTextColor(spanishTextColor);
            this.spanishLabel.setBackground(new ColorDrawable(spanishBackground));
        }
        // The included headers bind in the same pass, after this layout's own views.
        executeBindingsOn(this.headerBar);
        executeBindingsOn(this.customHeader);
    }
}
