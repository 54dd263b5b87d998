package com.message.commons.models

import android.telephony.PhoneNumberUtils

/** A contact as the conversation screens use it: name, photo and numbers. */
data class SimpleContact(
    val rawId: Int,
    val contactId: Int,
    var name: String,
    var photoUri: String,
    var phoneNumbers: ArrayList<PhoneNumber>,
    var birthdays: ArrayList<String>,
    var anniversaries: ArrayList<String>
) {
    /** True when one of the numbers is the given number, formatting aside. */
    fun doesHavePhoneNumber(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        val normalized = PhoneNumberUtils.normalizeNumber(text)
        return phoneNumbers.any {
            it.normalizedNumber == normalized || it.value == text || it.normalizedNumber == text ||
                (normalized.isNotEmpty() && PhoneNumberUtils.compare(it.normalizedNumber, normalized))
        }
    }

    /** True when a number contains the given digits (search as you type). */
    fun doesContainPhoneNumber(text: String): Boolean {
        val normalized = PhoneNumberUtils.normalizeNumber(text)
        return text.isNotEmpty() && phoneNumbers.any {
            it.value.contains(text) || (normalized.isNotEmpty() && it.normalizedNumber.contains(normalized))
        }
    }
}
