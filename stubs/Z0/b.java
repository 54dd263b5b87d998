package Z0;

import androidx.sqlite.SQLiteStatement;

/** Stands in for androidx.sqlite's SQLiteStatement under a shrunk name: d0 step, k getText; of wraps a real one. */
public interface b extends AutoCloseable {
    boolean d0();

    String k(int column);

    @Override
    void close();

    static b of(SQLiteStatement statement) {
        return new b() {
            public boolean d0() {
                return statement.step();
            }

            public String k(int column) {
                return statement.getText(column);
            }

            public void close() {
                statement.close();
            }
        };
    }
}
