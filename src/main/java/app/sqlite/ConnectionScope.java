package app.sqlite;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspending call: the block's result is either returned directly or delivered later through the
 * continuation. isWrite says whether the block needs to write.
 */
public interface ConnectionScope extends AutoCloseable {
    /**
     * Executes {@code block} with a database connection.
     */
    Object withConnection(boolean isWrite, Function2 block, Continuation continuation);
}
