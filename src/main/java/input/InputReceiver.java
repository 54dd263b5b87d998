package input;

/** Takes a typed value with its length (the PIN input's receiver). */
public interface InputReceiver {
    void onInput(int length, String value);
}
