package com.message.commons.models;

/** One entry of the system's blocked numbers, with the contact name found for it (or null). */
public final class BlockedNumber {
    public final String number;
    public final String e164Number;
    public final String normalizedNumber;
    public final String contactName;
    public final long id;

    public BlockedNumber(String number, String e164Number, String normalizedNumber, String contactName, long id) {
        this.number = number;
        this.e164Number = e164Number;
        this.normalizedNumber = normalizedNumber;
        this.contactName = contactName;
        this.id = id;
    }
}
