package report

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter

/** Makes the blood-sugar record list's adapter when the page first needs it. */
object RecordAdapterFactory : () -> BloodSugarRecordAdapter {
    override fun invoke() = BloodSugarRecordAdapter()
}
