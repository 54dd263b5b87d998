package webclient;

/** Stand-in for the User Messaging Platform's web-client factory (no web client here). */
public class ClientFactory {
}
