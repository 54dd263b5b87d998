package app.payload;

/** Stand-in for the ads SDK's loaded payload. */
public class Payload {
}
