package app.health.report;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import com.google.common.base.Function;
import com.google.common.base.Supplier;

import java.util.List;

import common.ChecksKt;

/** Small callback implementations shared in one class: data export tab titles, storage permission denial and player helpers. */
public final class DataExportCallbacks implements TabLayoutMediator.TabConfigurationStrategy, ForwardToSettingsCallback, Supplier, Function, TrackSelector.InvalidationListener {

    /**
     * The argument must be a Track; any other type throws ClassCastException. The track is kept as it is.
     */
    @Override
    public Object apply(Object track) {
        return (Track) track;
    }

    /**
     * The denial message is shown together with the permissions that were refused.
     */
    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> forbiddenPermissions) {
        ChecksKt.checkNotNullParameter(scope, "scope");
        scope.showForwardToSettingsDialog(forbiddenPermissions, "文件读写权限已被拒绝，如需使用导出文件功能请去开启该权限 ", "去设置");
    }

    /** A new playback session id. */
    @Override
    public Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int tabCount = DataExportFragment.tabCount;
        ChecksKt.checkNotNullParameter(tab, "tab");
        // Position 0 is the blood sugar tab, and every other position gets the blood pressure
        // title.
        tab.setText(i == 0 ? "血糖记录" : "血压记录");
    }

    /** Nothing is to be done when the track selections are invalidated. */
    @Override
    public void onTrackSelectionsInvalidated() {
    }
}
