package f5;

/** Stand-in for the billing logger's payload transformer (kind 19): the log entry as its bytes. */
public final class e_2 implements transport.Transformer {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object payload) {
        return String.valueOf(payload).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
