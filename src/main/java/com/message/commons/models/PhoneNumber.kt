package com.message.commons.models

/** One number of a contact; normalizedNumber is the number without formatting. */
data class PhoneNumber(
    var value: String,
    var type: Int,
    var label: String,
    var normalizedNumber: String,
    var isPrimary: Boolean = false
)
