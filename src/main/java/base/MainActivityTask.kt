package base

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import android.provider.Telephony
import app.ads2.AppHelpers
import app.sqlite.DispatchTask
import com.google.android.gms.internal.measurement.t1_2
import messages.message.messanger.activities.MainActivity
import models.Conversation
import threads.BackgroundThreads

/**
 * The main screen's steps. 0: once the config is ready, the default-SMS check (not the default
 * app yet: the role request, answered in onActivityResult). 1 and 2 (background): the stored
 * conversations are shown, the pinned ones marked, 1 as the first, cached list. 3: the list changed, it is read again.
 * 4 (background): the SMS provider's threads are stored, then shown. 5 (background): recycle-bin
 * messages older than 30 days are deleted.
 */
class MainActivityTask(val activity: MainActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // Android 10 on: the SMS role; before: the default SMS package.
                val roles = if (Build.VERSION.SDK_INT >= 29) activity.getSystemService(RoleManager::class.java) else null
                if (roles?.isRoleHeld(RoleManager.ROLE_SMS) ?: t1_2.P(activity)) {
                    activity.handlePermission(13, MainActivityCallback(activity, 4))
                } else {
                    val intent = roles?.createRequestRoleIntent(RoleManager.ROLE_SMS)
                        ?: Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT).putExtra("package", activity.packageName)
                    activity.startActivityForResult(intent, activity.requestCode)
                }
            }
            1, 2 -> {
                val conversations = try {
                    ArrayList<Any>(AppHelpers.getConversationDao(activity).getConversationList().filterIsInstance<Conversation>().also { AppHelpers.markPinned(activity, it) })
                } catch (e: Exception) {
                    ArrayList()
                }
                activity.runOnUiThread { activity.showConversations(conversations, kind == 1) }
            }
            3 -> BackgroundThreads.ensureBackgroundThread(MainActivityTask(activity, 2))
            4 -> {
                val dao = AppHelpers.getConversationDao(activity)
                for (conversation in AppHelpers.getConversations(activity, null, ArrayList())) {
                    val stored: Conversation? = try {
                        dao.getConversation(conversation.threadId)
                    } catch (e: Exception) {
                        null
                    }
                    // An archived conversation stays as stored; a renamed one keeps its title.
                    when {
                        stored?.archived == true -> {}
                        stored?.usesCustomTitle == true -> dao.insertConversation(conversation.withTitle(stored.title, true))
                        else -> dao.insertConversation(conversation)
                    }
                }
                MainActivityTask(activity, 2).invoke()
            }
            else -> DispatchTask(activity, 17).invoke()
        }
    }
}
