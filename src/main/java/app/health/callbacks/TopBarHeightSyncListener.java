/*
 * Copies a top bar's measured height onto a text view's layout params once, after a global layout
 * pass, and then unregisters itself. The caller must attach this listener to the top bar's view
 * tree observer, because that is the observer it removes itself from. The three mode branches run
 * identical steps.
 */
package app.health.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class TopBarHeightSyncListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks a branch in onGlobalLayout. Modes 0 and 1 and the default branch for any other value
     * all do the same work.
     */
    public final int mode;
    public final QMUITopBarLayout topBar;
    public final LinearLayout.LayoutParams layoutParams;
    public final TextView textView;

    public TopBarHeightSyncListener(QMUITopBarLayout qMUITopBarLayout, LinearLayout.LayoutParams paramsObj, TextView paramsObj2, int i) {
        this.mode = i;
        this.topBar = qMUITopBarLayout;
        this.layoutParams = paramsObj;
        this.textView = paramsObj2;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                // Removing the listener first makes this a one-shot sync. Left registered, it
                // would run on every layout pass, and setLayoutParams would keep requesting new
                // layouts.
                this.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The bar's height is only real once it has been laid out, which is why it is read
                // from a layout callback and not at construction.
                this.layoutParams.height = this.topBar.getHeight();
                this.textView.setLayoutParams(this.layoutParams);
                return;
            case 1:
                this.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.layoutParams.height = this.topBar.getHeight();
                this.textView.setLayoutParams(this.layoutParams);
                return;
            default:
                this.topBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.layoutParams.height = this.topBar.getHeight();
                this.textView.setLayoutParams(this.layoutParams);
                return;
        }
    }
}
