/*
 * Decides where the user goes after login, based on the user records in the response. Several
 * records send the raw JSON to UserSelectionActivity. A single record is written to preferences
 * according to its userType. Type 2 users then pick a client, and type 3 users pick an agency,
 * when more than one is listed. Otherwise the presenter's selectClient is called directly. Each
 * path that opens a screen casts mContext to LoginActivity.
 */
package app.account.callback

import android.content.Intent
import com.dortato.supervisor.account.activities.LoginActivity
import com.dortato.supervisor.account.activities.UserAgenciesActivity
import com.dortato.supervisor.account.activities.UserClientActivity
import com.dortato.supervisor.account.activities.UserSelectionActivity
import app.client.model.AgencyInfo
import app.client.model.ClientInfo
import app.client.model.UserRecord
import com.dortato.supervisor.core.api.ApiResult
import com.dortato.supervisor.core.api.Response

class UserRoleLoginCallback(private val presenter: ClientSelectionViewModel) : ApiResult {

    override fun onSuccess(response: Response<Any>) {

        val result = presenter.gson.toJson(response)
        val data: Response<List<UserRecord>> =
            presenter.gson.fromJson(result, UserListTypeToken().type)

        // A response with no data field throws here, before any branch runs.
        val userRecords = data.data!!
        // An empty list opens no screen and only dismisses the progress dialog.
        if (userRecords.isEmpty()) {
            presenter.progressDialogUtils.dismiss()
            return
        }

        // Several accounts: let the user pick one on the selection screen
        if (userRecords.size > 1) {
            // The database is opened and closed again at once; openDatabase returning null would
            // throw.
            presenter.databaseMethods.openDatabase()!!.close()
            presenter.saveLoginState()
            val intent = Intent(presenter.mContext, UserSelectionActivity::class.java)
            // The full JSON string, covering every record, travels with the intent rather than
            // parsed objects.
            intent.putExtra("gsonData", result)
            presenter.mContext.startActivity(intent)
            presenter.progressDialogUtils.dismiss()
            (presenter.mContext as LoginActivity).finish()

        } else {

            // Only userType 2 and 3 are handled; any other value opens no screen and leaves the
            // login screen showing, with the progress dialog dismissed.
            if (userRecords[0].userType == 2) {
                // typeLogin records the branch taken (2 here, 3 below) together with the AgencyId
                // from the record.
                presenter.preferences.putInt("typeLogin", 2)
                presenter.preferences.putInt("AgencyId", userRecords[0].agencyId)
                presenter.saveLoginState()
                // A null clientList throws; an empty one reaches clients[0] below and throws
                // IndexOutOfBoundsException.
                val clients = userRecords[0].clientList!!
                if (clients.size > 1) {
                    val intent = Intent(presenter.mContext, UserClientActivity::class.java)
                    // The cast holds only if the parsed list is a real ArrayList; it lets the list
                    // be put as a Serializable extra.
                    intent.putExtra("clientData", clients as ArrayList<ClientInfo>)
                    intent.putExtra("userID", userRecords[0].userId)
                    intent.putExtra("userLoginId", userRecords[0].userLoginId)
                    intent.putExtra("isLogin", true)
                    presenter.mContext.startActivity(intent)
                    (presenter.mContext as LoginActivity).finish()
                    presenter.progressDialogUtils.dismiss()
                } else {

                    // With exactly one client, its code, name and id are saved, and selectClient
                    // continues without opening a picker; the dialog is not dismissed on this
                    // path.
                    presenter.preferences.putString("ClientCode", clients[0].clientCode!!)
                    presenter.preferences.putString("ClientName", clients[0].clientName!!)
                    presenter.preferences.putInt("ClientId", clients[0].clientId)
                    presenter.selectClient(userRecords[0].userLoginId, userRecords[0].userId)
                }
            } else if (userRecords[0].userType == 3) {
                presenter.preferences.putInt("typeLogin", 3)
                presenter.saveLoginState()
                // For type 3 the client comes from the record itself, and the agency is chosen
                // from agencyList.
                presenter.preferences.putString("ClientName", userRecords[0].clientName!!)
                presenter.preferences.putInt("ClientId", userRecords[0].clientId)
                presenter.preferences.putString("ClientCode", userRecords[0].clientCode!!)
                // A null agencyList throws, and an empty list fails at agencies[0].
                val agencies = userRecords[0].agencyList!!
                if (agencies.size > 1) {
                    val intent = Intent(presenter.mContext, UserAgenciesActivity::class.java)
                    intent.putExtra("agencyData", agencies as ArrayList<AgencyInfo>)
                    intent.putExtra("userID", userRecords[0].userId)
                    intent.putExtra("userLoginId", userRecords[0].userLoginId)
                    intent.putExtra("isLogin", true)
                    presenter.mContext.startActivity(intent)
                    (presenter.mContext as LoginActivity).finish()
                    presenter.progressDialogUtils.dismiss()
                } else {
                    // With one agency its id is saved, and the flow goes straight to selectClient,
                    // as in the single-client case.
                    presenter.preferences.putInt("AgencyId", agencies[0].agencyId)
                    presenter.selectClient(userRecords[0].userLoginId, userRecords[0].userId)
                }

            } else {
                presenter.progressDialogUtils.dismiss()
            }
        }
    }
}
