package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortato.supervisor.R
import app.timepair.d0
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

        holder.adapterBinding.item = detailViewModel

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

        init {
            bind()
        }
        /**
         * This runs from init and again on every attach, and each run creates a new
         * ItemTouchHelper for the nested list.
         */
        fun bind()
        {
            adapterBinding = DataBindingUtil.a<AbstractRecyclerBinding2>(itemView)!!
            adapterBinding.punchesRecyclerView.layoutManager = LinearLayoutManager(context)
            (adapterBinding.punchesRecyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(adapterBinding.punchesRecyclerView, null, 0)
            adapterBinding.punchesRecyclerView.itemAnimator = DefaultItemAnimator()
            /**
             * For SwipeFeatures
             */
            val simpleItemTouchCallback = SwipeTouchCallback(0, ItemTouchHelper.LEFT, this)
            // No drag directions are allowed; only a left swipe is. This holder is handed to the
            // callback as its Marker.
            val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)

            // Attaches the touch helper to the punches list, detaching it from any previous list first
            val recyclerView = adapterBinding.punchesRecyclerView
            val oldRecyclerView = itemTouchHelper.r
            // The identity check skips all work when the helper already serves this list.
            if (oldRecyclerView !== recyclerView) {
                if (oldRecyclerView != null) {
                    oldRecyclerView.e0(itemTouchHelper)
                    val attachedRecyclerView = itemTouchHelper.r
                    val touchListener = itemTouchHelper.B
                    attachedRecyclerView.y.remove(touchListener)
                    if (attachedRecyclerView.z === touchListener) {
                        attachedRecyclerView.z = null
                    }
                    val attachListeners = itemTouchHelper.r.L
                    if (attachListeners != null) {
                        attachListeners.remove(itemTouchHelper)
                    }
                    for (i in itemTouchHelper.p.size - 1 downTo 0) {
                        val recoverAnimation = itemTouchHelper.p[0]
                        itemTouchHelper.m.a(itemTouchHelper.r, recoverAnimation.e)
                    }
                    // The selection and tracking state is cleared so that no gesture from the old
                    // list carries over to the new one.
                    itemTouchHelper.p.clear()
                    itemTouchHelper.x = null
                    itemTouchHelper.y = -1
                    val velocityTracker = itemTouchHelper.t
                    if (velocityTracker != null) {
                        // A VelocityTracker must not be used after recycle(), so the reference is
                        // dropped right away.
                        velocityTracker.recycle()
                        itemTouchHelper.t = null
                    }
                    val gestureListener = itemTouchHelper.A
                    if (gestureListener != null) {
                        gestureListener.a = false
                        itemTouchHelper.A = null
                    }
                    if (itemTouchHelper.z != null) {
                        itemTouchHelper.z = null
                    }
                }
                // r is assigned first, because every step below reads the list back through it.
                itemTouchHelper.r = recyclerView
                if (recyclerView != null) {
                    val resources = recyclerView.resources
                    // Both swipe escape velocities come from dimension resources, so they scale
                    // with screen density. The touch slop comes from ViewConfiguration for the
                    // same reason.
                    itemTouchHelper.f_3 = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                    itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                    itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.context).scaledTouchSlop
                    itemTouchHelper.r.g(itemTouchHelper)
                    val attachedRecyclerView = itemTouchHelper.r
                    val touchListener = itemTouchHelper.B
                    attachedRecyclerView.y.add(touchListener)
                    val listRecyclerView = itemTouchHelper.r
                    // The listener list is created lazily; null means that nothing is registered
                    // yet.
                    if (listRecyclerView.L == null) {
                        listRecyclerView.L = ArrayList()
                    }
                    listRecyclerView.L.add(itemTouchHelper)
                    // The gesture listener must exist before it is passed into the detector built
                    // on the next line.
                    itemTouchHelper.A = d0(itemTouchHelper)
                    itemTouchHelper.z = f.h.j.h_2(itemTouchHelper.r.context, itemTouchHelper.A)
                }
            }
        }

    }


}
