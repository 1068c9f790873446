/*
 * Hosts the main screen: a bottom navigation bar whose tabs swap fragments under one of two
 * headers, a search box that forwards queries to the home or alerts fragment, a fan-out menu of
 * four punch actions, and a badge on the alerts tab. Tab changes go through
 * onNavigationItemSelected, which onCreate triggers once by setting the selected item from the
 * launching intent. Search text is debounced through a shared Handler and Runnable, then routed by
 * the type of currentFragment to that fragment's search or refresh calls. The badge view is
 * created in onCreate and then shown or hidden from the "IsNotification" preference on resume, on
 * tab change and on the "isAppInBackground" broadcast, whose receiver is registered in onResume
 * and released in onPause. Clicks from the layout and the headers arrive in onViewClick, keyed on
 * view ids.
 */
package com.dortato.supervisor.app.main.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.dortato.supervisor.R
import com.dortato.supervisor.account.activities.UserAgenciesActivity
import com.dortato.supervisor.account.activities.UserClientActivity
import app.account.logout.DismissClickListener
import app.account.logout.LogoutConfirmListener
import app.account.logout.LogoutViewModel
import app.databinding.CustomHeaderBinding
import app.databinding.MainNavigationBinding
import app.databinding.ToolbarSearchBinding
import app.datetime.AppUtils
import app.datetime.KeyboardVisibilityListener
import app.datetime.PrefHelper
import com.dortato.supervisor.app.punches.activities.Punches
import com.dortato.supervisor.app.tabs.activity.ChangeAgencyClient
import app.schedule.view.HomeFragment
import app.schedule.view.NotificationCenterFragment
import app.schedule.view.ScheduleFragment
import app.schedule.view.SettingsFragment
import app.schedule.view.SummaryFragment
import app.main.search.SearchBarVisibilityListener
import app.ui.InjectableActivity
import app.ui.listener.ViewClickListener
import dagger.android.AndroidInjector
import javax.inject.Inject

class MainActivity : InjectableActivity<LogoutViewModel, MainNavigationBinding>(), ViewClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener, TextWatcher {
    /**
     * Set by the first back press and cleared by a Handler 2000 ms later; a second press while it
     * is true closes the app.
     */
    private var backPressedOnce = false

    @Inject
    lateinit var utils: AppUtils

    @Inject
    lateinit var appSharedPref: PrefHelper

    /**
     * Badge view placed on a bottom bar item in onCreate, and replaceable through
     * setNotificationBadge. Its visibility follows the "IsNotification" preference, except while
     * the alerts tab is current.
     */
    private var notificationBadge: View? = null

    /**
     * True while the four punch labels are fanned out; onViewClick toggles on it, and the delayed
     * hide in hidePunchMenu checks it so that a quick reopen is not undone.
     */
    private var punchMenuOpen = false
    override fun androidInjector(): AndroidInjector<Any> {
        // Fragments hosted here get their injection from androidInjector.
        return androidInjector
    }

