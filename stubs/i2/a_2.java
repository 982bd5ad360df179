// Stand-in for an androidx.activity holder of an ActivityResultRegistry under the obfuscated name i2.a_2:
// b = the registry (b.i), whose f(requestCode, value) is dispatchResult. Named only by DeferredAction's
// merged library branch.
package i2;

public final class a_2 {
    public b.i b;
}
