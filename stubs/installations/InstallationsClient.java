package installations;

/** Stand-in for Firebase's installations client (no installation id here). */
public class InstallationsClient {
}
