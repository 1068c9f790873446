/*
 * Callback receiving true when the keyboard is judged open, false when closed.
 */
package app.datetime;

public interface OnVisibilityChangedListener {
    public void onVisibilityChanged(boolean isOpen);
}
