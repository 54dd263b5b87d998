package playservices;

/** Stand-in for Play services' connection manager: its client, and resuming after a pause. */
public final class ConnectionManager {
    public final Client client;
    public boolean resumed;

    public ConnectionManager(Client client) {
        this.client = client;
    }

    public void resumeConnection() {
        resumed = true;
    }

    /** Stand-in for Play services' API client; no service here, so disconnect only records why. */
    public static class Client {
        public String disconnectReason;

        public void disconnect(String reason) {
            disconnectReason = reason;
        }
    }
}
