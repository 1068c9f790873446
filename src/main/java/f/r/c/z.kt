package f.r.c

import android.app.Dialog
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.datetime.SwipeTouchCallback
import app.adapters.DialogConfirmClickListener
import app.adapters.PunchAdapter
import com.dortato.supervisor.R
import unnamed.NoOptionClickListener

class z(private val e: g0, private val c: y, private val d_2: Int) : Runnable {
    /**
     * If the list is detached, this stops without posting again.
     */
    override fun run() {
        val recyclerView: RecyclerView? = e.r
        if (recyclerView != null && recyclerView.isAttachedToWindow) {
            if (!c.k && c.e.e() != RecyclerView.NO_POSITION) {
                val itemAnimator = e.r.itemAnimator
                // Handles the swipe only once no animation is running any more, otherwise retries later
                if ((itemAnimator == null || !itemAnimator.isRunning) && e.p.all { it.l }) {
                    val marker = (e.m as SwipeTouchCallback).marker as PunchAdapter.PunchHolder

                    val clickedPosition = c.e.e()
                    val punchAdapter = marker.punchAdapter
                    val punch = punchAdapter.punches[marker.e()]
                    // timePairs must be non-null here or the !! throws.
                    if (punch.timePairs!![clickedPosition].isEditable) {
                        val dialog = Dialog(punchAdapter.context, R.style.NoTitleDialog)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.layout_custom_option_dialog)
                        // The dialog cannot be closed with back or an outside touch, only through
                        // its buttons.
                        dialog.setCancelable(false)
                        dialog.show()

                        val textView = dialog.findViewById<TextView>(R.id.text)
                        val deleteMessage = punchAdapter.context.getString(R.string.delete_time_pair_message)
                        textView.text = deleteMessage
                        val yesButton = dialog.findViewById<Button>(R.id.yesOption)
                        yesButton.setOnClickListener(DialogConfirmClickListener(marker, dialog, clickedPosition))
                        val noButton = dialog.findViewById<Button>(R.id.noOption)
                        noButton.setOnClickListener(NoOptionClickListener(1, marker, dialog))
                    }
                    // Runs once the wait is over, whether or not the pair was editable.
                    return
                }
                e.r.post(this)
            }
        }
    }
}
