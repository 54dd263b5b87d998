package helpers

import events.RefreshEvent
import org.greenrobot.eventbus.EventBus

/** Tells the open lists that the conversations changed (posts the refresh event). */
fun refreshMessages() = EventBus.getDefault().post(RefreshEvent())
