package contacts;

/** A contact group: from the contacts provider, or one of the app's own (groups table). */
public final class Group {
    public final Long id;
    public final String title;
    public final int contactsCount;

    public Group(Long id, String title, int contactsCount) {
        this.id = id;
        this.title = title;
        this.contactsCount = contactsCount;
    }
}
