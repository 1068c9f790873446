package app.selection.adapter2;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.R;

import androidx.core.content.ContextCompat;

import app.databinding.CardListBinding;
import app.databinding.ShiftCardBinding;
import app.datetime.PrefHelper;
import app.punches.camera.ShiftViewModel2;
import app.ui.callbacks.ClientSelectedListener;
import punch.model.ShiftModel;

import unnamed.ClickHandler;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display the shifts list in screen
 */

public final class ShiftsAdapter extends RecyclerView.Adapter {

    
/**
* Context used for the row view models and colors
*/
public Context context;

/**
* List is type of ShiftModel. Retrieve and display as itemRow
*/
public List<ShiftModel> shiftsList;

/**
* Creates the adapter
* @param context Context type
* @param shiftsList List<ShiftModel> type
* @param onSelection ClientSelectedListener type
* @param preferences PrefHelper type
*/
    public ShiftsAdapter( Context context, List<ShiftModel> shiftsList, ClientSelectedListener onSelection, PrefHelper preferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shiftsList, "shiftsList");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        // shiftsList is kept, not copied, so getItemCount() and each bind follow later changes to
        // it.
        this.context = context;
        this.onSelection = onSelection;
        this.shiftsList = shiftsList;
        this.preferences = preferences;
    }
    
    /**
    * onSelection variable of type ClientSelectedListener used for row clicked
    */
    public ClientSelectedListener onSelection;

    /**
    * selectedPosition variable for position of selected item, type int
    */
    public int selectedPosition = -1;

    /**
    * preferences variable type PrefHelper
    */
    public PrefHelper preferences;

    /**
    * Returns the context of the given adapter
    * @param adapter ShiftsAdapter type
    * @return Context type
    */
    public static final Context getContext(ShiftsAdapter adapter) {
        // Throws a NullPointerException through throw null if the public context field was set to
        // null after construction.
        Context context = adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }
    
    /**
    * Inflates the row layout and creates its holder
    * @param parent ViewGroup type
    * @param viewType int type
    * @return RecyclerView.ViewHolder type
    */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_shifts, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ShiftHolder(itemView);
    }

    /**
    * shiftHolder used to bind data to view
    * @property adapterBinding CardListBinding type
    * @constructor holder View type with ViewHolder
    */
    public final class ShiftHolder extends RecyclerView.ViewHolder {
        public final ShiftsAdapter adapter = ShiftsAdapter.this;
        /**
        * Binding of the row layout
        */
        public CardListBinding adapterBinding;


        /**
        * constructor
        */
        public ShiftHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            bindBinding();
        }


        /**
        * bindBinding method used to bind the binding to view
        */
        public final void bindBinding() {
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            Intrinsics.checkNotNull(binding);
            this.adapterBinding = (CardListBinding) binding;
            this.adapterBinding.rootLayout.setOnClickListener(new ClickHandler(4, this));
        }

        /**
        * applyTextColor method used to set text color
        * @param color int type color id
        */
        public final void applyTextColor(int color) {
            // color is a color resource id, since callers pass R.color values. It is resolved
            // through the adapter's context and applied to all six text views.
            CardListBinding binding = this.adapterBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            } else {
                TextView textView = binding.footerText;
                textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                binding = this.adapterBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                    throw null;
                } else {
                    textView = binding.dateText;
                    textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                    binding = this.adapterBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                        throw null;
                    } else {
                        textView = binding.amountText;
                        textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                        binding = this.adapterBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                            throw null;
                        } else {
                            textView = binding.valueText;
                            textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                            binding = this.adapterBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                                throw null;
                            } else {
                                textView = binding.subtitleText;
                                textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                                binding = this.adapterBinding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                                    throw null;
                                } else {
                                    textView = binding.titleText;
                                    textView.setTextColor(ContextCompat.getColor(getContext(ShiftsAdapter.this), color));
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Throws through throw null if adapterBinding is unset. Otherwise it returns the binding
         * made in bindBinding().
         */
        public final CardListBinding getAdapterBinding() {
            CardListBinding binding = this.adapterBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
                throw null;
            }
            return binding;
        }
    }
    
    /**
    * Binds the row at the given position and highlights the selected one
    * @param holder RecyclerView.ViewHolder type
    * @param position int type
    */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A new ShiftViewModel is built for every bind, with the shared preferences passed along.
        ShiftViewModel2 shiftsRowViewModel = new ShiftViewModel2(context, shiftsList.get(position), preferences);
        Intrinsics.checkNotNullParameter(shiftsRowViewModel, "shiftsRowViewModel");
        CardListBinding binding = ((ShiftHolder) holder).adapterBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        // sets the view model and requests a rebind
        ShiftCardBinding bindingImpl = (ShiftCardBinding) binding;
        // The cast requires the inflated binding to be a ShiftCardBinding. Any other
        // CardListBinding fails here with a ClassCastException.
        bindingImpl.setViewModel(shiftsRowViewModel);
        ShiftHolder shiftHolder;
        // selectedPosition starts at -1, which no position can equal, so no row is highlighted
        // until it is set. Changing it restyles a row only when that row is bound again.
        if (position == selectedPosition) {
            shiftHolder = (ShiftHolder) holder;
            // Each branch sets the background, the card color and all text colors, so a recycled
            // holder never keeps the other branch's styling.
            shiftHolder.getAdapterBinding().rootLayout.setBackgroundResource(R.drawable.drawable_rectangle_primary);
            CardView cardView = shiftHolder.getAdapterBinding().cardView;
            Context rowContext = this.context;
            if (rowContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            cardView.setCardBackgroundColor(rowContext.getResources().getColor(R.color.colorPrimary));
             shiftHolder.applyTextColor(R.color.colorWhite);

        } else {
            shiftHolder = (ShiftHolder) holder;
            shiftHolder.getAdapterBinding().rootLayout.setBackgroundResource(R.drawable.drawable_rectangle_white);
            CardView boxView = shiftHolder.getAdapterBinding().cardView;
            Context rowContext = this.context;
            if (rowContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            boxView.setCardBackgroundColor(rowContext.getResources().getColor(R.color.colorWhite));
            shiftHolder.applyTextColor(R.color.colorBlack);

        }

    }

    /**
    * Returns the count of items in list
    * @return int type
    */
    @Override
    public int getItemCount() {
        // One row per shift in shiftsList; an empty list gives no rows.
        return shiftsList.size();
    }

    /**
    * Rebinds the holder's binding
    */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((ShiftHolder) holder).bindBinding();
    }
    /**
    * Unbinds the holder's binding
    */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CardListBinding binding = ((ShiftHolder) holder).adapterBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBinding");
            throw null;
        }
        binding.unbind();
    }
}
