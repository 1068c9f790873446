/*
 * Shows a list of AlertItem records as rows in three layouts, picked by each item's headerType: 1
 * gives a swipeable row, 3 an older row, and any other value a group row. Every bind builds a
 * fresh NotificationItemViewModel from the item, the shared TimeFormatter and the shared
 * clientTime field, and sets it on the holder's binding. Each holder binds its views when it is
 * created, rebinds when attached to the window and unbinds when detached, so the binding is live
 * only while the row is on screen. Swipeable rows are registered once in shownLayouts, so
 * closeAllExcept can close every open row but one. The edit action on a swipeable row opens the
 * Punches screen for that item's employee.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dortato.supervisor.R
import com.dortato.supervisor.app.punches.activities.Punches
import app.databinding.DayValueBindingBase
import app.databinding.ReportItemBinding
import app.databinding.SwipeItemBinding
import app.datetime.TimeFormatter
import app.punch.presenter.NotificationItemViewModel
import app.timecard.model.AlertItem
import app.ui.listener.ViewClickListener

/**
 * items is nullable, but every method dereferences it with !!, so it must hold a list before the
 * RecyclerView asks for a count or binds a row.
 */
class NotificationCenterAdapter(
        var context: Context,
        var items: List<AlertItem>?,
        private var dateUtils: TimeFormatter,
        var clientTime: ObservableField<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Swipe layouts of the rows shown so far. Opening one row closes the others.
     */
    val shownLayouts = ArrayList<SwipeLayout>()

    /**
     * Compares by reference, so only the exact layout passed in is skipped, and it is left in
     * whatever state it is in. Any other registered layout that is not already closed is closed.
     */
    fun closeAllExcept(layout: SwipeLayout) {
        for (shown in shownLayouts) {
            if (shown !== layout && shown.openStatus != SwipeLayout.Status.Close) {
                shown.close()
            }
        }
    }

    override fun getItemCount(): Int {
        // A null items list throws NullPointerException here.
        return items!!.size
    }


    override fun getItemViewType(position: Int): Int {

        // The item's headerType is used as the view type as it stands, so a null headerType
        // throws. onCreateViewHolder and onBindViewHolder branch on the same values, 1, 3 and any
        // other, so each holder reaches the bind branch that matches its class.
        return items!!.get(position).headerType!!

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {

            1 -> {
                val itemHolder = holder as NotificationCenterAdapter.RowHolder
                // A new view model is built on every bind, so a recycled holder never keeps the
                // previous item's model.
                val viewModel = NotificationItemViewModel(context, items!![position], dateUtils, "", clientTime)

                itemHolder.adapterBinding.adapterOnBindViewModel = viewModel

                // Registers the row's swipe layout in shownLayouts
                val view = holder.itemView
                // The swipe layout id serves both to find the view and as the key of its
                // registration tag.
                val i = R.id.swipe_layout

                val layout = view.findViewById<SwipeLayout>(i)
                if (layout != null) {
                    // The tag stored under the swipe layout id marks a layout that is already
                    // registered. It joins shownLayouts and gets its swipe listener only on the first
                    // bind, so a recycled view is listed and listened to once.
                    if (layout.getTag(i) == null) {
                        // The stored value is the position at first bind. Only whether a tag
                        // exists is ever checked, so the value is not updated when the view is
                        // recycled for another position.
                        layout.setTag(i, position)
                        shownLayouts.add(layout)
                        val swipeListener = EmployeeSwipeListener(this)
                        itemHolder.adapterBinding.swipeLayout.addSwipeListener(swipeListener)
                    }
                } else {
                    // A row layout for view type 1 that lacks the swipe layout fails here, when
                    // the row is bound.
                    throw IllegalStateException("can not find SwipeLayout in target view")
                }

            }

            3 -> {
                val itemHolder = holder as OlderRowHolder
                // The cast holds because view type 3 always gets an OlderRowHolder from
                // onCreateViewHolder.
                val viewModel = NotificationItemViewModel(context, items!![position], dateUtils, "", clientTime)
                itemHolder.adapterBinding.adapterOnBindViewModel = viewModel
            }

            else -> {
                //Other row holder
                val oHolder = holder as GroupHolder
                // Every view type other than 1 and 3 gets a GroupHolder, so this cast matches the
                // else branch of onCreateViewHolder.
                val viewModel = NotificationItemViewModel(context, items!![position], dateUtils, "", clientTime)
                oHolder.adapterBinding.adapterOnBindViewModel = viewModel
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            1 -> {
                // Inflating with attachToRoot false leaves it to the RecyclerView to add the row
                // to its parent.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_center_row_layout, parent, false)
                RowHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_center_row_older_layout, parent, false)
                OlderRowHolder(view)
            }

            else -> {

                val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_center_group_layout, parent, false)
                GroupHolder(view)
            }

        }
    }

    /**
     * Detaching unbinds each holder's binding, so a new one is created here before the row shows
     * again. RowHolder goes through bind() so its click listener is set again as well.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        when (holder) {

            is RowHolder -> {
                (holder as RowHolder).bind()
            }

            is OlderRowHolder -> {
               (holder as OlderRowHolder).adapterBinding = DataBindingUtil.bind<ReportItemBinding>((holder as OlderRowHolder).itemView)!!
            }

            is GroupHolder ->{
                (holder as GroupHolder).adapterBinding = DataBindingUtil.bind<DayValueBindingBase>((holder as GroupHolder).itemView)!!
            }
        }
    }

    /**
     * The binding is released while the row is off screen. onViewAttachedToWindow creates a new
     * one before the row returns.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        when (holder) {
            is NotificationCenterAdapter.RowHolder -> {
                (holder as RowHolder).adapterBinding.unbind()
            }
            is NotificationCenterAdapter.GroupHolder -> {
                holder.adapterBinding.unbind()
            }
            is NotificationCenterAdapter.OlderRowHolder -> {
                holder.adapterBinding.unbind()
            }
        }
    }


    /**
     * Receives clicks that the layout forwards through the binding's itemClickListener, which
     * bind() sets to this holder.
     */
    inner class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewClickListener {
        lateinit var adapterBinding: SwipeItemBinding

        init {
            bind()
        }

        override fun onViewClick(view: View) {
            when (view.id) {
                R.id.front_layout -> {
                    // A tap on the row's front face is only logged.
                    Log.e("onClick","onClick")
                }

                R.id.edit,R.id.editIcon -> {
                    // Extra headerValue 4 and the employee id of the item at adapterPosition are
                    // passed to Punches. The swipe row is closed before the new screen starts.
                    var intent = Intent(this@NotificationCenterAdapter.context, Punches::class.java)
                    intent.putExtra("headerValue",4)
                    intent.putExtra("empId",this@NotificationCenterAdapter.items!![adapterPosition].hrEmpId)
                    adapterBinding.swipeLayout.close()
                    // The following cast requires the adapter's context to be an Activity, or it
                    // throws ClassCastException.
                    this@NotificationCenterAdapter.context.startActivity(intent)
                    (context as Activity).overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up)
                }
            }
        }

        fun bind() {
            // The !! throws if itemView is not the root of a SwipeItemBinding layout.
            adapterBinding = DataBindingUtil.bind<SwipeItemBinding>(itemView)!!
            adapterBinding.itemClickListener = this

        }
    }

    /**
     * Shows group rows. The binding is created at construction and replaced on attach, and clicks
     * are not handled.
     */
    inner class GroupHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewClickListener {
        lateinit var adapterBinding: DayValueBindingBase
        init {
                adapterBinding = DataBindingUtil.bind<DayValueBindingBase>(itemView)!!
        }

        override fun onViewClick(view: View) {

        }
    }

    /**
     * Shows rows for view type 3. It binds like GroupHolder and also ignores clicks.
     */
    inner class OlderRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewClickListener {
        lateinit var adapterBinding: ReportItemBinding
        init {
                adapterBinding = DataBindingUtil.bind<ReportItemBinding>(itemView)!!
        }

        override fun onViewClick(view: View) {
        }
    }



}
