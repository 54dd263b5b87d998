package com.pelririx.android.stats.events

import org.json.JSONObject

/** A stats event: a row of the Event table until a stats batch that carried it is answered. */
data class Event(
    @get:JvmName("getName") val eventName: InternalEventKey,
    val eventId: String?,
    val time: Long,
    val cgid: String?,
    var optionalParams: String? = null,
    val id: Int = 0,
) {
    /** The event as a stats batch carries it: its optional params with name, id, time and cgid. */
    fun asJson(): JSONObject = (optionalParams?.let { JSONObject(it) } ?: JSONObject())
        .put("name", eventName.printableName).put("id", eventId).put("time", time).put("cgid", cgid)
}

/** A subscription order with the number of renewals seen for it. */
data class SubEvent(val id: Int = 0, val orderId: String, val renewCount: Int)

/** An in-app purchase order that was reported. */
data class IapEvent(val id: Int = 0, val orderId: String?)