    /**
     * Two presses within two seconds exit. The first press shows a toast and arms backPressedOnce;
     * the second calls AppSocketClient.disconnect() and finishAffinity(), which finishes this
     * activity and those below it in the task. Example: presses at 0 ms and 1500 ms exit, while
     * presses at 0 ms and 2500 ms only show the toast twice.
     */
    override fun onBackPressed() {
        if (backPressedOnce) {
            AppSocketClient.disconnect()
            finishAffinity()
            return
        }
        utils.showToast(this, getString(R.string.double_back_press))
        backPressedOnce = true
        Handler().postDelayed({ backPressedOnce = false }, 2000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setListener(this)
        dataBinding.header.setListener(this)
        dataBinding.setViewModel(viewModel)
        viewModel.context = this
        dataBinding.customBottomBar.isEnabled = true
        // Forces labels on every item and turns off shifting, then re-applies each item's checked
        // state so the current selection stays highlighted after the mode change.
        val menuView =
            dataBinding.customBottomBar.getChildAt(0) as BottomNavigationMenuView
        menuView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        menuView.buildMenuView()
        for (i in 0 until menuView.childCount) {
            val iconView =
                menuView.getChildAt(i) as BottomNavigationItemView
            iconView.setShifting(false)
            iconView.setChecked(iconView.itemData!!.isChecked)
        }
        // The listener is set before selectedItemId is assigned below, so that assignment runs
        // onNavigationItemSelected and loads the first fragment and header.
        dataBinding.customBottomBar.setOnNavigationItemSelectedListener(this)
        dataBinding.header.titleTextView.setText(R.string.title_home)
        // A launch with "isNotificationClick" true opens on the alerts tab; otherwise, including
        // when the extra is absent, it opens on the home tab.
        val isNavigation = intent!!.getBooleanExtra("isNotificationClick", false)
        if (isNavigation) {
            dataBinding.customBottomBar.selectedItemId = R.id.navigation_notification
        } else {
            dataBinding.customBottomBar.selectedItemId = R.id.navigation_in
        }
        // The badge goes on child index 3 of the menu view; if that child is missing or not an
        // item view, itemView is null and the badge is inflated but not attached.
        val bottomNavigationMenuView =
            dataBinding.customBottomBar.getChildAt(0) as? BottomNavigationMenuView
        val v: View? = bottomNavigationMenuView?.getChildAt(3)
        val itemView = v as? BottomNavigationItemView

        notificationBadge = LayoutInflater.from(this)
            .inflate(R.layout.layout_badge, bottomNavigationMenuView, false)
        val layoutParams =
            notificationBadge?.layoutParams
        // Copies the inflated layout params into FrameLayout params so the badge can be centred
        // horizontally and offset by the margin dimensions inside the item view.
        val params = FrameLayout.LayoutParams(layoutParams!!)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin =
            resources.getDimension(R.dimen.design_bottom_navigation_margin).toInt()
        params.leftMargin = resources.getDimension(R.dimen.margin_10).toInt()
        itemView?.addView(notificationBadge, params)
        if (appSharedPref.getBoolean("IsNotification")) {
            notificationBadge!!.visibility = View.VISIBLE
        } else {
            notificationBadge!!.visibility = View.GONE
        }
        // The search watcher drives the delayed search described at searchRunnable.
        KeyboardVisibilityListener.register(this, SearchBarVisibilityListener(this))
        dataBinding.header.searchBox.addTextChangedListener(
            SearchTextWatcher()
        )
    }

    /**
     * Paired with the registration in onResume, so the receiver is registered only while the
     * activity is resumed.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(badgeVisibilityReceiver)
    }

    /**
     * Handles the "isAppInBackground" broadcast. It hides the badge while the alerts fragment is
     * current; otherwise it shows the badge if it is not already on screen and the
     * "IsNotification" preference is set. It does not hide the badge on other tabs.
     */
    private val badgeVisibilityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (currentFragment is NotificationFragment) {
                notificationBadge!!.visibility = View.GONE
            } else {
                if (!notificationBadge!!.isShown) {
                    if (appSharedPref.getBoolean("IsNotification")) {
                        notificationBadge!!.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Registers the badge receiver on every resume, then syncs the badge with the preference; the
     * null check matters because setNotificationBadge accepts null.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver(
            badgeVisibilityReceiver,
            IntentFilter("isAppInBackground")
        )
        if (notificationBadge != null) {
            if (appSharedPref.getBoolean("IsNotification")) {
                if (!notificationBadge!!.isShown) {
                    notificationBadge!!.visibility = View.VISIBLE
                }
            } else {
                notificationBadge!!.visibility = View.GONE
            }
        }
    }

    /**
     * Clears every notification this app has posted each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Shows the clear icon only when this change inserted characters (count > 0); a pure deletion
     * gives count 0 and hides it.
     */
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (count > 0) {
            dataBinding.header.closeIcon.visibility = View.VISIBLE
        } else {
            dataBinding.header.closeIcon.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onViewClick(view: View) {
        when (view.id) {
            // A logout confirmation that cannot be cancelled by back or outside taps. Yes hands
            // off to LogoutConfirmListener with the view model, and No goes to
            // DismissClickListener.INSTANCE.
            R.id.additionalButton -> {
                val builder = AlertDialog.Builder(
                    viewModel.context
                )
                builder.setMessage(R.string.logout_message)
                builder.setCancelable(false)
                builder.setPositiveButton(
                    R.string.yes,
                    LogoutConfirmListener(
                        viewModel
                    )
                )
                builder.setNegativeButton(R.string.no, DismissClickListener.INSTANCE)
                val alertDialog = builder.create()
                alertDialog.show()
            }
            // A tap on the search text runs the search at once, without the typing delay.
            R.id.searchText -> submitSearch()
            // Clearing the box also restores the unfiltered content through applySearchFilter.
            R.id.closeIcon -> {
                dataBinding.header.searchBox.setText("")
                dataBinding.header.searchBox.setText("")
                applySearchFilter()
            }
            R.id.punchesButton -> {
                // Opening fans the labels out from the button. Punch in goes left and punch out
                // goes right, each slightly raised; lunch start goes left and lunch end goes
                // right, both higher and closer in. Both animate() calls on one view reach the
                // same ViewPropertyAnimator, so X and Y move together. The bottom bar is then
                // disabled and a clickable shadow covers the screen until hidePunchMenu restores
                // them.
                if (!punchMenuOpen) {
                    punchMenuOpen = true
                    dataBinding.punchInTextView.visibility = View.VISIBLE
                    dataBinding.punchOutTextView.visibility = View.VISIBLE
                    dataBinding.lunchEndTextView.visibility = View.VISIBLE
                    dataBinding.lunchStartTextView.visibility = View.VISIBLE
                    dataBinding.punchInTextView.animate()
                        .translationX(-resources.getDimension(R.dimen._90sdp))
                    dataBinding.punchInTextView.animate()
                        .translationY(-resources.getDimension(R.dimen._10sdp))
                    dataBinding.punchOutTextView.animate()
                        .translationX(resources.getDimension(R.dimen._90sdp))
                    dataBinding.punchOutTextView.animate()
                        .translationY(-resources.getDimension(R.dimen._10sdp))
                    dataBinding.lunchEndTextView.animate()
                        .translationX(resources.getDimension(R.dimen._50sdp))
                    dataBinding.lunchEndTextView.animate()
                        .translationY(-resources.getDimension(R.dimen._90sdp))
                    dataBinding.lunchStartTextView.animate()
                        .translationX(-resources.getDimension(R.dimen._50sdp))
                    dataBinding.lunchStartTextView.animate()
                        .translationY(-resources.getDimension(R.dimen._90sdp))
                    dataBinding.customBottomBar.isEnabled = false
                    dataBinding.shadowView.visibility = View.VISIBLE
                    dataBinding.shadowView.isClickable = true
                    dataBinding.menuButton.setImageResource(R.mipmap.ic_close_fab_view)
                } else {
                    hidePunchMenu()
                }
            }
            // Each label opens the punches screen with its own headerValue: 1 for punch in, 2 for
            // punch out, 3 for lunch end and 4 for lunch start.
            R.id.punchInTextView -> openPunches(1)
            R.id.punchOutTextView -> openPunches(2)
            R.id.lunchEndTextView -> openPunches(3)
            R.id.lunchStartTextView -> openPunches(4)
            // Acts only on the home tab. HomeFragment.statusCode picks the screen: 101 opens
            // ChangeAgencyClient with the whole users list as "gsonData", 102 opens
            // UserClientActivity with the first user's clients, and 103 opens UserAgenciesActivity
            // with the first user's agencies. Any other code does nothing.
            R.id.switchAgency -> {
                val f = currentFragment
                if (f is HomeFragment) {
                    val clientCount: Int = f.statusCode
                    when (clientCount) {
                        101 -> {
                            val intent = Intent(
                                f.getContext(),
                                ChangeAgencyClient::class.java
                            )
                            intent.putExtra(
                                "gsonData",
                                f.usersList as ArrayList<*>
                            )
                            f.requireActivity().startActivity(intent)
                        }
                        // Cases 102 and 103 read usersList[0], so they rely on the list holding at
                        // least one user; both also pass that user's ids and "isFromHome" true.
                        102 -> {
                            val intent = Intent(
                                f.getContext(),
                                UserClientActivity::class.java
                            )
                            intent.putExtra(
                                "clientData",
                                f.usersList[0].clientList as ArrayList<out Parcelable>
                            )
                            intent.putExtra(
                                "userID",
                                f.usersList[0].userId
                            )
                            intent.putExtra(
                                "userLoginId",
                                f.usersList[0].userLoginId
                            )
                            intent.putExtra("isFromHome", true)
                            f.requireActivity().startActivity(intent)
                        }
                        103 -> {
                            val intent = Intent(f.getContext(), UserAgenciesActivity::class.java)
                            intent.putExtra("agencyData", f.usersList[0].agencyList as ArrayList<out Parcelable>)
                            intent.putExtra("userID", f.usersList[0].userId)
                            intent.putExtra("userLoginId", f.usersList[0].userLoginId)
                            intent.putExtra("isFromHome", true)
                            f.requireActivity().startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Searches only when the box holds at least one character. On the home tab it calls
     * searchEmployees with true; on the alerts tab it asks the view model to fetchAlerts for the
     * text. Other tabs ignore it.
     */
    private fun submitSearch() {
        if (!TextUtils.isEmpty(dataBinding.header.searchBox.text.toString())) {
            val fragment = currentFragment
            if (fragment is HomeFragment) {
                fragment.searchEmployees(dataBinding.header.searchBox.text.toString(), true)
            } else if (fragment is NotificationFragment) {
                fragment.viewModel.fetchAlerts(dataBinding.header.searchBox.text.toString())
            }
        }
    }

    /**
     * Custom implementation of TextWatcher implementation for
     * the filter edit text
     */
    private inner class SearchTextWatcher : TextWatcher {
        /**
         * Every edit first cancels the pending search, so only the run scheduled after the last
         * keystroke survives.
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            handler.removeCallbacks(searchRunnable)
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // unused
        }

        /**
         * A non-empty box stamps lastSearchTime and schedules searchRunnable searchDelay ms later.
         * An empty box instead hides the clear icon and the keyboard and resets the content
         * through applySearchFilter.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s!!.isNotEmpty()) {
                dataBinding.header.closeIcon.visibility = View.VISIBLE
                lastSearchTime = System.currentTimeMillis()
                handler.postDelayed(searchRunnable, searchDelay)
            } else {
                dataBinding.header.closeIcon.visibility = View.GONE
                utils.hideKeyboard(
                    this@MainActivity,
                    dataBinding.header.searchBox
                )
                applySearchFilter()
            }
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity. removeCallbacks in
     * SearchTextWatcher cancels only runnables posted through this same instance.
     */
    private val handler = Handler()
    /**
     * Time of the last non-empty edit, in milliseconds since the epoch.
     */
    private var lastSearchTime: Long = 0
    private val searchDelay: Long = 800 // 0.8 seconds delay

    // Searches only once typing has paused for the delay
    private val searchRunnable: Runnable = Runnable {
        // The runnable fires at least 800 ms after the last edit, so the check against
        // lastSearchTime + 300 normally passes. Example: an edit at t=10000 runs near t=10800, and
        // because 10800 > 10300 it calls submitSearch.
        if (System.currentTimeMillis() > lastSearchTime + searchDelay - 500) {
            Log.e("Test","text"+dataBinding.header.searchBox.text.toString())
            submitSearch()
        }
    }

    /**
     * Replaces the view that the badge code toggles; it does not add the new view to the bar or
     * remove the old one.
     */
    fun setNotificationBadge(view: View?) {
        notificationBadge = view
    }

    /**
     * Restores a tab after the search box is emptied. The home tab re-runs searchEmployees with
     * the current text and false; the alerts tab asks refreshClientTime(true). Other tabs are
     * untouched.
     */
    fun applySearchFilter() {
        val fragment = currentFragment
        if (fragment is HomeFragment) {
            fragment.searchEmployees(dataBinding.header.searchBox.text.toString(), false)
        } else if (fragment is NotificationFragment) {
            fragment.viewModel.refreshClientTime(true)
        }
    }

    /**
     * Slides all four labels back to their origin, then after 300 ms hides them and the shadow,
     * re-enables the bottom bar and resets the button icon. The delayed part returns early if the
     * menu was reopened in the meantime, so a fresh fan-out is not hidden.
     */
    private fun hidePunchMenu() {
        punchMenuOpen = false
        dataBinding.punchInTextView.animate().translationX(0f)
        dataBinding.punchInTextView.animate().translationY(0f)
        dataBinding.lunchStartTextView.animate().translationX(0f)
        dataBinding.lunchStartTextView.animate().translationY(0f)
        dataBinding.punchOutTextView.animate().translationX(0f)
        dataBinding.punchOutTextView.animate().translationY(0f)
        dataBinding.lunchEndTextView.animate().translationX(0f)
        dataBinding.lunchEndTextView.animate().translationY(0f)
        val handler = Handler()
        handler.postDelayed({
            if (punchMenuOpen) return@postDelayed
            dataBinding.shadowView.visibility = View.GONE
            dataBinding.punchInTextView.visibility = View.GONE
            dataBinding.punchOutTextView.visibility = View.GONE
            dataBinding.lunchEndTextView.visibility = View.GONE
            dataBinding.lunchStartTextView.visibility = View.GONE
            dataBinding.customBottomBar.isEnabled = true
            dataBinding.shadowView.isClickable = false
            dataBinding.menuButton.setImageResource(R.mipmap.ic_open_fab_view)
        }, 300)
    }

    /**
     * Collapses the punch menu first so it is closed when the user returns. It then starts Punches
     * with value as "headerValue" and a slide-up transition.
     */
    fun openPunches(value: Int) {
        hidePunchMenu()
        val intent = Intent(this, Punches::class.java)
        intent.putExtra("headerValue", value)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }

    companion object {
        const val defaultValue = 0

        /**
         * The main screen's binding, for the helpers that change its widgets.
         */
        @JvmStatic
        fun getBinding(activity: MainActivity): MainNavigationBinding = activity.dataBinding
    }

    /**
     * Shows the fragment of the chosen bottom tab under the tab's title.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // For an unknown id it returns false, so the bar does not select that item.
        when (item.itemId) {
            R.id.navigation_in -> replaceFragment(HomeFragment())
            R.id.navigation_summary -> replaceFragment(SummaryFragment())
            R.id.navigation_schedule -> replaceFragment(ScheduleFragment())
            R.id.navigation_notification -> {
                // The alerts are read on this tab, so the badge goes away.
                notificationBadge?.visibility = View.GONE
                replaceFragment(NotificationFragment())
            }
            R.id.navigation_settings -> replaceFragment(SettingsFragment())
            else -> return false
        }
        // Home and alerts search, so they keep the main header. The other tabs get the simple
        // header, and on the settings tab its extra button logs out.
        if (item.itemId == R.id.navigation_in || item.itemId == R.id.navigation_notification) {
            dataBinding.header.parentLayoutToolbar.visibility = View.VISIBLE
            dataBinding.headerSimple.parentLayoutToolbar.visibility = View.GONE
        } else {
            showSimpleHeader(item.itemId == R.id.navigation_settings)
        }
        dataBinding.header.titleTextView.text = item.title
        dataBinding.headerSimple.titleText.text = item.title
        return true
    }

    /**
     * The main header becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
     * isVisible controls only the simple header's extra button, which onViewClick handles as
     * logout.
     */
    fun showSimpleHeader(isVisible: Boolean) {
        dataBinding.header.parentLayoutToolbar.visibility = View.INVISIBLE
        dataBinding.headerSimple.parentLayoutToolbar.visibility = View.VISIBLE
        if (isVisible) {
            dataBinding.headerSimple.additionalButton.visibility = View.VISIBLE
        } else {
            dataBinding.headerSimple.additionalButton.visibility = View.GONE
        }
    }

    /**
     * Toggles the switch-agency control in the main header; when hidden it is GONE and takes no
     * space.
     */
    fun setSwitchAgencyVisible(isVisible: Boolean) {
        if (isVisible) {
            dataBinding.header.switchAgency.visibility = View.VISIBLE
        } else {
            dataBinding.header.switchAgency.visibility = View.GONE
        }
    }
}

/**
 * The alerts tab, under the name this screen uses for it.
 */
private typealias NotificationFragment = NotificationCenterFragment

// The main screen's views, under the ids this screen uses for them.
private val MainNavigationBinding.header get() = headerLayout
private val MainNavigationBinding.headerSimple get() = drawerLayout
private val MainNavigationBinding.customBottomBar get() = bottomNavigation
/**
 * The four fan-out labels that punchesButton opens and that onViewClick maps to headerValue 1 to
 * 4.
 */
private val MainNavigationBinding.punchInTextView get() = badgeText
private val MainNavigationBinding.punchOutTextView get() = statusText
private val MainNavigationBinding.lunchEndTextView get() = titleText
private val MainNavigationBinding.lunchStartTextView get() = subtitleText
private val MainNavigationBinding.shadowView get() = overlayLayout
private val ToolbarSearchBinding.searchBox get() = searchEditText
private val ToolbarSearchBinding.closeIcon get() = clearIcon
private val ToolbarSearchBinding.titleTextView get() = titleText
private val ToolbarSearchBinding.switchAgency get() = backImage
private val ToolbarSearchBinding.parentLayoutToolbar get() = iconLayout
/**
 * Shares its name with the ToolbarSearchBinding alias above, so onNavigationItemSelected and
 * showSimpleHeader show and hide both headers through one property name.
 */
private val CustomHeaderBinding.parentLayoutToolbar get() = headerLayout
