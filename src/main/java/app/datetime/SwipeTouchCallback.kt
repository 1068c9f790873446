/*
 * ItemTouchHelper callback for the time-pair list inside one punch row. Dragging is refused. A
 * swipe is checked against the pair at the swiped position, in the punch that the marker's row
 * shows. For an editable pair, a dialog that cannot be cancelled hands the choice to
 * DialogConfirmClickListener (Yes, given the swiped position) or to NoOptionClickListener (No,
 * which closes the dialog and refreshes the list). Any other pair has its row redrawn at once.
 */
package app.datetime

import android.app.Dialog
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DialogConfirmClickListener
import app.adapters.PunchAdapter
import com.dortato.supervisor.R
import unnamed.NoOptionClickListener

/**
 * Swipe handling of a day's time pairs: a swiped editable pair asks before it is deleted.
 */
class SwipeTouchCallback(dragDirs: Int, swipeDirs: Int, @JvmField val marker: Marker) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses every drag, so only swipes have an effect.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The marker must be a PunchHolder; any other Marker makes this cast throw
                    // ClassCastException.
                    val marker = this.marker as PunchAdapter.PunchHolder

                    // Two positions are used: the swiped view's position picks the time pair, and
                    // the marker's position picks the punch, e.g. pair 2 of punch 0.
                    val clickedPosition = viewHolder.adapterPosition
                    val punchAdapter = marker.adapter
                    val punch = punchAdapter.punch[marker.adapterPosition]
                    if (punch.timePairs!![clickedPosition].isEditable) {
                        val dialog = Dialog(punchAdapter.context, R.style.NoTitleDialog)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.layout_custom_option_dialog)
                        // Back presses and outside taps cannot close the dialog, so only Yes or No
                        // settles what happens to the swiped row.
                        dialog.setCancelable(false)
                        dialog.show()

                        val textView = dialog.findViewById<TextView>(R.id.text)!!
                        val deleteMessage = punchAdapter.context.getString(R.string.delete_time_pair_message)
                        textView.text = deleteMessage
                        val yesButton = dialog.findViewById<Button>(R.id.yesOption)!!
                        yesButton.setOnClickListener(DialogConfirmClickListener(marker, dialog, clickedPosition))
                        val noButton = dialog.findViewById<Button>(R.id.noOption)!!
                        noButton.setOnClickListener(NoOptionClickListener(1, marker, dialog))
                    } else {
                        // A pair that is not editable stays: its swiped row is put back.
                        viewHolder.bindingAdapter!!.notifyItemChanged(clickedPosition)
                    }
    }
}
