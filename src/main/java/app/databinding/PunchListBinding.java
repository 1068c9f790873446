/*
 * Declares the views of the punch list screen's binding and fills them from the constructor. The
 * presenter field viewModel is not assigned here. The refresh layout is stored under two field
 * names that point to the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.supervisor.utils.fonts.FontRegularText;

import app.punch.presenter.TimePairPresenter;

public abstract class PunchListBinding extends ViewDataBinding {
    public final CustomHeaderBinding toolbar;
    public final ImageButton back;
    public final ImageButton chat;
    public final RecyclerView recyclerView;
    public final ConstraintLayout punchBottomLayout;
    public final SwipeRefreshLayout refreshLayout;
    // The refresh layout again, under the layout id the punch details screen reads it by.
    public final SwipeRefreshLayout swipeRefresh;
    public final FontRegularText emptyText;
    /**
     * Not assigned by this class, so it stays null until set elsewhere.
     */
    public TimePairPresenter viewModel;
    public final FontRegularText exemptTag;
    public final FontRegularText footerText;
    public final ImageView punchMapUrl;

    public PunchListBinding(Object bindingComponent, View root, int localFieldCount, CustomHeaderBinding toolbar, LinearLayout dayLayout, ImageButton back, ImageButton chat, RecyclerView recyclerView, ConstraintLayout punchBottomLayout, LinearLayout dateTimeLayout, SwipeRefreshLayout refreshLayout, FontRegularText emptyText, RelativeLayout filterLayout, FontRegularText footerText, ImageView punchMapUrlImage, FontRegularText exemptTag) {
        // localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.back = back;
        this.chat = chat;
        this.recyclerView = recyclerView;
        this.punchBottomLayout = punchBottomLayout;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.punchMapUrl = punchMapUrlImage;
        this.exemptTag = exemptTag;
    }
}
