package playservices;

/** Stand-in for Play Billing's service-connection adapter a timeout task is built for. */
public class MessageAdapter {
}
