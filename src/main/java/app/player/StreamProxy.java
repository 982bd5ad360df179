package app.player;

import app.common.IndexedFunction;
import app.dispatch.ProxyLoop;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loopback HTTP proxy: serves the current track at /track/<id>, from the music cache when a
 * complete copy exists, otherwise straight from upstream while filling the cache.
 */
public final class StreamProxy {

    /**
     * The single instance whose register is synchronized. Every other member is static, so all
     * callers share one server, one port and one current track.
     */
    public static final StreamProxy INSTANCE = new StreamProxy();

    /**
     * At most this many files passing CacheFileFilter stay in the music folder. trimCache deletes
     * the rest before a new download is written.
     */
    private static final int MAX_CACHE_FILES = 12;
    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes. An upstream stream stops once its running total
     * passes this.
     */
    private static final long MAX_ENTRY_BYTES = 100L * 1024 * 1024;

    public static ServerSocket serverSocket;
    public static int port;
    public static okhttp3.OkHttpClient httpClient;
    /**
     * Only one track is served at a time. register replaces it under the instance lock and proxy
     * threads read it without one, hence volatile.
     */
    public static volatile CacheEntry currentRequest;

    /** The cache file for [streamUrl]: music/<MD5 of the URL>.mp3 under [cacheDir]. */
    public static File audioCacheFile(File cacheDir, String streamUrl) throws NoSuchAlgorithmException {
        File dir = new File(cacheDir, "music");
        dir.mkdirs();
        // The name depends only on the URL, so the same URL always maps to the same cache file and
        // a later register finds a completed copy.
        byte[] hash = MessageDigest.getInstance("MD5").digest(streamUrl.getBytes(kotlin.text.Charsets.UTF_8));
        String name = H2.l_2.a0(hash, "", new IndexedFunction(24), 30);
        return new File(dir, name + ".mp3");
    }

