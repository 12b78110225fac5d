/*
 * Click listener for a list of picker items. For type 0 it treats the activity as the
 * add-blood-oxygen screen. It reads the clicked item's value from that screen's adapter and stores
 * it as selectedValue. It then calls showStatus with 1, 2 or 3, or does not call it, depending on
 * where the value falls against the screen's thresholds.
 */
package app.health.callbacks;

import app.gallery.OnItemClickListener;
import app.gallery.ZhouTextItem;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity;
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity;

public final class ZhouTextItemClickListener implements OnItemClickListener {
    public final BaseActivity activity;
    public final int type;

    public ZhouTextItemClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        switch (type) {
            case 0:
                AddBloodOxygenRecordActivity oxygen = (AddBloodOxygenRecordActivity) activity;
                // A null adapter raises Kotlin's uninitialized-property exception before any item
                // is read.
                if (oxygen.zhouTextAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
                    throw null;
                }
                // position indexes straight into the adapter items, and the value is stored before
                // it is classified, so it is kept even when no status is shown.
                oxygen.selectedValue = ((ZhouTextItem) oxygen.zhouTextAdapter.items.get(position)).value;

                // The low check runs first, so a value below lowThreshold gets status 1 even if it
                // also lies inside the normal range.
                if (oxygen.selectedValue < oxygen.lowThreshold) {
                    AddBloodOxygenRecordActivity.showStatus(oxygen, 1);
                } else {
                    int lower = oxygen.normalLower;
                    int upper = oxygen.normalUpper;
                    // The normal range is inclusive at both ends. With normal 95 to 100 and
                    // highThreshold 100, a value of 97 gets status 2.
                    if (oxygen.selectedValue < lower || oxygen.selectedValue > upper) {
                        // Outside the normal range, status 3 is shown only above highThreshold.
                        // With lowThreshold 90, normal 95 to 100 and highThreshold 100, a value of
                        // 93 shows no status, and the earlier one stays.
                        if (oxygen.selectedValue > oxygen.highThreshold) {
                            AddBloodOxygenRecordActivity.showStatus(oxygen, 3);
                        }
                    } else {
                        AddBloodOxygenRecordActivity.showStatus(oxygen, 2);
                    }
                }
                break;
            default:
                AddBloodSugarRecordActivity sugar = (AddBloodSugarRecordActivity) activity;
                sugar.getClass();
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
                throw null;
        }
    }
}
