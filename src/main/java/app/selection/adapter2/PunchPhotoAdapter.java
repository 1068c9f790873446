package app.selection.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import app.databinding.PunchStatusBinding;
import app.ui.callbacks.ClientSelectedListener;
import punch.model.EmployeeModel;
import app.punches.camera.EmployeeItemViewModel;

import f.k.g_2;
import f.t.b.f_2;

import h.b.a.h_2;
import h.b.a.l_2;
import h.b.a.o.r.b.i_2;
import h.b.a.s.e;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter to display the selected camera punch employees
 */

public final class PunchPhotoAdapter extends RecyclerView.e {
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
     * The adapter keeps the caller's list itself, not a copy, so a() and each bind read whatever
     * the list holds at that moment.
     */
    public PunchPhotoAdapter(Context context,
                             ArrayList<EmployeeModel> employeeSelectionList,
                             ClientSelectedListener itemSelection) {
        l.g.b.d.d(context, "context");
        l.g.b.d.d(employeeSelectionList, "employeeSelectionList");
        l.g.b.d.d(itemSelection, "itemSelection");
        this.context = context;
        this.employeeSelectionList = employeeSelectionList;
        this.itemSelection = itemSelection;
    }

    @Override
    public RecyclerView.b0 f(ViewGroup parent, int viewType) {
        View itemView = h.a.a.a.a.l(parent, "parent", R.layout.layout_camera_punch_adapter, parent, false);
        l.g.b.d.c(itemView, "itemView");
        return new PhotoHolder(itemView);
    }

    @Override
    public void e(RecyclerView.b0 holder, int position) {
        l.g.b.d.d(holder, "holder");

        // A fresh EmployeeItemViewModel is built on every bind, so no view model from an earlier
        // employee stays on a reused holder.
        EmployeeItemViewModel itemViewModel = new EmployeeItemViewModel(context, employeeSelectionList.get(position));
        l.g.b.d.d(itemViewModel, "itemViewModel");
        PunchStatusBinding binding = ((PhotoHolder) holder).adapterBinding;
        // A holder whose adapterBinding was never set stops here, since throw null raises a
        // NullPointerException.
        if (binding == null) {
            l.g.b.d.g("adapterBinding");
            throw null;
        }
        binding.setViewModel(itemViewModel);


        // Both branches set the visibility of leftIcon and iconView, because a reused holder may
        // still show the other branch's state from an earlier row.
        if (employeeSelectionList.get(position).getImageBitmap()!=null){
            f_2 circularProgressDrawable = new f_2(context);
            circularProgressDrawable.c(5f);
            circularProgressDrawable.f.q = 30f;
            // Redraws the drawable after the direct field write above.
            circularProgressDrawable.invalidateSelf();
            circularProgressDrawable.start();
            l_2 requestManager = h.b.a.c.d(context);
            // The file path is the string form of getImageBitmap(); this branch runs only when
            // that value is non-null.
            Uri path = Uri.fromFile(new File(String.valueOf(employeeSelectionList.get(position).getImageBitmap())));
            // Fails with a NullPointerException here, before any of requestManager's fields are
            // read below.
            Objects.requireNonNull(requestManager);
            // loads the image file as a drawable
            h_2<Drawable> requestBuilder = new h_2<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
            requestBuilder.j = path;
            requestBuilder.k = true;
            requestBuilder.b(new e()
                            .s(new i_2(), true)
                            .m(circularProgressDrawable).i(R.mipmap.ic_profile));
            requestBuilder.f(((PhotoHolder) holder).getAdapterBinding().leftIcon);
            ImageView imageView = ((PhotoHolder) holder).getAdapterBinding().leftIcon;
            l.g.b.d.c(imageView, "holder.adapterBinding.userImage");
            // INVISIBLE keeps the hidden view's space in the layout, and both branches hide with
            // INVISIBLE, so the row keeps the same size either way.
            imageView.setVisibility(View.VISIBLE);
            ImageView imageView2 = ((PhotoHolder) holder).getAdapterBinding().iconView;
            l.g.b.d.c(imageView2, "holder.adapterBinding.iconDetails");
            imageView2.setVisibility(View.INVISIBLE);

        } else {
            ImageView imageView = ((PhotoHolder) holder).getAdapterBinding().leftIcon;
            l.g.b.d.c(imageView, "holder.adapterBinding.userImage");
            imageView.setVisibility(View.INVISIBLE);
            ImageView imageView2 = ((PhotoHolder) holder).getAdapterBinding().iconView;
            l.g.b.d.c(imageView2, "holder.adapterBinding.iconDetails");
            imageView2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int a() {
        return employeeSelectionList.size();
    }

    /**
     * Holder for one row. Its binding is made in the constructor and made again whenever g() is
     * called for it.
     */
    public final class PhotoHolder extends RecyclerView.b0 {

        /**
         * Binding of the item layout
         */
        public PunchStatusBinding adapterBinding;

        public PhotoHolder(View itemView) {
            super(itemView);
            l.g.b.d.d(itemView, "itemView");
            bindBinding();
        }


        /**
         * This method used to bind binding in view holder
         */
        public final void bindBinding() {
            ViewDataBinding binding = g_2.a(d_2);
            l.g.b.d.b(binding);
            this.adapterBinding = (PunchStatusBinding) binding;
            this.adapterBinding.iconView.setOnClickListener(new ClickHandler(3, this));
        }

        public final PunchStatusBinding getAdapterBinding() {
            PunchStatusBinding binding = this.adapterBinding;
            if(binding == null) {
                l.g.b.d.g("adapterBinding");
                throw null;
            }
            return binding;
        }
    }


    /**
     * Rebinds the holder's binding
     */
    @Override
    public void g(RecyclerView.b0 holder) {
        l.g.b.d.d(holder, "holder");
        ((PhotoHolder) holder).bindBinding();
    }
    /**
     * Unbinds the holder's binding
     */
    @Override
    public void h(RecyclerView.b0 holder) {
        l.g.b.d.d(holder, "holder");
        PunchStatusBinding binding = ((PhotoHolder) holder).adapterBinding;
        if (binding == null) {
            l.g.b.d.g("adapterBinding");
            throw null;
        }
        binding.B();
    }

}
