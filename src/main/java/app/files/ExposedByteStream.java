/*
 * Lets callers read ByteArrayOutputStream's protected buf directly; getBuffer returns the live
 * array, not a copy, and its length can exceed size().
 */
package app.files;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteStream
extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteStream(int capacity) {
        super(capacity);
    }
}
