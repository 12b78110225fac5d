/*
 * Leaves the login flow. It hides the soft keyboard for the phone field, posts a LoginFinishEvent
 * on the default EventBus, then finishes the hosting activity.
 */
package app.health.report

import android.view.inputmethod.InputMethodManager
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import events.LoginFinishEvent

class LoginExitAction(
    private val fragment: LoginMainFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.etPhone.let { editText ->
            val inputMethodManager = editText.context.applicationContext.getSystemService(
                "input_method"
            ) as InputMethodManager
            // The keyboard is hidden before finish, while the phone field's window token is still
            // attached.
            inputMethodManager.hideSoftInputFromWindow(
                editText.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        EventBus.getDefault().post(LoginFinishEvent())
        fragment.requireActivity().finish()
    }
}
