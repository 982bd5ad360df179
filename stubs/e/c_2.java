// Stand-in for androidx.activity.result.ActivityResultRegistry.CallbackAndContract (private in the
// library) under its obfuscated name: a = callback. Read only by DeferredAction's merged copy of
// dispatchResult.
package e;

public final class c_2 {
    public B0.i a;
}
