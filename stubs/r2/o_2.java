// Plain stand-in for the coil3.compose.AsyncImagePainter companion (see r2.w) under the obfuscated name
// r2.o_2: d0 = DefaultTransform.
package r2;

public final class o_2 {
    public static final d_2 d0 = new d_2();

    private o_2() {}
}
