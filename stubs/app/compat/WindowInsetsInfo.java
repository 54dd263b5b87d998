package app.compat;

/** Stands in for WindowInsetsCompat under a shrunk name: relative insets, and consuming them. */
public class WindowInsetsInfo {
    public final WindowInsetsInfo impl = this;
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public WindowInsetsInfo(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public int getInsetStart() {
        return start;
    }

    public int getInsetTop() {
        return top;
    }

    public int getInsetEnd() {
        return end;
    }

    public WindowInsetsInfo consumeInsets() {
        return new WindowInsetsInfo(0, 0, 0, 0);
    }
}
