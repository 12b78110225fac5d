/*
 * Handles both pull-to-refresh and load-more for two calendar list screens. type 0 treats the
 * activity as the blood-pressure calendar. Any other value treats it as the blood-sugar calendar.
 * A mismatched activity fails with ClassCastException on the first event. Refresh resets the page
 * number to 1 and then loads. Load-more loads again with whatever page number the activity holds.
 */
package app.health.callbacks;

import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.CalendarBPActivity;
import com.ralterix.android.health.ui.activity.CalendarBSActivity;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CalendarRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final BaseActivity activity;
    public final int type;

    public CalendarRefreshListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // Refresh: start again from the first page
    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (type) {
            case 0:
                // The cast happens on every event, so a wrong type and activity pair fails here.
                CalendarBPActivity context = (CalendarBPActivity) activity;
                // The page is reset before loadRecords runs, so the load reads page 1.
                context.pageIndex = 1;
                context.loadRecords();
                break;
            default:
                CalendarBSActivity context1 = (CalendarBSActivity) activity;
                // Same reset for the blood-sugar screen, using its own page field.
                context1.page = 1;
                context1.requestRecords();
                break;
        }
    }

    // Load more: continue with the current page
    @Override
    public void onLoadMore() {
        switch (type) {
            case 0:
                CalendarBPActivity context = (CalendarBPActivity) activity;
                // The page number is not touched here; the load uses the activity's current
                // pageIndex.
                context.loadRecords();
                break;
            default:
                CalendarBSActivity context1 = (CalendarBSActivity) activity;
                // As above, requestRecords runs with the page value already held by the activity.
                context1.requestRecords();
                break;
        }
    }
}
