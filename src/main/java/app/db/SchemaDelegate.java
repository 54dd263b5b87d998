/*
 * Drives Room's open steps for a database whose schema is given as CREATE TABLE text rather than
 * generated code. createAllTables runs each statement, then records the identity hash in
 * room_master_table under id 42. dropAllTables drops every named table, and onOpen forwards to the
 * supplied consumer. Validation compares only column names parsed from the statements with the
 * names SQLite reports, not types or constraints.
 */
package app.db;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Opens a hand-written Room database the way Room's generated _Impl code does: creates the tables
 * of the schema, records the identity hash, and checks on open that each table has the schema's
 * columns. tables holds {name, CREATE TABLE statement} pairs.
 */
public final class SchemaDelegate extends RoomOpenDelegate {
    /**
     * Captures a backticked name followed by one of four types. In CREATE TABLE `t` (`id` INTEGER,
     * `v` TEXT), `t` is followed by a parenthesis, so only id and v match. A column written
     * without backticks or with another type is not expected.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (INTEGER|TEXT|REAL|BLOB)");
    private final String[][] tables;
    private final Consumer<SQLiteConnection> onOpen;

    public SchemaDelegate(int version, String identityHash, String[][] tables, Consumer<SQLiteConnection> onOpen) {
        // The same hash serves as both the identity hash and the legacy hash.
        super(version, identityHash, identityHash);
        this.tables = tables;
        this.onOpen = onOpen;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        for (String[] table : tables) {
            SQLite.execSQL(connection, table[1]);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is spliced into the SQL as text, so it must not contain a single quote.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                + getIdentityHash() + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String[] table : tables) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        onOpen.accept(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        for (String[] table : tables) {
            Set<String> expected = new TreeSet<>();
            Matcher matcher = COLUMN.matcher(table[1]);
            while (matcher.find()) {
                expected.add(matcher.group(1));
            }
            // TreeSets keep both sets sorted, so the failure message lists the columns in a stable
            // order.
            Set<String> found = new TreeSet<>(TableInfo.read(connection, table[0]).columns.keySet());
            // An extra column in the database fails just like a missing one. The first mismatching
            // table ends the check.
            if (!expected.equals(found)) {
                return new ValidationResult(false, table[0] + "\n Expected: " + expected + "\n Found: " + found);
            }
        }
        return new ValidationResult(true, null);
    }
}
