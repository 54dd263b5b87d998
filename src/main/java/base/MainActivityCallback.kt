package base

import callbacks.ActivityCallback
import messages.message.messanger.activities.MainActivity

/**
 * The main screen's answers. 3: a tapped conversation opens. 4, 0, 1: SMS reading, sending and
 * contacts permission granted or not; the three are asked in turn, then the list loads. A refusal
 * closes the screen.
 */
class MainActivityCallback(val activity: MainActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 3) {
            ActivityCallback(activity, 9).invoke(value)
            return
        }
        if (value != true) {
            activity.finish()
            return
        }
        when (kind) {
            4 -> activity.handlePermission(14, MainActivityCallback(activity, 0))
            0 -> activity.handlePermission(5, MainActivityCallback(activity, 1))
            else -> activity.setupClickListeners()
        }
    }
}
