/*
 * Kotlin Function0 that supplies a message for a captured NullPointerException: the exception's
 * own message when present, otherwise a fixed fallback that names accountId when variant is 0 and
 * appId for any other variant.
 */
package app.stats.dao;

import app.util2.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class NpeMessageSupplier extends LambdaBase implements Function0 {
    public final int variant;
    public final NullPointerException exception;

    public NpeMessageSupplier(NullPointerException nullPointerException, int i) {
        super(0);
        this.variant = i;
        this.exception = nullPointerException;
    }

    @Override
    public final Object invoke() {
        String message;
        switch (this.variant) {
            case 0:
                message = this.exception.getMessage();
                return message == null ? "accountId get: NullPointerException" : message;
            default:
                message = this.exception.getMessage();
                return message == null ? "appId get: NullPointerException" : message;
        }
    }
}
