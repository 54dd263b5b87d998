package measurement;

/** Stand-in for Google Analytics' consent-signal sources, each with its one-letter code. */
public enum StatusValue {
    UNSET('0'), REMOTE_DEFAULT('1'), REMOTE_DELEGATION('2'), MANIFEST('3'), INITIALIZATION('4'), API('5'), CHILD_ACCOUNT('6'), TCF('7');

    public final char code;

    StatusValue(char code) {
        this.code = code;
    }
}
