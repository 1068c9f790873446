package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortato.supervisor.R
import app.databinding.AbstractRecyclerBinding2
import app.datetime.Marker
import app.datetime.PrefHelper
import app.datetime.SwipeTouchCallback
import app.punch.presenter.PunchDetailPresenter
import app.timecard.model.DailyPunches
import app.ui.callbacks.ItemCountListener

/**
 * There is one row per DailyPunches entry. Each row holds its own nested punches list that can be
 * swiped left.
 */
class PunchAdapter(var context: Context, var punch: List<DailyPunches>, var preferences: PrefHelper, var onItemYesClick: ItemCountListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return punch.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder=holder as PunchHolder
        // A new presenter is created on every bind, so a recycled row shows only the current day's
        // punches.
        val detailViewModel= PunchDetailPresenter(context,punch[position],preferences)

        holder.adapterBinding.setPresenter(detailViewModel)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.layout_punch_adapter_main,parent,false)
        return PunchHolder(view)

    }

    /**
     * Detach unbinds the row, so attach runs bind() again. That rebuilds the binding, the layout
     * manager and the touch helper.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as PunchHolder).bind()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as PunchHolder).adapterBinding.unbind()
    }



    inner class PunchHolder(itemView: View):RecyclerView.ViewHolder(itemView), Marker {
        lateinit var adapterBinding: AbstractRecyclerBinding2
        @JvmField val adapter: PunchAdapter = this@PunchAdapter
        private var touchHelper: ItemTouchHelper? = null

        init {
            bind()
        }
        /**
         * This runs from init and again on every attach, and each run creates a new
         * ItemTouchHelper for the nested list.
         */
        fun bind()
        {
            adapterBinding = DataBindingUtil.bind<AbstractRecyclerBinding2>(itemView)!!
            adapterBinding.punchesRecyclerView.layoutManager = LinearLayoutManager(context)
            (adapterBinding.punchesRecyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(adapterBinding.punchesRecyclerView, null, 0)
            adapterBinding.punchesRecyclerView.itemAnimator = DefaultItemAnimator()
            /**
             * For SwipeFeatures
             */
            val simpleItemTouchCallback = SwipeTouchCallback(0, ItemTouchHelper.LEFT, this)
            // No drag directions are allowed; only a left swipe is. This holder is handed to the
            // callback as its Marker.
            // The previous run's helper is detached first, so its listeners do not pile up.
            touchHelper?.attachToRecyclerView(null)
            val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
            touchHelper = itemTouchHelper

            // Attaches the touch helper to the punches list, detaching it from any previous list first
            itemTouchHelper.attachToRecyclerView(adapterBinding.punchesRecyclerView)
        }

    }


}

// The day's time pairs list, under the id this adapter uses for it.
private val AbstractRecyclerBinding2.punchesRecyclerView get() = recyclerView
