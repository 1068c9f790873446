/*
 * Reacts to the search bar being shown or hidden on the main screen. It re-reads the activity's
 * binding on each access. When shown, the clear icon is visible only if the search field holds
 * text, and the bottom navigation and menu button are hidden.
 */
package app.main.search;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.datetime.OnVisibilityChangedListener;
import com.dortato.supervisor.app.main.activity.MainActivity;

import unnamed.StartupTask;

public final class SearchBarVisibilityListener implements OnVisibilityChangedListener {

    public final MainActivity activity;

    public SearchBarVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean isShown) {
        if (isShown) {
            EditText editText = MainActivity.getBinding(this.activity).headerLayout.searchEditText;
            if (!TextUtils.isEmpty(editText.getText())) {
                ImageView imageView = MainActivity.getBinding(this.activity).headerLayout.clearIcon;
                imageView.setVisibility(View.VISIBLE);
            } else {
                ImageView imageView2 = MainActivity.getBinding(this.activity).headerLayout.clearIcon;
                imageView2.setVisibility(View.GONE);
            }
            FrameLayout frameLayout = MainActivity.getBinding(this.activity).bottomNavigation;
            frameLayout.setVisibility(View.GONE);
            ImageButton imageView = MainActivity.getBinding(this.activity).menuButton;
            imageView.setVisibility(View.GONE);
            return;
        }
        // When hidden, nothing is restored directly. Instead a StartupTask built with 1 and this
        // listener runs 500 ms later on a Handler tied to the calling thread's Looper.
        new Handler().postDelayed(new StartupTask(1,this), 500);
    }
}
