package app.sqlite

import androidx.sqlite.SQLiteConnection

/*
 * Room's RawConnectionAccessor (CollectionSizes: c the raw connection) and TransactionScope
 * (ScheduledTaskHolder: the scope a transaction's function runs in, over its transactor) under the
 * names the transaction wrapper copy uses.
 */
interface CollectionSizes {
    fun c(): SQLiteConnection
}

class ScheduledTaskHolder(@JvmField val transactor: Any, @JvmField val kind: Int)
