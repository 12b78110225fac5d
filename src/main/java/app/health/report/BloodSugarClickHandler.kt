/*
 * Routes clicks on the free blood sugar screen by the constructor's type. Type 0 opens a drop-down
 * menu for choosing the statistics range, and 1 opens the calendar page. Type 2 sends the user to
 * the VIP or login page, 3 opens the add-record page, and any other type opens the record list for
 * the current range. The menu and the fragment share timeRangeIndex: this handler reads it to
 * highlight the current choice, and each RangeSelectListener it attaches writes the new index and
 * closes the menu.
 */
package app.health.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import common.setOnClick

class BloodSugarClickHandler(
    private val fragment: FreeBloodSugarFragment,
    private val type: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val contentView: View = LayoutInflater.from(fragment.context).inflate(
                    R.layout.blood_sugar_tools_bar,
                    null
                )
                // -2 is WRAP_CONTENT for both width and height, so the popup takes the size of the
                // inflated layout.
                val popupWindow: PopupWindow = PopupWindow(contentView, -2, -2)
                // Being focusable and outside-touchable, with a transparent ColorDrawable
                // background, lets a tap outside the popup or the back key close it.
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.showAsDropDown(view)
                val weekView: TextView = contentView.findViewById(R.id.tv_last_week)
                val monthView: TextView = contentView.findViewById(R.id.tv_last_month)
                val threeMonthsView: TextView = contentView.findViewById(R.id.tv_last_three_months)
                // highlight the currently selected range
                when (fragment.timeRangeIndex) {
                    // Index 0 paints the week item in the highlight color and the other two items
                    // in the neutral color. An index outside 0..2 matches no branch and leaves the
                    // layout's default colors.
                    0 -> {
                        weekView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        monthView.setTextColor(Color.parseColor("#FF58585A"))
                        threeMonthsView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    1 -> {
                        monthView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        weekView.setTextColor(Color.parseColor("#FF58585A"))
                        threeMonthsView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    2 -> {
                        threeMonthsView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        weekView.setTextColor(Color.parseColor("#FF58585A"))
                        monthView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                }
                // Each item gets its own listener with its range index (0, 1 or 2) and the same
                // popup, so choosing an item updates the fragment and also closes this menu.
                weekView.setOnClick(
                    RangeSelectListener(
                        fragment,
                        popupWindow,
                        0
                    )
                )
                monthView.setOnClick(
                    RangeSelectListener(
                        fragment,
                        popupWindow,
                        1
                    )
                )
                threeMonthsView.setOnClick(
                    RangeSelectListener(
                        fragment,
                        popupWindow,
                        2
                    )
                )
            }
            1 -> {
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        CalendarBSActivity::class.java
                    )
                )
            }
            2 -> {
                // isGuest() may return null, and that case goes to login just as a guest does.
                // Only a user known not to be a guest reaches the VIP benefits page.
                val guest: Boolean? = (fragment.secondaryViewModel.value as UserDataStoreImpl).isGuest()
                val openVipPage: Boolean = guest != null && !guest
                if (openVipPage) {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            VipBenefitsActivity::class.java
                        )
                    )
                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            LoginActivity::class.java
                        )
                    )
                }
            }
            3 -> {
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        AddBloodSugarRecordActivity::class.java
                    )
                )
            }
            else -> {
                // The current range index is passed on, so the record list opens on the range the
                // screen shows. For example, it passes 1 after the user picks the one-month item.
                val context: Context = fragment.requireContext()
                BloodSugarRecordActivity.start(
                    fragment.timeRangeIndex,
                    context
                )
            }
        }
    }
}
