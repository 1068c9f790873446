/*
 * Drives paged loading of the employee list as the user scrolls down. It reads the activity's
 * layout manager and view model on every scroll event. When the last page is reached it clears
 * isListReady and starts either a search or a plain load for the current page. The choice depends
 * on whether the search box has text.
 */
package app.punches.location;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortato.supervisor.app.punches.activities.SelectEmployeeActivity;
import app.punches.camera.EmployeeSelectViewModel;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public final SelectEmployeeActivity activity;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // A positive vertical delta means a downward scroll, so upward scrolls never start a load.
        if (i2 > 0) {
            int visibleItemCount = this.activity.getLayoutManager().getChildCount();
            int totalItemCount = this.activity.getLayoutManager().getItemCount();
            int firstVisibleItemPosition = this.activity.getLayoutManager().findFirstVisibleItemPosition();

            // Loads only when the list is ready, the last visible row reaches the end, and
            // pageNumber.get() does not exceed nextPageNo. For example, 10 visible rows from position
            // 40 of 50 gives 50 >= 50.
            if (SelectEmployeeActivity.getViewModel(this.activity).isListReady.get() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && SelectEmployeeActivity.getViewModel(this.activity).pageNumber.get() <= SelectEmployeeActivity.getViewModel(this.activity).nextPageNo) {
                // Cleared before the request so later scroll events skip loading until isListReady
                // becomes true again.
                SelectEmployeeActivity.getViewModel(this.activity).isListReady.set(false);
                EditText editText = SelectEmployeeActivity.getBinding(this.activity).searchInput;
                // Non-empty text pages through search results for that query. Empty text falls
                // through to loadEmployees for the same page number.
                if (!editText.getText().toString().equals("")) {
                    EmployeeSelectViewModel viewModel = SelectEmployeeActivity.getViewModel(this.activity);
                    EditText editText2 = SelectEmployeeActivity.getBinding(this.activity).searchInput;
                    viewModel.searchEmployees(editText2.getText().toString(), SelectEmployeeActivity.getViewModel(this.activity).pageNumber.get(), false);
                    return;
                }
                SelectEmployeeActivity.getViewModel(this.activity).loadEmployees(SelectEmployeeActivity.getViewModel(this.activity).pageNumber.get(), false);
            }
        }
    }

    public InfiniteScrollListener(SelectEmployeeActivity activity) {
        super();
        this.activity = activity;
    }
}
