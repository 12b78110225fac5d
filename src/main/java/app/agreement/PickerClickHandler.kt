/*
 * Handles the filter popup's buttons by mode. Mode 0 clears all three adapters and the stored
 * selections; any other mode sends the current selections to the owner's callback and closes the
 * popup.
 */
package app.agreement

import android.view.View

/**
 * 点击事件处理：0=重置, 其他=确认.
 */
internal class PickerClickHandler(
    private val owner: BloodSugarFilterPopup,
    private val mode: Int,
) : Function1<View, Unit> {

    fun onClick(view: View) {
        when (mode) {
            0 -> {
                owner.resetSelection(owner.mealAdapter)
                owner.resetSelection(owner.rangeAdapter)
                owner.resetSelection(owner.tagAdapter)
                // -1 marks that no meal or range is chosen.
                owner.selectedMeal = -1
                owner.selectedRange = -1
                owner.selectedIds!!.clear()
            }
            else -> {
                owner.callback.invoke(owner.selectedRange, owner.selectedIds!!, owner.selectedMeal)
                owner.dismiss()
            }
        }
    }

    override fun invoke(view: View) { onClick(view) }
}
