package app.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's SupportSQLiteConnection as the transaction wrapper copy uses it: db the support database
 * with its shrunk transaction members (E inTransaction; A, W, h begin deferred, immediate and
 * exclusive transactions; U setTransactionSuccessful; g endTransaction); openConnection(sql) the
 * statement prepared for sql, usable as a connection to the same database.
 */
class AppDatabase(private val support: SupportSQLiteDatabase) : SQLiteConnection by DbConnection(support) {
    @JvmField val db = Database(support)

    fun openConnection(sql: String): PreparedConnection = PreparedConnection(this, prepare(sql))

    class Database(private val db: SupportSQLiteDatabase) {
        fun E(): Boolean = db.inTransaction()
        fun A() = db.beginTransactionReadOnly()
        fun W() = db.beginTransactionNonExclusive()
        fun h() = db.beginTransaction()
        fun U() = db.setTransactionSuccessful()
        fun g() = db.endTransaction()
    }

    /** A prepared statement that runs on, and hands on to, its connection; closing closes the statement. */
    class PreparedConnection(private val connection: SQLiteConnection, private val statement: SQLiteStatement) :
        SQLiteConnection, Z0.b {
        override fun prepare(sql: String): SQLiteStatement = connection.prepare(sql)
        override fun d0(): Boolean = statement.step()
        override fun k(column: Int): String = statement.getText(column)
        override fun close() = statement.close()
    }
}
