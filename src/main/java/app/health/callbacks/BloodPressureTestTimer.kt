/*
 * Runs the 60-second blood pressure test countdown, one blocking sleep per tick, and moves to the
 * main dispatcher only to touch views. Each tick below 60 rewrites the countdown label and, on
 * certain ticks, advances the status rows. The last tick calls BloodPressureResultUpdater instead,
 * and the loop ends there.
 */
package app.health.callbacks

import android.graphics.Color
import android.os.SystemClock
import app.health.report.BloodPressureResultUpdater
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Ticks once a second; the measuring stages light up at seconds 2, 4 and 6
suspend fun bloodPressureTestTimer(binding: ActivityBloodPressureTestBinding) {
    // Counts finished seconds; it is raised before any check, so the first pass sees 1.
    var i = 0
    val measurementTime = 60
    do {
        // SystemClock.sleep blocks the thread rather than suspending, so this must run off the main
        // thread. Only the view updates switch to Main.
        SystemClock.sleep(1000)
        i++
        if (i == measurementTime) {
            withContext(Dispatchers.Main) {
                BloodPressureResultUpdater(binding, null).invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) {
                // Remaining time is measurementTime - i, so after the first second (i = 1) the
                // label reads 59s.
                binding.tvCountdown.text = "检测倒计时${measurementTime - i}s"
                when (i) {
                    // Each stage marks its own row started and makes its icon opaque, then
                    // recolors the next row and sets it to starting. This chains systolic, then
                    // diastolic, then blood sugar.
                    2 -> {
                        binding.tvSystolicStatus.text = "收缩压引擎已启动....."
                        binding.ivSystolic.alpha = 1.0f
                        binding.tvDiastolicStatus.setTextColor(Color.parseColor("#333333"))
                        binding.tvDiastolicStatus.text = "舒张压引擎启动中....."
                    }

                    4 -> {
                        binding.tvDiastolicStatus.text = "舒张压引擎已启动....."
                        binding.ivDiastolic.alpha = 1.0f
                        binding.tvBloodSugarStatus.setTextColor(Color.parseColor("#333333"))
                        binding.tvBloodSugarStatus.text = "血糖引擎启动中....."
                    }

                    6 -> {
                        binding.tvBloodSugarStatus.text = "血糖引擎已启动....."
                        binding.ivBloodSugar.alpha = 1.0f
                    }

                }
            }
        }
    } while (i != measurementTime)

}
