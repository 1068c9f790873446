// Stand-in for com.treebo.internetavailabilitychecker.InternetConnectivityListener (internet-availability-checker, not served here).
package com.treebo.internetavailabilitychecker;

public interface InternetConnectivityListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
