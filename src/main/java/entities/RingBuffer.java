package entities;

/** The name and photo found for a phone number; the name is the number itself when no contact has it. */
public final class RingBuffer {
    public final String name;
    public final String photoUri;

    public RingBuffer(String name, String photoUri) {
        this.name = name;
        this.photoUri = photoUri;
    }
}
