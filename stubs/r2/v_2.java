// Plain stand-in for coil3.compose.AsyncImageModelEqualityDelegate (see r2.w) under the obfuscated name
// r2.v_2: when two image models count as the same.
package r2;

import java.util.Objects;

public class v_2 {
    public boolean equals(Object self, Object other) {
        return Objects.equals(self, other);
    }

    public int hashCode(Object self) {
        return Objects.hashCode(self);
    }
}
