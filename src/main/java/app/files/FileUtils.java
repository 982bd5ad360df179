/*
 * Whole-file helpers over java.io streams: readBytes and readText load a file into memory,
 * writeBytes and writeText replace its contents, and writeText hands encoding to writeStringTo,
 * which splits long strings into chunks. Each method that opens a stream closes it through
 * closeFinally on failure and through close() on success. resolveCacheDir builds an image_cache
 * path under a given directory.
 */
package app.files;

import B.o_2;

import H2.l_2;

import kotlin.jvm.internal.Intrinsics;

import c3.m_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

import kotlin.io.CloseableKt;

public abstract class FileUtils
extends o_2 {
    public static byte[] readBytes(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytes;
            try {
                long length = file.length();
                // Array sizes are int, so a longer file fails before any allocation.
                if (length > Integer.MAX_VALUE) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
                int size = (int)length;
                bytes = new byte[size];
                int remaining = size;
                int offset = 0;
                // read may return fewer bytes than asked for, so the loop advances offset until
                // remaining reaches zero or read returns -1 at end of stream.
                while (remaining > 0) {
                    int read = fileInputStream.read(bytes, offset, remaining);
                    if (read < 0) break;
                    remaining -= read;
                    offset += read;
                }
                // The stream ended early: with length 100 but only 60 bytes read, remaining is 40
                // and the array is trimmed to 60.
                if (remaining > 0) {
                    bytes = Arrays.copyOf(bytes, offset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                } else {
                    // The array is full, so one extra read checks whether the file grew after its
                    // length was taken; -1 means the array is already exact.
                    int nextByte = fileInputStream.read();
                    if (nextByte != -1) {
                        ExposedByteStream exposedByteStream = new ExposedByteStream(8193);
                        exposedByteStream.write(nextByte);
                        a.a_2.q(fileInputStream, exposedByteStream, 8192);
                        // With size 100 and 50 further bytes in the stream, totalSize is 150; a
                        // sum past Integer.MAX_VALUE wraps negative and is caught below.
                        int totalSize = exposedByteStream.size() + size;
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = exposedByteStream.getBuffer();
                        bytes = Arrays.copyOf(bytes, totalSize);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                        l_2.N(size, 0, exposedByteStream.size(), extraBytes, bytes);
                    }
                }
            }
            catch (Throwable throwable) {
                // Rethrowing inside try/finally lets closeFinally close the stream while the
                // original throwable keeps propagating, with any close failure attached as
                // suppressed.
                try {
                    throw throwable;
                }
                finally {
                    CloseableKt.closeFinally(fileInputStream, throwable);
                }
            }
            fileInputStream.close();
            return bytes;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the whole file as UTF-8, 8192 chars per read, into a StringWriter.
     */
    public static String readText(File file) throws IOException {
        Charset charset = kotlin.text.Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String text;
        try {
            StringWriter stringWriter = new StringWriter();
            char[] chars = new char[8192];
            for (int read = inputStreamReader.read(chars); read >= 0; read = inputStreamReader.read(chars)) {
                stringWriter.write(chars, 0, read);
            }
            text = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        }
        catch (Throwable throwable) {
            try {
                throw throwable;
            }
            finally {
                CloseableKt.closeFinally(inputStreamReader, throwable);
            }
        }
        inputStreamReader.close();
        return text;
    }

    /**
     * Returns image_cache placed under file, or the child alone when its own path counts as
     * rooted.
     */
    public static File resolveCacheDir(File file) {
        File child = new File("image_cache");
        String path = child.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        char separator = File.separatorChar;
        int index = m_2.l0(path, separator, 0, 4);
        // rootLength depends on where index lands: at 0, a doubled leading separator triggers
        // further searches from 2; above 0, only a preceding ':' counts; at -1, m_2.i0(path, ':')
        // decides.
        int rootLength = index == 0 ? ((path.length() > 1 && path.charAt(1) == separator ? ((index = m_2.l0(path, separator, 2, 4)) < 0 ? 1 : ((index = m_2.l0(path, separator, index + 1, 4)) < 0 ? path.length() : index + 1)) : 1)) : (index > 0 ? (path.charAt(index + -1) == ':' ? index + 1 : 0) : (index == -1 && m_2.i0(path, ':') ? path.length() : 0));
        boolean rooted = rootLength > 0;
        if (rooted) {
            return child;
        }
        String base = file.toString();
        Intrinsics.checkNotNullExpressionValue(base, "toString(...)");
        // An empty base gives plain image_cache; a base such as /data, when m_2.i0 is false, gets
        // a separator before image_cache.
        boolean bare = base.length() == 0;
        bare = bare || m_2.i0(base, separator);
        if (bare) return new File(base + child);
        return new File(base + separator + child);
    }

    public static void writeBytes(File file, byte[] array) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(array, "array");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(array);
        }
        catch (Throwable throwable) {
            try {
                throw throwable;
            }
            finally {
                CloseableKt.closeFinally(fileOutputStream, throwable);
            }
        }
        fileOutputStream.close();
    }

    public static void writeText(File file, String text) throws IOException {
        Charset charset = kotlin.text.Charsets.UTF_8;
        // text is checked before the file is opened, so a null text leaves any existing file
        // untouched.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            writeStringTo(fileOutputStream, text, charset);
        }
        catch (Throwable throwable) {
            try {
                throw throwable;
            }
            finally {
                CloseableKt.closeFinally(fileOutputStream, throwable);
            }
        }
        fileOutputStream.close();
    }

    /**
     * Text under 16384 chars is encoded by one getBytes call; longer text goes through the encoder
     * in chunks of at most 8192 chars.
     */
    public static final void writeStringTo(FileOutputStream fileOutputStream, String text, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() < 16384) {
            byte[] bytes = text.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            fileOutputStream.write(bytes);
            return;
        }
        CharsetEncoder charsetEncoder = charset.newEncoder();
        CharsetEncoder replacingEncoder = charsetEncoder.onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        CharBuffer charBuffer = CharBuffer.allocate(8192);
        Intrinsics.checkNotNull(replacingEncoder);
        // Output room is 8192 times the rounded-up maxBytesPerChar, which is 24576 bytes for
        // UTF-8's 3.0, so one full char chunk cannot overflow and encode ends in underflow.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8192 * (int)(float)Math.ceil(replacingEncoder.maxBytesPerChar()));
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "allocate(...)");
        // Number of chars (a pending high surrogate) carried over to the next chunk
        int leftover = 0;
        int end;
        for (int start = 0; start < text.length(); start = end) {
            // A carried char shortens the copy by one: for 20000 chars with one char left over,
            // the second chunk copies 8191 chars to indices 1 through 8191.
            int copyLength = Math.min(8192 - leftover, text.length() - start);
            end = start + copyLength;
            char[] chars = charBuffer.array();
            Intrinsics.checkNotNullExpressionValue(chars, "array(...)");
            text.getChars(start, end, chars, leftover);
            charBuffer.limit(copyLength + leftover);
            // endOfInput is true only for the last chunk, so earlier calls may leave a trailing
            // high surrogate unread; any result other than underflow fails the check.
            if (!replacingEncoder.encode(charBuffer, byteBuffer, end == text.length()).isUnderflow()) {
                throw new IllegalStateException("Check failed.");
            }
            fileOutputStream.write(byteBuffer.array(), 0, byteBuffer.position());
            // get() reads the char at position, which is the one left unread, and put(0, ...)
            // moves it to the front; clear() then resets position and limit without erasing it.
            leftover = charBuffer.position() != charBuffer.limit() ? 1 : 0;
            if (leftover != 0) {
                charBuffer.put(0, charBuffer.get());
            }
            charBuffer.clear();
            byteBuffer.clear();
        }
    }

    // Rethrows the original throwable unwrapped, including the undeclared IOException.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
