package app.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class LiveException extends Exception {
    /**
     * The HTTP status of a server error; 0 for a missing or expired session (no status at all),
     * -1 where the thrower did not give one.
     */
    public final int code;

    public LiveException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = -1;
    }

    /**
     * This form carries no message and skips the null check.
     */
    public LiveException() {
        this.code = -1;
    }

    /**
     * The code is kept in {@link #code}.
     */
    public LiveException(String message, int code) {
        super(message);
        this.code = code;
    }
}
