/*
 * Binds the user selection screen by mapping four views from the inflated layout, including an
 * included header layout. It sets the view model's adapter on the list and sends the button's
 * clicks to onItemClick. Pending work is kept as bits in mDirtyFlags: setViewModel, the
 * field-change callbacks and invalidateAll set them, and executeBindings reads and clears them,
 * then runs the header's bindings. onItemClick takes the selected user from the view model, stores
 * login and client values in its preferences, and either opens a chooser screen or calls
 * selectClient directly.
 */
package app.databinding

import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.recyclerview.widget.RecyclerView

import com.dortato.supervisor.BR
import com.dortato.supervisor.R
import com.dortato.supervisor.account.activities.UserAgenciesActivity
import com.dortato.supervisor.account.activities.UserClientActivity
import com.dortato.supervisor.utils.fonts.FontRegularButton

import app.account.callback.UserSelectionViewModel
import app.ui.listener2.ItemClickListener
import app.ui.listener2.ItemClickWrapper

/**
 * The bindings array comes from mapBindings in slot order: 0 is the root ConstraintLayout, 1 the
 * RecyclerView, 2 the button and 3 the included header binding.
 */
class UserSelectionBinding private constructor(
    component: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : ClientSelectionBaseBinding(
    component, root, 2, bindings[1] as RecyclerView, bindings[2] as FontRegularButton,
    bindings[3] as CustomHeaderBinding, bindings[0] as ConstraintLayout
), ItemClickListener {

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 4, sIncludes, null)
    )

    // 0x1: header changed, 0x2: view model changed, 0x4: initial binding
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val mCallback: View.OnClickListener

    init {
        button.setTag(null)
        recyclerView.setTag(null)
        header?.let { setContainedBinding(it) }
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // mCallback must be assigned before invalidateAll on the next line, because the rebind
        // that call requests sets mCallback on the button in executeBindings; the wrapper is given
        // this binding as its listener and the id 1.
        mCallback = ItemClickWrapper(this, 1)
        invalidateAll()
    }

    /**
     * The flags are overwritten with 4, dropping other pending bits. Because 4 falls inside the
     * 0x6 mask, the next executeBindings() resets both the adapter and the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        header.invalidateAll()
        requestRebind()
    }

    /**
     * Returns true while any local bit is pending; only when none is pending does the answer come
     * from the included header.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return header.hasPendingBindings()
    }

    /**
     * The user acted on is usersList[selectedPosition] from the view model. With userType 2 the
     * login type is set to 2 and the size of the client list picks the path; any other type is
     * routed by the agency list. An empty list opens no screen and calls nothing, though the
     * userType 2 branch has already stored typeLogin.
     */
    override fun onItemClick(position: Int, itemView: View?) {
        val itemView: UserSelectionViewModel? = viewModel

        itemView?.apply {

            if(usersList[selectedPosition].userType == 2 ){


                preferences.putInt("typeLogin",2)

                // With more than one client, the chooser screen gets the whole client list plus
                // the user's userId and userLoginId, and no client values are stored here.
                if(usersList[selectedPosition].clientList!!.size > 1){

                    var intent= Intent(mContext, UserClientActivity::class.java)
                    intent.putExtra( "clientData", (usersList[selectedPosition].clientList as ArrayList<out Parcelable>))
                    intent.putExtra( "userID",  usersList[selectedPosition].userId)
                    intent.putExtra( "userLoginId",  usersList[selectedPosition].userLoginId)
                    mContext.startActivity(intent)

                }else if(usersList[selectedPosition].clientList!!.size == 1){

                    // With exactly one client, its code, name and id are stored before
                    // selectClient runs, and AgencyId is then taken from the user.
                    if(usersList[selectedPosition].clientList != null && usersList[selectedPosition].clientList!!.isNotEmpty() ){
                        preferences.putString("ClientCode", usersList[selectedPosition].clientList!![0].clientCode!!)
                        preferences.putString("ClientName", usersList[selectedPosition].clientList!![0].clientName!! )
                        preferences.putInt("ClientId", usersList[selectedPosition].clientList!![0].clientId )
                        val loginId= usersList[selectedPosition].userLoginId
                        selectClient(loginId,usersList[selectedPosition].userId)
                    }

                    if(usersList.isNotEmpty()) {
                        preferences.putInt("AgencyId", usersList[selectedPosition].agencyId )
                    }
                }

            }else  {

                // With more than one agency the login type becomes 3, and the agency chooser
                // screen receives the agency list with the same user ids.
                if( usersList[selectedPosition].agencyList!!.size > 1 ){

                    preferences.putInt("typeLogin",3)

                    var intent= Intent(mContext, UserAgenciesActivity::class.java)
                    intent.putExtra( "userID",  usersList[selectedPosition].userId)
                    intent.putExtra( "userLoginId",  usersList[selectedPosition].userLoginId)
                    intent.putParcelableArrayListExtra("agencyData", usersList[selectedPosition].agencyList as ArrayList<out Parcelable>)
                    mContext.startActivity(intent)

                }else if(usersList[selectedPosition].agencyList != null && usersList[selectedPosition].agencyList!!.size == 1  ){

                    // With exactly one agency, the client values come from the user itself while
                    // AgencyId comes from that single agency; typeLogin is not written in this
                    // case.
                    preferences.putString("ClientName", usersList[selectedPosition].clientName!!)
                    preferences.putInt("ClientId", usersList[selectedPosition].clientId)
                    preferences.putString("ClientCode", usersList[selectedPosition].clientCode!!)
                    preferences.putInt("AgencyId", usersList[selectedPosition].agencyList!![0].agencyId)

                    val loginId= usersList[selectedPosition].userLoginId
                    selectClient(loginId,usersList[selectedPosition].userId)
                }

            }


        }
    }

    /**
     * Flags are copied and cleared under the lock, so changes that arrive during binding set fresh
     * bits for the next pass. For example, 0x1 (header only) leaves the adapter and the listener
     * alone, 0x2 resets only the adapter, and 0x4 resets both.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val itemView: UserSelectionViewModel? = viewModel

        // With no view model the list's adapter is set to null rather than left in place.
        val recyclerViewAdapterUserSelectionAdapter =
            if (dirtyFlags and 0x6L != 0L) if (itemView != null) itemView.adapter else null else null
        if ((dirtyFlags and 0x6L) != 0L) {
            this.recyclerView.setAdapter(recyclerViewAdapterUserSelectionAdapter)
        }
        if (dirtyFlags and 0x4L != 0L) {
            this.button.setOnClickListener(mCallback)
        }
        executeBindingsOn(header)
    }

    /**
     * Only field id 0 sets bit 0x1; any other id is ignored and returns false.
     */
    private fun onChangeHeader(Header: CustomHeaderBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Local id 0 is routed to the header handler and 1 to the view model registered in
     * setViewModel; returning true marks the change as handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeader(`object` as CustomHeaderBinding, fieldId)
            1 -> return onChangeViewModel(`object` as UserSelectionViewModel, fieldId)
        }
        return false
    }

    private fun onChangeViewModel(viewModel: UserSelectionViewModel, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    /**
     * Registering under local id 1 sends later changes from the view model to onChangeViewModel;
     * the 0x2 bit and requestRebind then reapply its adapter.
     */
    fun setViewModel(viewModel: UserSelectionViewModel?) {
        updateRegistration(1, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Only the viewModel variable is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.viewModel == variableId) {
            setViewModel(variable as UserSelectionViewModel?)
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: IncludedLayouts

        /**
         * There are four binding slots; the header layout is included under slot 0 (the root) and
         * its binding goes into slot 3.
         */
        init {
            sIncludes = IncludedLayouts(4)
            sIncludes.setIncludes(0, arrayOf<String>("layout_custom_header_simple"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_custom_header_simple))
        }
    }
}
