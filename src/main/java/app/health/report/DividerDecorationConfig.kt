/*
 * Configures a DefaultDecoration for list dividers according to type, and keeps one shared
 * instance of the grid variant.
 */
package app.health.report

import com.ralterix.android.health.views.decoration.DefaultDecoration
import divider.DrawType

// type 0: plain 8dp divider; any other type: 12dp grid divider
class DividerDecorationConfig(
    private val type: Int
) : Function1<DefaultDecoration, Unit> {

    override fun invoke(decoration: DefaultDecoration) {
        when (type) {
            0 -> with(decoration) {
                setDivider(8, true)
            }
            else -> with(decoration) {
                drawType = DrawType.GRID
                setDivider(12, true)
            }
        }
    }

    companion object {
        /**
         * This is a shared type 1 instance, so callers that want the 12dp grid divider reuse one
         * object and don't build a new config each time.
         */
        val INSTANCE: DividerDecorationConfig =
            DividerDecorationConfig(1)
    }
}
