/*
 * Companion helper whose serializer() returns the KSerializer stored in A_2.a.
 */
package app.json;

import kotlinx.serialization.KSerializer;

public final class y_2 {
    public final KSerializer serializer() {
        return A_2.a;
    }
}
