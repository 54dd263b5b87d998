/*
 * Holds one message as an immutable value and serves it to the chat list as a ChatRowModel. Its
 * date stays in seconds as an int and dateMillis widens it for millisecond APIs; getContact picks
 * the sender out of the participant list by phone number. equals and hashCode both use all fifteen
 * fields, so two messages match only when every field, participants and attachment included,
 * matches.
 */
package models;

import chat.ChatRowModel;

import com.message.commons.models.SimpleContact;

import java.util.ArrayList;
import java.util.Objects;

import messages.message.messanger.models.MessageAttachment;

/** One SMS/MMS message (a row of the messages table, or read from the SMS provider); date is in seconds. */
public final class Message implements ChatRowModel {
    public final long id;
    public final String body;
    public final int type;
    public final int status;
    /**
     * May be null or empty; getContact then returns null.
     */
    public final ArrayList<SimpleContact> participants;
    public final int date;
    public final boolean read;
    public final long threadId;
    public final boolean isMms;
    public final MessageAttachment attachment;
    public final String senderPhoneNumber;
    public final String senderName;
    public final String senderPhotoUri;
    public final int subscriptionId;
    public final boolean isScheduled;

    public Message(long id, String body, int type, int status, ArrayList<SimpleContact> participants, int date,
            boolean read, long threadId, boolean isMms, MessageAttachment attachment, String senderPhoneNumber,
            String senderName, String senderPhotoUri, int subscriptionId, boolean isScheduled) {
        this.id = id;
        this.body = body;
        this.type = type;
        this.status = status;
        this.participants = participants;
        this.date = date;
        this.read = read;
        this.threadId = threadId;
        this.isMms = isMms;
        this.attachment = attachment;
        this.senderPhoneNumber = senderPhoneNumber;
        this.senderName = senderName;
        this.senderPhotoUri = senderPhotoUri;
        this.subscriptionId = subscriptionId;
        this.isScheduled = isScheduled;
    }

    public long dateMillis() {
        // The 1000L makes the product a long before it is formed: 1,700,000,000 seconds gives
        // 1,700,000,000,000, past the int range, which an int multiply would wrap.
        return date * 1000L;
    }

    /** The participant who sent it (matched by number), else the first participant. */
    public SimpleContact getContact() {
        if (participants == null || participants.isEmpty()) return null;
        // The first participant whose numbers include senderPhoneNumber wins, in list order; later
        // matches are never reached.
        for (SimpleContact contact : participants) {
            if (contact.doesHavePhoneNumber(senderPhoneNumber)) return contact;
        }
        // No match falls back to the first participant rather than null, so a caller can't tell a
        // fallback from a real match.
        return participants.get(0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Message)) return false;
        Message m = (Message) o;
        return id == m.id && type == m.type && status == m.status && date == m.date && read == m.read
                && threadId == m.threadId && isMms == m.isMms && subscriptionId == m.subscriptionId
                && isScheduled == m.isScheduled && Objects.equals(body, m.body)
                && Objects.equals(participants, m.participants) && Objects.equals(attachment, m.attachment)
                && Objects.equals(senderPhoneNumber, m.senderPhoneNumber) && Objects.equals(senderName, m.senderName)
                && Objects.equals(senderPhotoUri, m.senderPhotoUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, body, type, status, participants, date, read, threadId, isMms, attachment,
                senderPhoneNumber, senderName, senderPhotoUri, subscriptionId, isScheduled);
    }
}
