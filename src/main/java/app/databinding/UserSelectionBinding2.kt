/*
 * Binds a screen layout, made of a list, an action button and an included header, to a
 * PunchViewModel, and turns button clicks into a login choice stored in the model's preferences.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits under a lock and applies the list adapter and
 * click listener. The included header is rebound with this binding and reports its changes through
 * local field 0. The view model is observed through local field 1.
 */
package app.databinding

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.punch.presenter.PunchViewModel
import app.selection.adapter.UserSelectionAdapter
import app.ui.listener2.ItemClickListener
import app.ui.listener2.ItemClickWrapper
import com.dortato.supervisor.BR
import com.dortato.supervisor.R
import com.dortato.supervisor.account.activities.UserAgenciesActivity
import com.dortato.supervisor.account.activities.UserClientActivity
import com.dortato.supervisor.utils.fonts.FontRegularButton

class UserSelectionBinding2 : EmployeeListBindingBase, ItemClickListener {

    companion object {
        /**
         * Four binding slots are mapped; the root in slot 0 includes the header layout, which
         * lands in slot 3 and is cast to CustomHeaderBinding in the private constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(4)
            sIncludes.setIncludes(0, arrayOf("layout_custom_header_simple"), intArrayOf(3), intArrayOf(R.layout.layout_custom_header_simple))
        }
    }

    /**
     * Bit 0x1 marks a header change, 0x2 a new or changed view model and 0x4 a full invalidation;
     * every read or write is done while synchronized on this binding.
     */
    var mDirtyFlags: Long

    val clickListener: View.OnClickListener

    val button: FontRegularButton = actionButton

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null))

    /**
     * Slot 0 is the root ConstraintLayout, 1 the RecyclerView, 2 the button and 3 the header; the
     * 2 passed to super matches the two observed fields handled in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2, bindings[1] as RecyclerView, bindings[2] as FontRegularButton, bindings[3] as CustomHeaderBinding, bindings[0] as ConstraintLayout) {
        // All bits are set at first, but invalidateAll below replaces them with 0x4, so the first
        // executeBindings sets both the adapter and the listener.
        mDirtyFlags = -1

        recyclerView.setTag(null)
        button.setTag(null)
        setContainedBinding(header)
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Built once, with this binding as the ItemClickListener and 1 as its id, so the same
        // listener object is reused on every full rebind.
        clickListener = ItemClickWrapper(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a change flagged while bindings
        // run is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val employeeHomeModel = this.employeeHomeModel
        var clientDataAdapter: UserSelectionAdapter? = null

        // With mDirtyFlags 0x2 after setViewModel, 0x2 and 0x6 is non-zero, so the adapter is
        // refreshed, while 0x2 and 0x4 is zero, so the listener is left as it was.
        if (dirtyFlags and 0x6L != 0L) {

            if (employeeHomeModel != null) {
                clientDataAdapter = employeeHomeModel.clientData
            }
        }
        if (dirtyFlags and 0x6L != 0L) {

            recyclerView.setAdapter(clientDataAdapter)
        }
        if (dirtyFlags and 0x4L != 0L) {

            button.setOnClickListener(this.clickListener)
        }
        // The header carries out its own pending bindings here; bit 0x1 is never tested in this
        // method.
        executeBindingsOn(this.header)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        return if (header.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-invalidation bit is set, and the header is invalidated too.
            mDirtyFlags = 0x4L
        }
        this.header.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeHeader(`object` as CustomHeaderBinding?, fieldId)
            1 -> onChangeActivityEmployeeLoginXmlEmployeeLoginModelLoadingLive(`object` as PunchViewModel?, fieldId)
            else -> false
        }
    }

    /**
     * The position argument is not used; the entry is read from the model's usersList at
     * selectedPosition.
     */
    override fun onItemClick(position: Int, view: View?) {
        val employeeHomeModel = this.employeeHomeModel
        if (employeeHomeModel != null) {
            val clientSelectionResponse = employeeHomeModel.usersList[employeeHomeModel.selectedPosition]
            // User type 2 stores login type 2 and the agency, then chooses by the size of
            // clientList, which must be non-null here.
            if (clientSelectionResponse.userType == 2) {
                employeeHomeModel.preferences.putInt("typeLogin", 2)
                employeeHomeModel.preferences.putInt("AgencyId", clientSelectionResponse.agencyId)
                // With several clients, the list goes to a chooser screen; with exactly one, that
                // client is saved and fetchClientSelection is called; an empty list saves only
                // typeLogin and AgencyId.
                if (clientSelectionResponse.clientList!!.size > 1) {
                    val intent = Intent(employeeHomeModel.context, UserClientActivity::class.java)
                    intent.putExtra("clientData", clientSelectionResponse.clientList as ArrayList<out Parcelable>)
                    intent.putExtra("userID", clientSelectionResponse.userId)
                    intent.putExtra("userLoginId", clientSelectionResponse.userLoginId)
                    employeeHomeModel.context.startActivity(intent)
                } else if (clientSelectionResponse.clientList!!.size == 1) {

                    if (clientSelectionResponse.clientList != null && !clientSelectionResponse.clientList!!.isEmpty()) {
                        val clientData = clientSelectionResponse.clientList!![0]
                        employeeHomeModel.preferences.putString("ClientCode", clientData.clientCode!!)
                        employeeHomeModel.preferences.putString("ClientName", clientData.clientName!!)
                        employeeHomeModel.preferences.putInt("ClientId", clientData.clientId)
                        val login = clientSelectionResponse.userLoginId
                        employeeHomeModel.fetchClientSelection(login, clientSelectionResponse.userId)
                    }
                    // This reads the same usersList entry as before, so AgencyId is written again
                    // with the same value.
                    if (employeeHomeModel.usersList.isNotEmpty()) {
                        employeeHomeModel.preferences.putInt("AgencyId", employeeHomeModel.usersList[employeeHomeModel.selectedPosition].agencyId)
                    }

                }
            } else {
                // Any other user type stores login type 3 and the entry's own client, then chooses
                // by the size of agencyList.
                employeeHomeModel.preferences.putInt("typeLogin", 3)
                employeeHomeModel.preferences.putString("ClientCode", clientSelectionResponse.clientCode!!)
                employeeHomeModel.preferences.putString("ClientName", clientSelectionResponse.clientName!!)
                employeeHomeModel.preferences.putInt("ClientId", clientSelectionResponse.clientId)
                // Two or more agencies open the agency chooser; exactly one is saved as AgencyId
                // before fetching; an empty list stops after the client fields.
                if (clientSelectionResponse.agencyList!!.size > 1) {
                    val intent = Intent(employeeHomeModel.context, UserAgenciesActivity::class.java)
                    intent.putExtra("userID", clientSelectionResponse.userId)
                    intent.putExtra("userLoginId", clientSelectionResponse.userLoginId)
                    intent.putParcelableArrayListExtra("agencyData", clientSelectionResponse.agencyList as ArrayList<out Parcelable>)
                    employeeHomeModel.context.startActivity(intent)
                } else if (clientSelectionResponse.agencyList != null && clientSelectionResponse.agencyList!!.size == 1) {
                    employeeHomeModel.preferences.putString("ClientName", clientSelectionResponse.clientName!!)
                    employeeHomeModel.preferences.putInt("ClientId", clientSelectionResponse.clientId)
                    employeeHomeModel.preferences.putString("ClientCode", clientSelectionResponse.clientCode!!)
                    employeeHomeModel.preferences.putInt("AgencyId", clientSelectionResponse.agencyList!![0].agencyId)
                    val login = clientSelectionResponse.userLoginId

                    employeeHomeModel.fetchClientSelection(login, clientSelectionResponse.userId)
                }
            }
        }
    }

    /**
     * Any change reported with BR._all marks the view model bit, so the adapter is set again on
     * the next pass.
     */
    private fun onChangeActivityEmployeeLoginXmlEmployeeLoginModelLoadingLive(activityEmployeeLoginXmlEmployeeLoginModelLoadingLive: PunchViewModel?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun setViewModel(viewModel: PunchViewModel?) {
        // The model is registered as observed field 1 before it is stored, so later changes reach
        // onFieldChange.
        updateRegistration(1, viewModel)
        this.employeeHomeModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as PunchViewModel?)
            return true
        }
        return false
    }

    /**
     * Marks the header bit on BR._all, which makes hasPendingBindings return true until the next
     * executeBindings clears it.
     */
    private fun onChangeHeader(header: CustomHeaderBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
}
