package app.activityactions;

import models.VCardPropertyItem;

/** Hears a tap on a property row of the vCard list (a number, an address, a date...). */
public interface ItemActionListener {
    void onAttachmentClick(VCardPropertyItem item);
}
