// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name app.runtime.Intrinsics: U2.Intrinsics's
// members (areEqual, checkNotNullParameter ...) under this name.
package app.runtime;

public final class Intrinsics extends U2.Intrinsics {
    private Intrinsics() {}
}
