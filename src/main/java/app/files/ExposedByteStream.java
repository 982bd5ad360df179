package app.files;

import java.io.ByteArrayOutputStream;

import U2.j_2;

public final class ExposedByteStream
extends ByteArrayOutputStream {
    /**
     * Returns the live backing array, not a copy; only the first size() bytes hold written data.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        j_2.d(buffer, "buf");
        return buffer;
    }

    public ExposedByteStream(int capacity) {
        super(capacity);
    }
}
