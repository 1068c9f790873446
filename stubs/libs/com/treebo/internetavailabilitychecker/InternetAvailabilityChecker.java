// Stand-in for com.treebo.internetavailabilitychecker.InternetAvailabilityChecker (not served here): connectivity read from ConnectivityManager.
package com.treebo.internetavailabilitychecker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InternetAvailabilityChecker {
    private static InternetAvailabilityChecker instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<WeakReference<InternetConnectivityListener>> listeners = new ArrayList<>();
    private BroadcastReceiver receiver;

    private InternetAvailabilityChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InternetAvailabilityChecker init(Context context) {
        if (instance == null) {
            instance = new InternetAvailabilityChecker(context);
        }
        return instance;
    }

    public static InternetAvailabilityChecker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("call init(Context) in your application class before calling getInstance()");
        }
        return instance;
    }

    public void addInternetConnectivityListener(final InternetConnectivityListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(new WeakReference<>(listener));
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    boolean connected = isConnected();
                    for (InternetConnectivityListener l : liveListeners()) {
                        l.onInternetConnectivityChanged(connected);
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // The current state reaches the new listener from the main looper, as the sticky broadcast would.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (liveListeners().contains(listener)) {
                    listener.onInternetConnectivityChanged(isConnected());
                }
            }
        });
    }

    public void removeInternetConnectivityListener(InternetConnectivityListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            InternetConnectivityListener l = listeners.get(i).get();
            if (l == null || l == listener) {
                listeners.remove(i);
            }
        }
        if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private List<InternetConnectivityListener> liveListeners() {
        List<InternetConnectivityListener> live = new ArrayList<>();
        for (WeakReference<InternetConnectivityListener> ref : listeners) {
            if (ref.get() != null) {
                live.add(ref.get());
            }
        }
        return live;
    }

    /**
     * Only asks whether the active network reports connected, unlike the library, which also makes
     * a request to a remote host to confirm the internet is actually reachable.
     */
    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
