/*
 * Reports soft-keyboard open and close changes for an activity by watching global layouts of its
 * first content child. The static map keeps one live instance per callback: register releases any
 * earlier instance for the same callback before storing a new one, and detaching the content view
 * from its window releases the instance too. Each layout compares the root view height with the
 * visible frame and calls back only when the computed state differs from the last one reported.
 */
package app.datetime;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View contentView;
    public OnVisibilityChangedListener callback;
    public Boolean lastVisibility = null;

    /**
     * Static and strongly referenced, so an entry stays until its instance is released by register
     * or by window detachment.
     */
    public static HashMap<OnVisibilityChangedListener, KeyboardVisibilityListener> listeners
            = new HashMap<OnVisibilityChangedListener, KeyboardVisibilityListener>();

    public static void register(Activity activity, OnVisibilityChangedListener listener) {
        if (listeners.containsKey(listener)) {
            KeyboardVisibilityListener keyboardListener = listeners.get(listener);

            keyboardListener.release();
        }
        listeners.put(listener, new KeyboardVisibilityListener(activity, listener));
    }

    /**
     * The activity's content must already be set, since the first child of android.R.id.content is
     * observed.
     */
    public KeyboardVisibilityListener(Activity activity, OnVisibilityChangedListener callback) {
        this.callback = callback;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
        this.contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            // Once the activity's views leave the window, drop this listener and its map entry.
            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                release();
            }
        });
    }

    /**
     * Drops the map entry, if it is still this listener's, clears the callback and removes the
     * layout listener.
     */
    private void release() {
        // The identity check means a later release of an instance that was already replaced leaves
        // its successor's entry alone.
        if (listeners.get(callback) == this) {
            listeners.remove(callback);
        }
        callback = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public float density;
    private static final float THRESHOLD_DP = 200f;

    // The keyboard counts as open when the hidden part of the window exceeds the threshold in dp.
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();

        // Example: root height 2000px, visible frame 1200px tall and density 2.5 give
        // (2000-1200)/2.5 = 320dp, above 200, so open; a 100px gap gives 40dp, so closed.
        float keypadHeight = (screenHeight - (r.bottom - r.top)) / density;

        boolean isVisible = keypadHeight > THRESHOLD_DP;
        // The first layout always reports, since lastVisibility starts null; after release the
        // callback is null and nothing more is reported.
        if (this.callback != null &&
                (this.lastVisibility == null || this.lastVisibility != isVisible)) {
            this.lastVisibility = isVisible;
            this.callback.onVisibilityChanged(isVisible);
        }
    }
}
