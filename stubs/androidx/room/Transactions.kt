package androidx.room

import app.sqlite.ScheduledTaskHolder

/*
 * Room's Transactor under shrunk names: O_2 its SQLiteTransactionType, P_2 the transactor (d
 * inTransaction, b withTransaction, a runs function on a statement prepared for sql).
 */
typealias O_2 = Transactor.SQLiteTransactionType

interface P_2 {
    suspend fun d(): Any?

    suspend fun b(type: O_2, function: suspend (ScheduledTaskHolder) -> Any?): Any?

    suspend fun a(s: String, function: kotlin.jvm.functions.Function1<androidx.sqlite.SQLiteConnection, Any?>): Any?
}

/** Room's TransactionExecutor: a schedules the next task. */
interface N_2 {
    fun a()
}
