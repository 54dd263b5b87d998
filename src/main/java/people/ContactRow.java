package people;

/** A row of the app's own contacts table (contacts database). */
public final class ContactRow {
    public final Long id;
    public final String name;
    public final String phoneNumber;
    public final String photoUri;

    public ContactRow(Long id, String name, String phoneNumber, String photoUri) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
    }
}
