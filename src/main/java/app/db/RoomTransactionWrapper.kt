/*
 * Adapts an AppDatabase to the P_2 and CollectionSizes interfaces. c hands back the database
 * itself, d and b pass through to its db object and to withTransaction, and a opens a connection
 * by name, runs a function on it and closes it on both normal and failing paths.
 */
package app.db

import androidx.room.O_2
import androidx.room.P_2
import androidx.sqlite.SQLiteConnection
import app.sqlite.CollectionSizes
import app.sqlite.ScheduledTaskHolder
import app.util.AppUtils
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1

class RoomTransactionWrapper(val database: AppDatabase) : P_2, CollectionSizes {
    override fun c(): SQLiteConnection {
        return database
    }

    override suspend fun d(): Any? {
        return database.db.E()
    }

    override suspend fun b(type: O_2, function: suspend (ScheduledTaskHolder) -> Any?): Any? {
        return withTransaction(type, function)
    }

    /**
     * If the function throws, the connection goes to AppUtils.closeQuietly along with the original
     * error, and that same error is then rethrown; on success the connection is closed with close
     * before the result is returned.
     */
    override suspend fun a(s: String, function: Function1<SQLiteConnection, Any?>): Any? {
        val openConnection = database.openConnection(s)
        val result: Any?
        try {
            result = function.invoke(openConnection)
        } catch (error: Throwable) {
            AppUtils.closeQuietly(openConnection, error)
            throw error
        }
        openConnection.close()
        return result
    }

    suspend fun withTransaction(type: O_2, function: suspend (ScheduledTaskHolder) -> Any?): Any? {
        val sqliteDatabase = database.db
        sqliteDatabase.E()
        // The ordinal of type picks one of A, W or h to call after E. Any ordinal above 2 throws
        // NoWhenBranchMatchedException before the function runs.
        when (type.ordinal) {
            0 -> sqliteDatabase.A()
            1 -> sqliteDatabase.W()
            2 -> sqliteDatabase.h()
            else -> throw NoWhenBranchMatchedException()
        }
        try {
            val result = function(ScheduledTaskHolder(this, 1))
            // U is reached only when the function returns normally, while g in the finally block
            // runs on both success and exception, so g follows U on the success path.
            sqliteDatabase.U()
            return result
        } finally {
            sqliteDatabase.g()
            if (!sqliteDatabase.E()) {
                this@RoomTransactionWrapper.javaClass
            }
        }
    }
}
