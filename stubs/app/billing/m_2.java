package app.billing;

import java.util.concurrent.atomic.AtomicBoolean;

/** Small library state holders merged by kind under a shrunk name; kind 1 (DataStore's read scope): B its closed flag. */
public final class m_2 {
    public final int kind;
    public final Object B;

    public m_2(int kind) {
        this.kind = kind;
        this.B = new AtomicBoolean(false);
    }
}
