/*
 * Shows a list of TimePair records, one row each, through the layout_punch_adapter_time layout.
 * Each bind sets a fresh PunchesDetailViewModel on the row's binding and then writes the pay
 * category text itself. When the entry source is above 1, that text gets a colored star in front.
 * The binding is created when the holder is built, rebuilt on attach and unbound on detach.
 * Tapping an editable pair opens the edit screen for that pair's id.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortato.supervisor.R
import com.dortato.supervisor.app.tabs.activity.PunchDetailEditActivity
import com.dortato.supervisor.app.tabs.activity.PunchDetailsActivity
import app.databinding.DashboardBinding
import app.datetime.PrefHelper
import app.punch.presenter.PunchesDetailViewModel
import app.timecard.model.TimePair
import app.ui.listener.ViewClickListener

/**
 * items is nullable but is dereferenced with !! throughout, so it must hold a list whenever the
 * RecyclerView counts or binds rows.
 */
class TimeAdapter(var context: Context,var items: List<TimePair>?,var preferences: PrefHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val timeHolder=holder as TimeAdapter.TimeHolder
        val viewModel= PunchesDetailViewModel(context,items!![position],preferences)

        // The category text is written after the view model is set, so the text set below is what
        // the row shows.
        timeHolder.adapterBinding.setViewModel(viewModel)

        // When entrySource is null, neither branch runs and the category text stays cleared.
        if (items!=null) {
            // Clearing first keeps a recycled row from showing the previous pair's category when
            // no branch below writes one.
            timeHolder.adapterBinding.punchCategoryValue.text = ""
            // Entries with an entry source above 1 get a colored "*" in front of the pay category
            if (items!![position].entrySource!=null && items!![position].entrySource!! > 1) {
                if (items!![position].payCategoryName!=null) {
                    val redSpannable = SpannableString("*"+items!![position].payCategoryName)
                    val greenColor = ContextCompat.getColor(context, R.color.colorStar)
                    // Only index 0 to 1, the star, is colored. For example, a pay category of
                    // "Overtime" shows as "*Overtime" with just the star in colorStar.
                    redSpannable.setSpan(ForegroundColorSpan(greenColor), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    timeHolder.adapterBinding.punchCategoryValue.text = redSpannable
                }
            }else if (items!![position].entrySource!= null){
                // Reached for an entry source of 1 or less, so the name shows with no star.
                timeHolder.adapterBinding.punchCategoryValue.text = items!![position].payCategoryName.toString()
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view= LayoutInflater.from(parent.context).inflate(R.layout.layout_punch_adapter_time,parent,false)
        return TimeHolder(view)

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as TimeHolder).bind()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as TimeHolder).adapterBinding.unbind()
    }


    inner class TimeHolder(itemView: View):RecyclerView.ViewHolder(itemView), ViewClickListener
    {
        lateinit var adapterBinding: DashboardBinding
        lateinit var layout:RelativeLayout
        init {
            bind()
        }

        override fun onViewClick(view: View) {

            // Comparing with true makes a null isEditable count as not editable.
            if(items!![adapterPosition].isEditable == true) {
                val intent = Intent(context, PunchDetailEditActivity::class.java)
                intent.putExtra("timePairId", items!![adapterPosition].timepairId)
                (context as PunchDetailsActivity).startActivity(intent)
            }

        }

        fun bind()
        {
            adapterBinding = DataBindingUtil.bind<DashboardBinding>(itemView)!!
            // Setting this holder as the handler routes row clicks to onViewClick.
            adapterBinding.setHandler(this)

            layout=adapterBinding.footerLayout
            layout=adapterBinding.headerLayout

        }

    }

}

// The pay category text, under the id this adapter uses for it.
private val DashboardBinding.punchCategoryValue get() = dateText
