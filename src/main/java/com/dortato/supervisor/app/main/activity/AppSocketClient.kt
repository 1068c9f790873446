package com.dortato.supervisor.app.main.activity

/**
 * MainActivity.onBackPressed calls disconnect on the second back press, just before
 * finishAffinity. The app opens no socket, so disconnect has nothing to close.
 */
object AppSocketClient {
    fun disconnect() {
    }
}
