package app.health.report;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

import java.util.ArrayList;
import java.util.List;

import app.tip.TipItems;
import functional.ExportListener;
import functional.SessionProvider;
import permission.PermissionCallback;
import permissionrequest.PermissionScope;
import runtime.ChecksKt;

/** Small callback implementations shared in one class: data export tab titles, storage permission denial and player helpers. */
public final class DataExportCallbacks implements TabLayoutMediator.TabConfigurationStrategy, PermissionCallback, SessionProvider, ExportListener, TrackSelector.InvalidationListener {

    /**
     * The argument must be a Track; any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object track) {
        return Mp4Extractor.a((Track) track);
    }

    /**
     * The denial message is shown together with the permissions that were refused.
     */
    @Override
    public void onPermissionDenied(PermissionScope scope, ArrayList forbiddenPermissions) {
        List list = TipItems.tips;
        ChecksKt.requireParam(scope, "scope");
        scope.showDenied("文件读写权限已被拒绝，如需使用导出文件功能请去开启该权限 ", forbiddenPermissions);
    }

    @Override
    public Object get() {
        return DefaultPlaybackSessionManager.a();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int tabCount = DataExportFragment.tabCount;
        ChecksKt.requireParam(tab, "tab");
        // Position 0 is the blood sugar tab, and every other position gets the blood pressure
        // title.
        tab.setText(i == 0 ? "血糖记录" : "血压记录");
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }
}
