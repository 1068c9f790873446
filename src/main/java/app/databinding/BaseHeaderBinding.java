/*
 * Abstract data binding for a header layout that keeps the title text, action button, toolbar and
 * toolbar text views passed in by a subclass, plus a bindable click presenter that the concrete
 * binding stores through setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ViewClickListener;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class BaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final FontMediumText titleText;
    @NonNull
    public final FontRegularButton actionButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontMediumText toolbarText;
    @Bindable
    public ViewClickListener presenter;

    /**
     * Implemented by the concrete header binding; SelectEmployeeBinding calls it on its included
     * toolbar header to pass the report handler down.
     */
    public abstract void setPresenter(ViewClickListener viewClickListener);

    public BaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumText titleText, FontRegularButton actionButton, Toolbar toolbar, FontMediumText centeredToolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        // The argument named centeredToolbarText is kept under the field name toolbarText.
        this.toolbarText = centeredToolbarText;
    }
}
