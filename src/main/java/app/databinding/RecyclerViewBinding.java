/*
 * Abstract binding base for a list screen with a title, an included header, an action button and a
 * list. Callers supply a CameraPunchPresenter through setViewModel and a click listener through
 * setListener, both implemented by the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.ViewClickListener;
import app.punches.camera.CameraPunchPresenter;

import com.dortato.supervisor.utils.fonts.FontMediumText;
import com.dortato.supervisor.utils.fonts.FontRegularButton;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public ViewClickListener mHandler;
    /**
     * Presenter used as the layout's view model; null until assigned.
     */
    public CameraPunchPresenter mViewModel;
    public final RecyclerView recyclerView;
    public final FontMediumText titleText;
    public final CustomHeaderBinding headerLayout;
    public final FontRegularButton actionButton;
        public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, FontMediumText titleText, CustomHeaderBinding headerLayout, ProgressBar actionLayout, FontRegularButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(CameraPunchPresenter viewModel);

    /**
     * Sets the click listener variable; the concrete binding decides which views use it.
     */
    public abstract void setListener(ViewClickListener listener);
}