    /** Deletes the files beyond [MAX_CACHE_FILES] (and their .done markers), sparing [keepName]. */
    public static void trimCache(File dir, String keepName) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles(new CacheFileFilter());
        // listFiles returns null when the folder cannot be listed. With 12 files or fewer there is
        // nothing to trim.
        if (files == null || files.length <= MAX_CACHE_FILES) {
            return;
        }
        List<File> sorted = (List<File>) kotlin.collections.ArraysKt.sortedWith(files, new CacheFileComparator(1));
        // The first length − 12 files in the comparator's order are dropped: with 15 files, the
        // first 3.
        List<File> excess = (List<File>) kotlin.collections.CollectionsKt.take(sorted, files.length - MAX_CACHE_FILES);
        for (File file : excess) {
            // keepName is the file about to be written. If it falls among the excess it stays, and
            // 13 files remain.
            if (!Intrinsics.areEqual(file.getName(), keepName)) {
                try {
                    // The marker goes first, so a data file left behind by a failed delete is no
                    // longer taken as complete. Failures are swallowed either way.
                    new File(file.getAbsolutePath() + ".done").delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    file.delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
    }

    public static void startServer() throws UnknownHostException {
        try {
            ServerSocket active = serverSocket;
            // Already listening: the earlier port stays valid and no second accept thread starts.
            if (active != null && !active.isClosed()) {
                return;
            }
            final ServerSocket socket = new ServerSocket(0, 4, InetAddress.getByName("127.0.0.1"));
            serverSocket = socket;
            port = socket.getLocalPort();
            Thread thread = new Thread(new ProxyLoop(16, socket), "ipi-proxy");
            thread.setDaemon(true);
            thread.start();
            Log.i("IpiStreamProxy", "proxy on 127.0.0.1:" + port);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Answers one request: the current track for /track/<its id>, honouring a Range start; else 404. */
    public static void serveClient(Socket client) {
        try {
            // A client that stalls longer than 15 s gets a SocketTimeoutException instead of
            // holding its thread.
            client.setSoTimeout(15000);
            try {
                InputStream input = client.getInputStream();
                Intrinsics.checkNotNullExpressionValue(input, "getInputStream(...)");
                BufferedReader reader = new BufferedReader(new InputStreamReader(input, kotlin.text.Charsets.ISO_8859_1), 8192);
                String requestLine = reader.readLine();
                // The client closed without sending a request line.
                if (requestLine == null) {
                    client.close();
                    return;
                }
                // −1 means no usable Range header. A start of 0 or one at or past the file's end
                // also gets a full 200 in writeLocalFile.
                long rangeStart = -1;
                while (true) {
                    String line = reader.readLine();
                    if (line != null) {
                        if (!kotlin.text.StringsKt.isBlank(line)) {
                            if (!kotlin.text.StringsKt.startsWith(line, "Range:", true)) {
                                continue;
                            }
                            // Only the start is read: "bytes=500-999" gives 500 and the end is
                            // ignored. A suffix range like "bytes=-500" does not match and leaves
                            // −1.
                            Matcher matcher = Pattern.compile("bytes=(\\d+)-").matcher(line);
                            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                            kotlin.text.MatchResult match = y.c_2.f(matcher, 0, line);
                            if (match != null) {
                                rangeStart = Long.parseLong((String) match.getGroupValues().get(1));
                                continue;
                            }
                            continue;
                        }
                    }
                    OutputStream output = client.getOutputStream();
                    List<String> requestParts = c3.m_2.y0(requestLine, new String[]{" "});
                    // The path is the second space-separated token of the request line. Without
                    // one, "" is used and the request gets 404.
                    String requestPath = (String) H2.n_2.A0(1, requestParts);
                    if (requestPath == null) {
                        requestPath = "";
                    }
                    Matcher idMatcher = Pattern.compile("/track/(\\d+)").matcher(requestPath);
                    Intrinsics.checkNotNullExpressionValue(idMatcher, "matcher(...)");
                    kotlin.text.MatchResult idMatch = y.c_2.f(idMatcher, 0, requestPath);
                    String idGroup = idMatch != null ? (String) idMatch.getGroupValues().get(1) : null;
                    Integer idFromPath = idGroup != null ? kotlin.text.StringsKt.toIntOrNull(idGroup) : null;
                    CacheEntry current = currentRequest;
                    // Ids from an earlier register no longer match and get 404.
                    if (idFromPath == null || current == null || current.id != idFromPath) {
                        byte[] notFound = "HTTP/1.1 404 Not Found\r\nConnection: close\r\n\r\n".getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(notFound, "getBytes(...)");
                        output.write(notFound);
                        client.close();
                        return;
                    }
                    File cached = current.cacheFile;
                    File done = new File(current.cacheFile.getAbsolutePath() + ".done");
                    // The file alone may be a partial or aborted download, so only a .done marker
                    // makes it servable from disk. Otherwise the track is fetched again and
                    // rangeStart is not used.
                    if (cached.exists() && done.exists()) {
                        Intrinsics.checkNotNull(output);
                        writeLocalFile(output, cached, rangeStart);
                        client.close();
                        return;
                    }
                    Intrinsics.checkNotNull(output);
                    streamFromUpstream(output, current);
                    client.close();
                    return;
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(client, th);
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Serves a fully cached file; a start offset inside the file gives a 206 from that byte on. */
    public static void writeLocalFile(OutputStream output, File file, long offset) throws IOException {
        long fileSize = file.length();
        // An offset outside (0, size) serves the whole file. Example: size 1000 and offset 400
        // give "bytes 400-999/1000" with Content-Length 600.
        boolean range = offset > 0 && offset < fileSize;
        long start = range ? offset : 0;
        String headers;
        if (range) {
            headers = "HTTP/1.1 206 Partial Content\r\nContent-Type: audio/mpeg\r\nContent-Range: bytes " + start + "-" + (fileSize - 1) + "/" + fileSize + "\r\nContent-Length: " + (fileSize - start) + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n";
        } else {
            headers = "HTTP/1.1 200 OK\r\nContent-Type: audio/mpeg\r\nContent-Length: " + fileSize + "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n";
        }
        byte[] headerBytes = headers.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(headerBytes, "getBytes(...)");
        output.write(headerBytes);
        FileInputStream input = new FileInputStream(file);
        try {
            input.skip(start);
            a.a_2.q(input, output, 65536);
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(input, th);
            throw th;
        }
        input.close();
        output.flush();
    }

    /** Streams the upstream body to the client; a complete audio body is also stored in the cache. */
    public static void streamFromUpstream(OutputStream output, CacheEntry entry) throws IOException {
        okhttp3.OkHttpClient http = httpClient;
        // Before any register there is no client. Nothing is written and serveClient closes the
        // socket with an empty reply.
        if (http != null) {
            A.e_2 requestBuilder = new A.e_2(8);
            String streamUrl = entry.url;
            requestBuilder.h0(streamUrl);
            File cacheFile = entry.cacheFile;
            for (Map.Entry header : (Set<Map.Entry>) entry.headers.entrySet()) {
                requestBuilder.I((String) header.getKey(), (String) header.getValue());
            }
            okhttp3.Response response = http.newCall(requestBuilder.n()).execute();
            try {
                // A failed upstream response becomes 502 and nothing is cached.
                if (!response.isSuccessful()) {
                    Log.w("IpiStreamProxy", "upstream " + streamUrl + " -> " + response.code());
                    byte[] bad = "HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\n\r\n".getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bad, "getBytes(...)");
                    output.write(bad);
                    response.close();
                    return;
                }
                okhttp3.ResponseBody body = response.body();
                if (body == null) {
                    response.close();
                    return;
                }
                InputStream inputStream = body.source().inputStream();
                // The first three bytes are read in full, looping over short reads, before any
                // header goes out, so a non-audio body can still be refused with 502. 73, 68, 51
                // are ASCII "ID3"; −1 is 0xFF, and the mask 224 requires the top three bits of the
                // next byte.
                byte[] buf = new byte[3];
                int read = 0;
                while (read < 3) {
                    int got = inputStream.read(buf, read, 3 - read);
                    if (got < 0) {
                        break;
                    }
                    read += got;
                }
                // An ID3 tag or an MPEG frame sync marks the body as audio.
                if (read == 3 && ((buf[0] == 73 && buf[1] == 68 && buf[2] == 51) || (buf[0] == -1 && (buf[1] & 224) == 224))) {
                    long contentLength = body.contentLength();
                    StringBuilder header2 = new StringBuilder();
                    header2.append("HTTP/1.1 200 OK\r\n");
                    header2.append("Content-Type: audio/mpeg\r\n");
                    // With no known length, Content-Length is left out and the closed connection
                    // ends the body.
                    if (contentLength > 0) {
                        header2.append("Content-Length: ").append(contentLength).append("\r\n");
                    }
                    header2.append("Connection: close\r\n\r\n");
                    String headerString = header2.toString();
                    Intrinsics.checkNotNullExpressionValue(headerString, "toString(...)");
                    byte[] byteArray = headerString.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(byteArray, "getBytes(...)");
                    output.write(byteArray);
                    // These bytes were already taken from the stream, so they go to the client and
                    // the cache file first.
                    output.write(buf, 0, read);
                    File cacheDir = cacheFile.getParentFile();
                    String name = cacheFile.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Trimming runs before the new file is created and spares its name.
                    trimCache(cacheDir, name);
                    Object fileStream;
                    try {
                        fileStream = new FileOutputStream(cacheFile);
                    } catch (Throwable th) {
                        fileStream = ResultKt.createFailure(th);
                    }
                    // While openFailed is true, nothing more is written to the cache, but the
                    // client is still served.
                    boolean openFailed = true;
                    if (G2.m_2.a(fileStream) != null) {
                        fileStream = null;
                    } else {
                        openFailed = false;
                    }
                    FileOutputStream fileOutput = (FileOutputStream) fileStream;
                    if (fileOutput != null) {
                        fileOutput.write(buf, 0, read);
                    }
                    long total = read;
                    byte[] buffer = new byte[65536];
                    try {
                        while (true) {
                            int got2 = inputStream.read(buffer);
                            if (got2 < 0) {
                                break;
                            }
                            output.write(buffer, 0, got2);
                            // After the first failed cache write, further writes stop. The client
                            // keeps getting data and the file never gets a marker.
                            if (!openFailed) {
                                Object written;
                                if (fileOutput != null) {
                                    try {
                                        fileOutput.write(buffer, 0, got2);
                                        written = Unit.INSTANCE;
                                    } catch (Throwable th) {
                                        written = ResultKt.createFailure(th);
                                    }
                                } else {
                                    written = null;
                                }
                                if (G2.m_2.a(written) != null) {
                                    openFailed = true;
                                }
                            }
                            total += got2;
                            // Past the cap the loop ends, so the body is cut short for the client
                            // too.
                            if (total > MAX_ENTRY_BYTES) {
                                break;
                            }
                        }
                        output.flush();
                        if (fileOutput != null) {
                            try {
                                fileOutput.close();
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                        // The marker is written only when every cache write succeeded and the body
                        // reached the announced length, or none was announced, and was not cut at
                        // the cap. It holds the byte
                        // count as text: 5,000,000 bytes give "5000000".
                        if (!openFailed && (contentLength <= 0 || total >= contentLength) && total <= MAX_ENTRY_BYTES) {
                            File done = new File(cacheFile.getAbsolutePath() + ".done");
                            R2.b_2.W(done, String.valueOf(total));
                        }
                        String msg = "streamed " + (total / 1024) + " KB for " + streamUrl;
                        Log.i("IpiStreamProxy", msg);
                    } catch (Exception e) {
                        // A mid-stream failure, such as the client hanging up, deletes the partial
                        // file. The exception is not rethrown, so serveClient still closes the
                        // socket normally.
                        if (fileOutput != null) {
                            try {
                                fileOutput.close();
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                        try {
                            cacheFile.delete();
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        Log.i("IpiStreamProxy", "stream aborted (" + e.getMessage() + ") after " + (total / 1024) + " KB");
                    }
                    response.close();
                    return;
                }
                Log.w("IpiStreamProxy", "upstream " + streamUrl + ": not audio");
                byte[] bad2 = "HTTP/1.1 502 Bad Gateway\r\nConnection: close\r\n\r\n".getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bad2, "getBytes(...)");
                output.write(bad2);
                response.close();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
        }
    }

    public final synchronized String register(int id, String streamUrl, Map<String, String> headers, File cacheDir, okhttp3.OkHttpClient http) throws UnknownHostException, NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(http, "http");
        httpClient = http;
        startServer();
        currentRequest = new CacheEntry(id, streamUrl, headers, audioCacheFile(cacheDir, streamUrl));
        return "http://127.0.0.1:" + port + "/track/" + id;
    }

    /** Rethrows [thrown] unchanged, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
