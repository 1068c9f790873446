package com.dortato.supervisor.app.main.activity

/**
 * Stand-in for the socket client MainActivity closes on leaving; the app opens no socket.
 */
object AppSocketClient {
    fun disconnect() {
    }
}
