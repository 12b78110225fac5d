/*
 * Receives the picker's result for the add-medicine screen. It stores the first chosen file's
 * absolute path on the activity and, when that path is non-empty, loads it with Glide into the
 * medicine image view. Cancelling leaves the earlier path and image as they were.
 */
package app.health.callbacks;

import common.ChecksKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

public final class MedicineImageResultListener implements OnResultCallbackListener<LocalMedia> {
    public final AddMedicineRecordActivity activity;

    public MedicineImageResultListener(AddMedicineRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<? extends LocalMedia> list) {
        ChecksKt.checkNotNullParameter(list, "result");
        // Only the first item is used, so an empty result list throws IndexOutOfBoundsException.
        LocalMedia localMedia = (LocalMedia) list.get(0);
        String absolutePath = localMedia.getAbsolutePath();
        AddMedicineRecordActivity addMedicineRecordActivity = this.activity;
        // The path is stored before the emptiness check, so a null or empty path still replaces
        // the earlier one while the old image stays on screen.
        addMedicineRecordActivity.imagePath = absolutePath;
        if (absolutePath != null && absolutePath.length() != 0) {
            RequestBuilder requestBuilder = Glide.get(addMedicineRecordActivity).getRequestManagerRetriever().get(addMedicineRecordActivity).load(addMedicineRecordActivity.imagePath);
            ActivityAddMedicineRecordBinding binding = addMedicineRecordActivity.mDataBinding;
            if (binding == null) {
                ChecksKt.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            requestBuilder.into(binding.ivMedicineImage);
        }
    }

    @Override
    public final void onCancel() {
    }
}
