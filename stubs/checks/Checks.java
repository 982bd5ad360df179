// Stand-in for androidx.core.util.Preconditions under the made-up name checks.Checks: checkState(message,
// expression) hands on to Preconditions.checkState(expression, message).
package checks;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {}

    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }
}
