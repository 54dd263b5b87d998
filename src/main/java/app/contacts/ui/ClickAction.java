package app.contacts.ui;

import kotlin.jvm.functions.Function0;

/** A tap or long press on an attachment or message part: what runs when it happens. */
public interface ClickAction extends Function0 {
}
