// Stand-in for kotlin.jvm.internal.Intrinsics under the made-up name jvm.Intrinsics: U2.Intrinsics's
// members (areEqual, checkNotNullParameter ...) under this name.
package jvm;

public final class Intrinsics extends U2.Intrinsics {
    private Intrinsics() {}
}
