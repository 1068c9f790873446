/*
 * Lists employees in the same row layout as the photo list, but each row shows one icon on the
 * right, chosen by punchType, instead of a photo. Holders create their data binding in the
 * constructor and again on each attach. That is where iconView is removed, rightIcon is shown and
 * its image is picked. onBindViewHolder only sets a new EmployeeItemViewModel for the row's
 * employee. The icon is set in bindBinding and not in onBindViewHolder, so a new punchType value
 * shows in a row only when its holder runs bindBinding again, at creation or on its next attach.
 * Detach unbinds the binding.
 */
package app.selection.adapter2;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;


import app.databinding.PunchStatusBinding;
import punch.model.EmployeeModel;
import app.punches.camera.EmployeeItemViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display the selected camera punch employees type
 */

public final class PunchTypeAdapter extends RecyclerView.Adapter {

        /**
        * Context used for the item view models
        */
        public Context context;

        /**
        * List of employees to display
        */
        public ArrayList<EmployeeModel> employeeSelectionList;
        /**
         * Starts at 1, but the constructor always overwrites it. Values 1 to 4 map to the
         * punch-in, punch-out, end-lunch and lunch-start icons; any other value leaves rightIcon
         * with whatever image it already had. For example, 3 gives ic_list_end_lunch.
         */
        public int punchType =1;

        /**
        * Creates the adapter
        * @param context Context type
        * @param employeeSelectionList ArrayList<EmployeeModel> type
        * @param punchType int type, selects the icon shown for each item
        */
        public PunchTypeAdapter(Context context,
                            ArrayList<EmployeeModel>  employeeSelectionList, int punchType) {
            // context and the list are checked for null; punchType is a primitive and needs no
            // check.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(employeeSelectionList, "employeeSelectionList");

            this.context = context;
            this.employeeSelectionList = employeeSelectionList;
            this.punchType = punchType;

        }

        /**
        * Inflates the item layout and creates its holder
        * @param parent ViewGroup type
        * @param viewType int type
        * @return RecyclerView.ViewHolder type
        */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Same layout as PunchPhotoAdapter, so PunchStatusBinding fits both; viewType is
            // unused because all rows look alike.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_camera_punch_adapter, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            return new IconHolder(itemView);
        }
        /**
        * Binds the item at the given position to the view
        * @param holder RecyclerView.ViewHolder type
        * @param position int type
        */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // A new view model for the employee at this position is made on every bind; the icon
            // is not touched here.
            EmployeeItemViewModel itemViewModel = new EmployeeItemViewModel(context, employeeSelectionList.get(position));
            Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
            PunchStatusBinding binding = ((IconHolder) holder).adapterBinding;
            // Null only if the public field was reset after construction; the call before throw
            // null always throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }
            binding.setViewModel(itemViewModel);


        }

        /**
        * Returns the count of items in list
        * @return int type
        */
        @Override
        public int getItemCount() {
            // One row per list entry, read live on each call.
            return employeeSelectionList.size();
        }

        /**
         * Holder for one row; unlike PhotoHolder, it sets no click listener.
         */
        public final class IconHolder extends RecyclerView.ViewHolder {

            /**
            * Binding of the item layout
            */
            public PunchStatusBinding adapterBinding;

            public IconHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                bindBinding();
            }

            /**
             * Runs in the constructor and on attach (onViewAttachedToWindow); reads the current punchType
             * each time.
             */
            public final void bindBinding() {
                // Returns the existing binding for the item view or creates one; checkNotNull
                // fails if the layout has no data binding.
                ViewDataBinding viewBinding = DataBindingUtil.bind(itemView);
                Intrinsics.checkNotNull(viewBinding);
                this.adapterBinding = (PunchStatusBinding) viewBinding;
                PunchStatusBinding binding = this.adapterBinding;
                    // The null checks below re-read the field before each use; after the
                    // assignment above they cannot fail.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                        throw null;
                    }
                ImageView imageView = binding.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "adapterBinding.iconDetails");
                // GONE, not INVISIBLE, also frees the space iconView took in the row.
                imageView.setVisibility(View.GONE);
                binding = this.adapterBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                    throw null;
                }
                ImageView imageView1 = binding.rightIcon;
                Intrinsics.checkNotNullExpressionValue(imageView1, "adapterBinding.userSelectedImage");
                // rightIcon is made visible on every run, even when punchType matches no case
                // below.
                imageView1.setVisibility(View.VISIBLE);
                // Reads the adapter's current punchType: for example, 2 gives ic_list_punch_out, 4
                // gives ic_list_lunch_start, and 0 or 5 match no case, so no image is set.
                switch(punchType) {
                    case 1:
                        binding = this.adapterBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                            throw null;
                        }
                        binding.rightIcon.setImageResource(R.drawable.ic_list_punch_in);
                        break;
                    case 2:
                        binding = this.adapterBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                            throw null;
                        }
                        binding.rightIcon.setImageResource(R.drawable.ic_list_punch_out);
                        break;
                    case 3:
                        binding = this.adapterBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                            throw null;
                        }
                        binding.rightIcon.setImageResource(R.drawable.ic_list_end_lunch);
                        break;
                    // Last case, so it needs no break.
                    case 4:
                        binding = this.adapterBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                            throw null;
                        }
                        binding.rightIcon.setImageResource(R.drawable.ic_list_lunch_start);

                }
            }
        }


        /**
        * Rebinds the holder's binding
        */
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            // Reruns bindBinding, which sets the visibilities again and reapplies the icon for the
            // current punchType.
            Intrinsics.checkNotNullParameter(holder, "holder");
            ((IconHolder) holder).bindBinding();
        }
        /**
        * Unbinds the holder's binding
        */
        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            PunchStatusBinding binding = ((IconHolder) holder).adapterBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }
            // Removes the binding's observers until the next attach rebinds.
            binding.unbind();
        }



}
