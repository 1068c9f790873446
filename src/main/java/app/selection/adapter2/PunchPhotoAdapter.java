/*
 * Shows a list of employees in rows of layout_camera_punch_adapter, each row driven by a new
 * EmployeeItemViewModel made on every bind. When an employee has an image value, Glide loads the
 * file it names into leftIcon as a circle and hides iconView; otherwise leftIcon is hidden and
 * iconView is shown. Holders create their data binding in the constructor and again on each
 * attach, which also sets the click handler on iconView again, while detach unbinds it.
 * onBindViewHolder and getItemCount both read employeeSelectionList at call time, so changes to
 * the list show only after a RecyclerView notify call.
 */
package app.selection.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import app.databinding.PunchStatusBinding;
import app.ui.callbacks.ClientSelectedListener;
import punch.model.EmployeeModel;
import app.punches.camera.EmployeeItemViewModel;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import unnamed.ClickHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display the selected camera punch employees
 */

public final class PunchPhotoAdapter extends RecyclerView.Adapter {
    /**
     * Context used for the item view models and image loading
     */
    public Context context;
    /**
     * List of employees to display
     */
     public ArrayList<EmployeeModel> employeeSelectionList;
    /**
     * Callback for item selection
     */
    public ClientSelectedListener itemSelection;
    /**
     * The adapter keeps the caller's list, not a copy, so getItemCount() and each bind read whatever
     * the list holds at that moment.
     */
    public PunchPhotoAdapter(Context context,
                             ArrayList<EmployeeModel> employeeSelectionList,
                             ClientSelectedListener itemSelection) {
        // Each argument is checked up front, so a null fails here at construction instead of later
        // inside a bind or a click.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(employeeSelectionList, "employeeSelectionList");
        Intrinsics.checkNotNullParameter(itemSelection, "itemSelection");
        this.context = context;
        this.employeeSelectionList = employeeSelectionList;
        this.itemSelection = itemSelection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored; attachToRoot is false because
        // RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_camera_punch_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new PhotoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // A new view model is built on each bind for the employee at this position; the list must
        // hold at least position + 1 entries, which getItemCount promises to RecyclerView.
        EmployeeItemViewModel itemViewModel = new EmployeeItemViewModel(context, employeeSelectionList.get(position));
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        PunchStatusBinding binding = ((PhotoHolder) holder).adapterBinding;
        // The binding is set in the holder's constructor, so this is null only if the public field
        // was reset; throwUninitializedPropertyAccessException always throws, and the throw null
        // after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        binding.setViewModel(itemViewModel);


        // The image value picks which icon is visible; both branches set both visibilities, so a
        // recycled row never keeps the icon state of the employee it showed before.
        if (employeeSelectionList.get(position).getImageBitmap()!=null){
            // A new spinner is made per bind to serve as Glide's placeholder while the file loads;
            // stroke width and radius are in pixels, and start() is what makes it animate.
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.invalidateSelf();
            circularProgressDrawable.start();
            RequestManager requestManager = Glide.with(context);
            // The image value is turned into text with String.valueOf and used as a file path for
            // a file URI.
            Uri path = Uri.fromFile(new File(String.valueOf(employeeSelectionList.get(position).getImageBitmap())));
            Objects.requireNonNull(requestManager);
            // loads the image file as a drawable
            RequestBuilder<Drawable> requestBuilder = requestManager.load(path);
            // CircleCrop crops the loaded image to a circle; if the file cannot be loaded, Glide
            // shows R.mipmap.ic_profile instead. Glide.with(context) scopes the request to that
            // context.
            requestBuilder.apply(new RequestOptions()
                            .transform(new CircleCrop())
                            .placeholder(circularProgressDrawable).error(R.mipmap.ic_profile))
                    .into(((PhotoHolder) holder).getAdapterBinding().leftIcon);
            ImageView imageView = ((PhotoHolder) holder).getAdapterBinding().leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.adapterBinding.userImage");
            // The hidden icon is made INVISIBLE, not GONE, so it still takes its space in the row.
            imageView.setVisibility(View.VISIBLE);
            ImageView imageView2 = ((PhotoHolder) holder).getAdapterBinding().iconView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.adapterBinding.iconDetails");
            imageView2.setVisibility(View.INVISIBLE);

        } else {
            ImageView imageView = ((PhotoHolder) holder).getAdapterBinding().leftIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.adapterBinding.userImage");
            imageView.setVisibility(View.INVISIBLE);
            ImageView imageView2 = ((PhotoHolder) holder).getAdapterBinding().iconView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.adapterBinding.iconDetails");
            imageView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Count is read live from the shared list; for example, 5 entries give 5 rows, with
        // positions 0 to 4.
        return employeeSelectionList.size();
    }

    /**
     * Holder for one row. Its binding is made in the constructor and made again whenever
     * onViewAttachedToWindow is called for it.
     */
    public final class PhotoHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, so code given this holder, such as the click
         * handler, can reach the adapter's list, context and itemSelection.
         */
        public final PunchPhotoAdapter adapter = PunchPhotoAdapter.this;

        /**
         * Binding of the item layout
         */
        public PunchStatusBinding adapterBinding;

        public PhotoHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindBinding();
        }


        /**
         * This method used to bind binding in view holder
         */
        public final void bindBinding() {
            // DataBindingUtil.bind returns the binding for this item view, creating one if none
            // exists; checkNotNull fails if the layout is not a data-binding layout.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.adapterBinding = (PunchStatusBinding) binding;
            // The handler gets code 3 and this holder. setOnClickListener replaces any earlier
            // listener, so running this again on every attach does not stack listeners.
            this.adapterBinding.iconView.setOnClickListener(new ClickHandler(3, this));
        }

        /**
         * Accessor that throws instead of returning null; onBindViewHolder uses it to reach the
         * two icon views.
         */
        public final PunchStatusBinding getAdapterBinding() {
            PunchStatusBinding binding = this.adapterBinding;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }
            return binding;
        }
    }


    /**
     * Rebinds the holder's binding
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Runs each time a row enters the window and pairs with the unbind in
        // onViewDetachedFromWindow.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((PhotoHolder) holder).bindBinding();
    }
    /**
     * Unbinds the holder's binding
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PunchStatusBinding binding = ((PhotoHolder) holder).adapterBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        // unbind() removes the binding's observers; the next attach of this holder calls
        // bindBinding again.
        binding.unbind();
    }

}
