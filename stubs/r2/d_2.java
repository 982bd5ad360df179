// Plain stand-in for coil3.compose.AsyncImagePainter's DefaultTransform (see r2.w) under the obfuscated
// name r2.d_2: the state transform that hands each painter state on unchanged.
package r2;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1<Object, Object> {
    @Override
    public Object invoke(Object state) {
        return state;
    }
}
