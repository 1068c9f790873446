/*
 * Requests the next page from the fragment's view model when a downward scroll brings the end of
 * the list into view. Each call reads fresh counts from the fragment's layout manager. The view
 * model's isEmpty flag acts as a gate, and this listener closes it before each request.
 */
package app.schedule.view;

import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;

    public EndlessScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) { //check for scroll down
            final int visibleItemCount = fragment.getLayoutManager().getChildCount();
            final int totalItemCount = fragment.getLayoutManager().getItemCount();
            // With 10 children shown from position 40 of 50 items, 10 + 40 >= 50 counts as the end
            // being reached. A first position of -1 (no item laid out) is excluded below.
            final int firstVisibleItemPosition = fragment.getLayoutManager().findFirstVisibleItemPosition();

            // A request is made only while isEmpty is true. It is set false below and stays closed
            // until other code sets it again.
            if (fragment.getViewModel().isEmpty.get()) {
                // the end of the list is visible: request the next page if there is one
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && (firstVisibleItemPosition >= 0)) {
                    // Asks for page loadingState only if it does not pass currentPage. With
                    // loadingState 3 and currentPage 5, page 3 is requested; with 6 and 5, nothing
                    // is.
                    if (fragment.getViewModel().loadingState.get() <= fragment.getViewModel().currentPage) {
                        // Closing the gate before the call keeps later onScrolled events in the
                        // same scroll from sending the same request again.
                        fragment.getViewModel().isEmpty.set(false);
                        fragment.getViewModel().loadEmployeesPage(
                                fragment.getViewModel().loadingState.get(),
                                false);
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
