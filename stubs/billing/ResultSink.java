package billing;

/** Stand-in for Play Billing's result receiver type (named by a timeout task). */
public interface ResultSink {
}
