package app.dispatch;

import nullcheck.NullChecks;

public final class LiveException extends Exception {
    public LiveException(String str) {
        super(str);
        NullChecks.checkParameter(str, "message");
    }

    /**
     * This form carries no message and skips the null check.
     */
    public LiveException() {
    }

    /**
     * The code argument is accepted but not stored.
     */
    public LiveException(String str, int code) {
        super(str);
    }
}
