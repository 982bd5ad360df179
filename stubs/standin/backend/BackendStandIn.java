// Backend stand-in: a small local replacement for IPI's backend server, which is not in the
// repository. It runs on this machine (MockWebServer from okhttp's mockwebserver, HTTP and
// WebSocket) and keeps all its state in memory. Not the app's code: started by the tests and by the
// start command (src/test/java/st/ipi/app/Launcher.kt).
//
// Start:  BackendStandIn.start() -> a new server on 127.0.0.1:<free port>; it also sets the system
//         property ipi.hosts so that app.example, backend.example, assistant.example and api.example
//         reach it (app.dispatch.HostRedirect). Its base URL: .url
//
// Known user (password login): username "demo", password "demo-pass" (name "Дима", 10 credits).
// The verification page signs in as this user too.
//
// Endpoints (JSON objects in and out; errors are {"error": text} with an HTTP status):
//   POST /v1/auth/device {client, device}     -> {deviceCode, userCode, verificationUri, interval, expiresIn}
//   GET  /device?user_code=X                  the verification page; its form POSTs /device
//                                             (user_code, decision=allow|deny), as a user confirming on the website
//   GET  /speech                              the page where the person trying the app says something: its form
//                                             POSTs /speech (text); POST /speech {text} -> {queued} does the same.
//                                             The utterances wait in a queue; tests call say(text)
//   POST /v1/auth/device/token {deviceCode}   -> {status: pending|denied|expired|granted[, token, refresh, username]}
//   POST /v1/auth/login {username, password}  -> {token, refresh, username}
//   POST /v1/auth/refresh {refresh}           -> {token, refresh, username}; 401 when the refresh token is unknown
//   Bearer token needed below (401 when missing, unknown or expired; a token lives an hour):
//   GET  /v1/me -> {id, username, name}          POST /v1/profile {label, userId}
//   GET  /v1/balance -> {balance}                POST /v1/chat {messages:[{role, content}]} -> {reply, emotion, actions}
//   POST /v1/stt {audio, mime} -> {text}         POST /v1/tts {text, voice, emotion} -> {audio, mimeType}
//   GET  /v1/voices -> {presets, clones, selectedVoice}  POST /v1/voices/select {voice} (Cherry or Ethan)
//   GET  /v1/memory -> {facts}                   DELETE /v1/memory (clears)
//   GET  /v1/reminders -> {reminders:[{id, text, action, nextAt, describe, act, actParams}]}
//   DELETE /v1/reminders/{id}                    POST /v1/reminders/{id}/fired (one-off: gone; daily: next day)
//   GET  /v1/telegram/status, POST /v1/telegram/connect {token}, POST /v1/telegram/disconnect
//        -> {connected, botUsername, channelId, channelTitle}
//   POST /v1/face/remember {name, image}, POST /v1/face/identify {image} -> {text, names},
//   POST /v1/face/forget {name} -> {removed}, GET /v1/face/list -> {names}
//   POST /v1/vision/describe {image, question} -> {text}
//   POST /v1/upload {data: "data:<mime>;base64,...", kind} -> {url}; GET /uploads/<id> serves it
//   POST /v1/legal/accept {privacyVersion, termsVersion}; GET /legal/... the documents
//   GET  /v1/releases -> {platforms:{android:{version, file, sha256, size}}}; GET /download/app.apk
//   GET  /app/  the agent web app (assistant.example/app/): a plain page for the app's WebView. It
//        defines window.__ipiOpenPanel(name) (the wallet answers that paying is not available here; the
//        voice studio offers the presets, a tap saves the choice through /v1/voices/select) and
//        window.__ipiAgentTask(task, newProject), which reports through the IpiNative bridge:
//        agentStatus {running, label}, then agentResult {ok, task, items:[{url, kind, title, mime}]}
//        with one link, /app/result?task=<task>, a page that repeats the task.
//   /v1/live  the live voice WebSocket, served by LiveStandIn through the field `live` below (404 while unset).
//
// Rules (the AI parts are plain rules computed from the request, never one fixed answer):
//   chat:   costs 1 credit; under 1 credit -> 402 "insufficient_credits". While requireLegal(..) has
//           set documents the user has not accepted -> 409 {code: LEGAL_REACCEPT_REQUIRED, legal}.
//           The message answered is the last user message. "напомни [мне] сейчас …[:] X" adds
//           nothing and answers «Напоминаю: X.»; "напомни [через N минут|часов] X" adds
//           a reminder X (in N minutes, else in an hour); "публикуй X" adds a daily telegram_post;
//           "запомни[, что] X" adds the fact X; device phrases give one action (see ACTIONS:
//           «позвони маме» -> call_phone {contact: "маме"}, needs confirmation; «таймер на 5 мин» ->
//           set_timer {seconds: 300}; «включи радио джаз» -> play_music {radio: true, query: "джаз"};
//           «поручи агенту X» -> open_agent {task: X}, the agent's task;
//           digit runs up to 9 digits are numbers, longer ones such as phone numbers text); anything else is
//           answered «Вы сказали: «X». Слов: N.». Emotion: "спасибо" -> happy, "груст" -> sad, "!" -> excited.
//   tts:    a 16 kHz mono WAV, 60 ms per character (at least 0.3 s), a tone whose pitch follows the
//           voice name; the text is kept in the WAV's "note" chunk.
//   stt:    the WAV's "note" chunk when it has one (so synthesized speech is heard back as said);
//           else "" for silence (peak under 500), else the next utterance said at /speech, else
//           "речь N,N с" with the recording's length (plain words: the app takes it as speech).
//           The live socket (LiveStandIn) hears the same queue.
//   vision: the JPEG's size, light or dark (mean brightness) and its strongest colour channel.
//   faces:  an image matches a remembered face when their 8x8 average hashes differ in at most 8
//           bits (identical bytes when the image cannot be decoded).
//   telegram: a token of the shape \d{6,}:[A-Za-z0-9_-]{30,} connects bot "ipi_<digits>_bot".
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendStandIn extends Dispatcher {
    public static final String[] HOSTS = {
        "app.example", "backend.example", "assistant.example", "api.example",
    };

    /** Device phrases -> tool name, argument names (one per group), needs confirmation. */
    private static final Object[][] ACTIONS = {
        {"поручи агенту (.+)", "open_agent", new String[] {"task"}, false},
        {"позвони (.+)", "call_phone", new String[] {"contact"}, true},
        {"(?:отправь|напиши) смс (\\S+) (.+)", "send_sms", new String[] {"contact", "text"}, true},
        {"будильник на (\\d{1,2})(?:[:.](\\d{2}))?", "set_alarm", new String[] {"hour", "minute"}, false},
        {"таймер на (\\d+) мин", "set_timer", new String[] {"seconds"}, false},
        {"(включи|выключи) фонарик", "toggle_flashlight", new String[] {"on"}, false},
        {"громкость (\\d+)", "set_volume", new String[] {"percent"}, false},
        {"включи (?:музыку |песню |(радио) )?(.+)", "play_music", new String[] {"radio", "query"}, false},
        {"открой (https?://\\S+)", "open_url", new String[] {"url"}, false},
        {"открой (.+)", "open_app", new String[] {"query"}, false},
        {"найди (.+)", "web_search", new String[] {"query"}, false},
    };

    /**
     * The live voice WebSocket (LiveStandIn.serve sets it): given the upgrade request to /v1/live
     * (query and headers included), return the server side's listener; null answers 404.
     */
    public volatile Function<RecordedRequest, WebSocketListener> live;

    public final String url;
    public final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final Map<String, DeviceCode> deviceCodes = new LinkedHashMap<>();
    private final Map<String, String[]> uploads = new HashMap<>();
    private final Queue<String> utterances = new ConcurrentLinkedQueue<>();
    private final byte[] apk = makeApk();
    private String privacyVersion = "1";
    private String termsVersion = "1";
    private int counter;

    /** The voices a user can choose (GET /v1/voices, POST /v1/voices/select). */
    private static final List<Map<String, Object>> VOICE_PRESETS = List.of(
        map("id", "Cherry", "label", "Черри", "gender", "female"),
        map("id", "Ethan", "label", "Итан", "gender", "male"));

    private static final class User {
        final String id, username, password, name;
        double balance = 10;
        String label, privacyAccepted = "1", termsAccepted = "1", botUsername, voice = "Cherry";
        final List<String> facts = new ArrayList<>();
        final List<Map<String, Object>> reminders = new ArrayList<>();
        final List<Object[]> faces = new ArrayList<>();

        User(String id, String username, String password, String name) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.name = name;
        }
    }

    private static final class DeviceCode {
        final String deviceCode, userCode, device;
        final long expiresAt;
        String status = "pending";

        DeviceCode(String deviceCode, String userCode, String device, long expiresAt) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
            this.device = device;
            this.expiresAt = expiresAt;
        }
    }

    private BackendStandIn() throws Exception {
        users.put("demo", new User("u-1", "demo", "demo-pass", "Дима"));
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        url = "http://127.0.0.1:" + server.getPort();
    }

    /** Starts a stand-in on a free port and points the placeholder hosts at it (ipi.hosts). */
    public static BackendStandIn start() {
        try {
            BackendStandIn standIn = new BackendStandIn();
            StringBuilder hosts = new StringBuilder();
            for (String host : HOSTS) hosts.append(host).append('=').append(standIn.url).append(',');
            for (String entry : System.getProperty("ipi.hosts", "").split(",")) {
                String name = entry.split("=", 2)[0].trim();
                if (entry.contains("=") && !List.of(HOSTS).contains(name)) hosts.append(entry).append(',');
            }
            System.setProperty("ipi.hosts", hosts.substring(0, hosts.length() - 1));
            return standIn;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in: " + e, e);
        }
    }

    public void stop() throws java.io.IOException {
        server.shutdown();
    }

    // Switches for tests and tries.

    /** Every access token given out so far now answers 401 (refresh tokens still work). */
    public synchronized void expireTokens() {
        tokenExpiry.replaceAll((token, at) -> 0L);
    }

    /** Refresh tokens given out so far are refused from now on. */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    public synchronized void setBalance(double credits) {
        users.get("demo").balance = credits;
    }

    /** New document versions: chat answers LEGAL_REACCEPT_REQUIRED until the user accepts them. */
    public synchronized void requireLegal(String privacy, String terms) {
        privacyVersion = privacy;
        termsVersion = terms;
    }

    /** What the user says next: the next recording with sound (STT or the live socket) is heard as [text]. */
    public void say(String text) {
        utterances.add(text);
    }

    /** The next utterance said, or null. */
    String nextUtterance() {
        return utterances.poll();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        try {
            return route(request);
        } catch (Exception e) {
            return json(400, map("error", "bad request: " + e.getMessage()));
        }
    }

    private MockResponse route(RecordedRequest request) throws Exception {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().clone().readUtf8();
        JsonObject in = body.startsWith("{") ? (JsonObject) Json.Default.parseToJsonElement(body) : new JsonObject(Map.of());
        switch (method + " " + path) {
            case "POST /v1/auth/device": return startDevice(str(in, "device"));
            case "GET /device": return page(devicePage(request.getRequestUrl().queryParameter("user_code")));
            case "POST /device": return confirmDevice(form(body));
            case "GET /speech": return page(speechPage());
            case "POST /speech": {
                String text = body.startsWith("{") ? str(in, "text") : form(body).get("text");
                if (text == null || text.isBlank()) return json(400, map("error", "нужен text"));
                say(text.trim());
                return body.startsWith("{") ? json(200, map("queued", utterances.size())) : page(speechPage());
            }
            case "POST /v1/auth/device/token": return pollDevice(str(in, "deviceCode"));
            case "POST /v1/auth/login": {
                User user = users.get(String.valueOf(str(in, "username")).trim().toLowerCase(Locale.ROOT));
                if (user == null || !user.password.equals(str(in, "password"))) {
                    return json(401, map("error", "Неверный логин или пароль"));
                }
                return json(200, session(user));
            }
            case "POST /v1/auth/refresh": {
                User user = refreshTokens.get(str(in, "refresh"));
                if (user == null) return json(401, map("error", "invalid_refresh"));
                Map<String, Object> out = session(user);
                refreshTokens.remove((String) out.get("refresh"));
                out.put("refresh", str(in, "refresh"));
                return json(200, out);
            }
            case "GET /v1/releases": {
                Map<String, Object> android = map("version", "1.1.0", "file", "/download/app.apk",
                    "sha256", sha256Hex(apk), "size", apk.length);
                return json(200, map("platforms", map("android", android)));
            }
            case "GET /download/app.apk":
                return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(apk));
            default:
                break;
        }
        if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
            String[] upload = uploads.get(path.substring(9));
            return new MockResponse().setHeader("Content-Type", upload[0]).setBody(new Buffer().write(Base64.getDecoder().decode(upload[1])));
        }
        if (path.startsWith("/legal/")) {
            return page("<h1>" + (path.contains("privacy") ? "Политика конфиденциальности" : "Публичная оферта")
                + "</h1><p>Редакция " + path.substring(path.lastIndexOf('-') + 1) + ".</p>");
        }
        if (path.equals("/app/") || path.equals("/app")) return page(AGENT_PAGE);
        if (path.equals("/app/result")) {
            return page("<h1>Результат</h1><p>" + String.valueOf(request.getRequestUrl().queryParameter("task")).replace("<", "&lt;") + "</p>");
        }
        if (path.equals("/v1/live")) {
            Function<RecordedRequest, WebSocketListener> hook = live;
            WebSocketListener listener = hook == null ? null : hook.apply(request);
            return listener == null ? json(404, map("error", "live: no live socket served"))
                : new MockResponse().withWebSocketUpgrade(listener);
        }
        if (!path.startsWith("/v1/")) return json(404, map("error", "not found: " + method + " " + path));
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        User user = tokens.get(token);
        if (user == null || tokenExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) {
            return json(401, map("error", "unauthorized"));
        }
        return authorized(user, method, path, in);
    }

    private MockResponse authorized(User user, String method, String path, JsonObject in) throws Exception {
        switch (method + " " + path) {
            case "GET /v1/me": return json(200, map("id", user.id, "username", user.username, "name", user.name));
            case "POST /v1/profile":
                user.label = str(in, "label");
                return ok();
            case "GET /v1/balance": return json(200, map("balance", user.balance));
            case "POST /v1/chat": return chat(user, (JsonArray) in.get("messages"));
            case "POST /v1/stt": return json(200, map("text", transcribe(Base64.getDecoder().decode(str(in, "audio")))));
            case "POST /v1/tts": {
                String text = String.valueOf(str(in, "text"));
                byte[] wav = wav(text, String.valueOf(str(in, "voice")));
                return json(200, map("audio", Base64.getEncoder().encodeToString(wav), "mimeType", "audio/wav"));
            }
            case "GET /v1/voices":
                return json(200, map("presets", VOICE_PRESETS, "clones", List.of(), "selectedVoice", user.voice));
            case "POST /v1/voices/select": {
                String voice = String.valueOf(str(in, "voice"));
                if (VOICE_PRESETS.stream().noneMatch(preset -> preset.get("id").equals(voice))) return json(400, map("error", "Нет такого голоса"));
                user.voice = voice;
                return ok();
            }
            case "GET /v1/memory": return json(200, map("facts", user.facts));
            case "DELETE /v1/memory":
                user.facts.clear();
                return ok();
            case "GET /v1/reminders": return json(200, map("reminders", user.reminders));
            case "GET /v1/telegram/status": return telegram(user);
            case "POST /v1/telegram/connect": {
                Matcher m = Pattern.compile("(\\d{6,}):[A-Za-z0-9_-]{30,}").matcher(String.valueOf(str(in, "token")));
                if (!m.matches()) return json(400, map("error", "Неверный токен бота"));
                user.botUsername = "ipi_" + m.group(1) + "_bot";
                return telegram(user);
            }
            case "POST /v1/telegram/disconnect":
                user.botUsername = null;
                return telegram(user);
            case "POST /v1/face/remember":
                user.faces.add(new Object[] {str(in, "name"), faceHash(str(in, "image"))});
                return ok();
            case "POST /v1/face/identify": {
                String hash = faceHash(str(in, "image"));
                List<String> names = new ArrayList<>();
                for (Object[] face : user.faces) {
                    if (sameFace(hash, (String) face[1]) && !names.contains((String) face[0])) names.add((String) face[0]);
                }
                String text = names.isEmpty() ? "Не узнаю этого человека." : "Это " + String.join(" и ", names) + ".";
                return json(200, map("text", text, "names", names));
            }
            case "POST /v1/face/forget": {
                int before = user.faces.size();
                user.faces.removeIf(face -> ((String) face[0]).equalsIgnoreCase(str(in, "name")));
                return json(200, map("removed", before - user.faces.size()));
            }
            case "GET /v1/face/list": {
                List<String> names = new ArrayList<>();
                for (Object[] face : user.faces) if (!names.contains((String) face[0])) names.add((String) face[0]);
                return json(200, map("names", names));
            }
            case "POST /v1/vision/describe": return describe(str(in, "image"), str(in, "question"));
            case "POST /v1/upload": {
                Matcher m = Pattern.compile("data:([^;,]+);base64,(.+)", Pattern.DOTALL).matcher(String.valueOf(str(in, "data")));
                if (!m.matches()) return json(400, map("error", "нужен data: URL"));
                String id = "u" + (++counter);
                uploads.put(id, new String[] {m.group(1), m.group(2)});
                return json(200, map("url", "https://app.example/uploads/" + id));
            }
            case "POST /v1/legal/accept":
                if (!privacyVersion.equals(str(in, "privacyVersion")) || !termsVersion.equals(str(in, "termsVersion"))) {
                    return json(400, map("error", "Это не текущая редакция документов"));
                }
                user.privacyAccepted = privacyVersion;
                user.termsAccepted = termsVersion;
                return ok();
            default:
                break;
        }
        Matcher reminder = Pattern.compile("/v1/reminders/([^/]+)(/fired)?").matcher(path);
        if (reminder.matches()) {
            Map<String, Object> found = null;
            for (Map<String, Object> r : user.reminders) if (r.get("id").equals(reminder.group(1))) found = r;
            if (found == null) return json(404, map("error", "нет такого напоминания"));
            if (method.equals("DELETE") || reminder.group(2) != null && !"telegram_post".equals(found.get("action"))) {
                user.reminders.remove(found);
            } else if (method.equals("POST") && reminder.group(2) != null) {
                found.put("nextAt", (Long) found.get("nextAt") + 24 * 3600_000L);
            }
            return ok();
        }
        return json(404, map("error", "not found: " + method + " " + path));
    }

    // Device-code login.

    private MockResponse startDevice(String device) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder userCode = new StringBuilder();
        for (int i = 0; i < 8; i++) userCode.append(i == 4 ? "-" : "").append(alphabet.charAt(random.nextInt(alphabet.length())));
        DeviceCode code = new DeviceCode("dc-" + hex(16), userCode.toString(), device, System.currentTimeMillis() + 600_000);
        deviceCodes.put(code.deviceCode, code);
        return json(200, map("deviceCode", code.deviceCode, "userCode", code.userCode,
            "verificationUri", "https://app.example/device", "interval", 2, "expiresIn", 600));
    }

    private MockResponse pollDevice(String deviceCode) {
        DeviceCode code = deviceCodes.get(deviceCode);
        if (code == null || code.expiresAt < System.currentTimeMillis()) return json(200, map("status", "expired"));
        if (!code.status.equals("granted")) return json(200, map("status", code.status));
        deviceCodes.remove(deviceCode);
        Map<String, Object> out = session(users.get("demo"));
        out.put("status", "granted");
        return json(200, out);
    }

    private DeviceCode byUserCode(String userCode) {
        for (DeviceCode code : deviceCodes.values()) if (code.userCode.equalsIgnoreCase(String.valueOf(userCode).trim())) return code;
        return null;
    }

    private String devicePage(String userCode) {
        DeviceCode code = byUserCode(userCode);
        if (code == null) return "<p>Код не найден или устарел.</p>";
        return "<h1>Вход на устройстве</h1><p>Вы вошли как demo. Разрешить вход на «" + escape(code.device)
            + "» с кодом " + code.userCode + "?</p><form method=post action=/device><input type=hidden name=user_code value="
            + code.userCode + "><button name=decision value=allow>Разрешить</button>"
            + "<button name=decision value=deny>Отклонить</button></form>";
    }

    private String speechPage() {
        StringBuilder queued = new StringBuilder();
        for (String said : utterances) queued.append("<li>").append(escape(said)).append("</li>");
        return "<h1>Сказать приложению</h1><p>Следующая запись с микрофона, где есть звук, будет услышана как этот текст.</p>"
            + "<form method=post action=/speech><input name=text autofocus><button>Сказать</button></form>"
            + (queued.length() == 0 ? "" : "<p>Ждут записи:</p><ol>" + queued + "</ol>");
    }

    private MockResponse confirmDevice(Map<String, String> form) {
        DeviceCode code = byUserCode(form.get("user_code"));
        if (code == null) return page("<p>Код не найден или устарел.</p>");
        code.status = "deny".equals(form.get("decision")) ? "denied" : "granted";
        return page(code.status.equals("granted") ? "<p>Готово: вернитесь в приложение.</p>" : "<p>Вход отклонён.</p>");
    }

    private Map<String, Object> session(User user) {
        String token = "at-" + hex(12);
        String refresh = "rt-" + hex(12);
        tokens.put(token, user);
        tokenExpiry.put(token, System.currentTimeMillis() + 3600_000);
        refreshTokens.put(refresh, user);
        return map("token", token, "refresh", refresh, "username", user.username);
    }

    // Chat.

    private MockResponse chat(User user, JsonArray messages) {
        if (!privacyVersion.equals(user.privacyAccepted) || !termsVersion.equals(user.termsAccepted)) {
            return json(409, map("code", "LEGAL_REACCEPT_REQUIRED", "error", "Нужно принять обновлённые документы",
                "legal", map("privacy", map("version", privacyVersion, "url", "/legal/privacy-" + privacyVersion),
                    "terms", map("version", termsVersion, "url", "/legal/terms-" + termsVersion))));
        }
        if (user.balance < 1) return json(402, map("error", "insufficient_credits: пополните баланс"));
        user.balance -= 1;
        String text = "";
        for (JsonElement element : messages) {
            JsonObject m = (JsonObject) element;
            if ("user".equals(str(m, "role"))) text = String.valueOf(str(m, "content")).trim();
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String emotion = lower.contains("спасибо") ? "happy" : lower.contains("груст") ? "sad" : text.contains("!") ? "excited" : null;
        List<Object> actions = new ArrayList<>();
        String reply;
        Matcher m;
        if ((m = Pattern.compile("^напомни(?: мне)? сейчас(?:[^:]*:)? ?(.+)$").matcher(lower)).matches()) {
            reply = "Напоминаю: " + m.group(1) + ".";
        } else if ((m = Pattern.compile("^напомни(?: мне)?(?: через (\\d+) (мин|час)\\S*)? (.+)$").matcher(lower)).matches()) {
            long minutes = m.group(1) == null ? 60 : Long.parseLong(m.group(1)) * (m.group(2).equals("час") ? 60 : 1);
            user.reminders.add(reminder(m.group(3), "notify", minutes));
            reply = "Напомню: " + m.group(3) + ".";
        } else if ((m = Pattern.compile("^публикуй (.+)$").matcher(lower)).matches()) {
            user.reminders.add(reminder(m.group(1), "telegram_post", 24 * 60));
            reply = "Буду публиковать каждый день: " + m.group(1) + ".";
        } else if ((m = Pattern.compile("^запомни,? (?:что )?(.+)$").matcher(lower)).matches()) {
            user.facts.add(m.group(1));
            reply = "Запомнил: " + m.group(1) + ".";
        } else {
            reply = "Вы сказали: «" + text + "». Слов: " + (text.isEmpty() ? 0 : text.split("\\s+").length) + ".";
            for (Object[] action : ACTIONS) {
                if (!(m = Pattern.compile("(?:^|[^\\p{L}])" + action[0]).matcher(lower)).find()) continue;
                Map<String, Object> args = new LinkedHashMap<>();
                String[] names = (String[]) action[2];
                for (int i = 0; i < names.length; i++) {
                    String value = m.group(i + 1);
                    if (names[i].equals("on")) args.put("on", value.equals("включи"));
                    else if (names[i].equals("radio")) args.put("radio", value != null);
                    else if (names[i].equals("seconds")) args.put("seconds", Integer.parseInt(value) * 60);
                    else if (value != null && value.matches("\\d{1,9}")) args.put(names[i], Integer.parseInt(value));
                    else args.put(names[i], value == null ? 0 : value);
                }
                actions.add(map("name", action[1], "args", args, "requiresConfirm", action[3]));
                reply = "Выполняю: " + action[1] + ".";
                break;
            }
        }
        return json(200, map("reply", reply, "emotion", emotion, "actions", actions));
    }

    private Map<String, Object> reminder(String text, String action, long minutes) {
        return map("id", "r" + (++counter), "text", text, "action", action,
            "nextAt", System.currentTimeMillis() + minutes * 60_000, "describe", null, "act", null, "actParams", null);
    }

    private MockResponse telegram(User user) {
        return json(200, map("connected", user.botUsername != null, "botUsername", user.botUsername,
            "channelId", null, "channelTitle", null));
    }

    // Speech and images.

    private static byte[] wav(String text, String voice) {
        int rate = 16000;
        int samples = (int) (rate * Math.max(0.3, 0.06 * text.length()));
        double pitch = 180 + Math.floorMod(voice.hashCode(), 120);
        byte[] note = text.getBytes(StandardCharsets.UTF_8);
        int notePadded = note.length + (note.length & 1);
        ByteBuffer b = ByteBuffer.allocate(44 + 8 + notePadded + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(b.capacity() - 8).put("WAVEfmt ".getBytes()).putInt(16)
            .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("note".getBytes()).putInt(note.length).put(note);
        if (notePadded > note.length) b.put((byte) 0);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (6000 * Math.sin(2 * Math.PI * pitch * i / rate)));
        return b.array();
    }

    private String transcribe(byte[] wav) {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int rate = 16000, peak = 0, dataBytes = 0;
        for (int pos = 12; pos + 8 <= wav.length; ) {
            String id = new String(wav, pos, 4, StandardCharsets.US_ASCII);
            int size = Math.min(b.getInt(pos + 4), wav.length - pos - 8);
            if (size < 0) break;
            if (id.equals("note")) return new String(wav, pos + 8, size, StandardCharsets.UTF_8);
            if (id.equals("fmt ")) rate = b.getInt(pos + 12);
            if (id.equals("data")) {
                dataBytes = size;
                for (int i = pos + 8; i + 1 < pos + 8 + size; i += 2) peak = Math.max(peak, Math.abs(b.getShort(i)));
            }
            pos += 8 + size + (size & 1);
        }
        if (peak < 500) return "";
        String said = nextUtterance();
        return said != null ? said : String.format(Locale.ROOT, "речь %.1f с", dataBytes / 2.0 / rate).replace('.', ',');
    }

    private static BufferedImage image(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(String.valueOf(base64))));
        } catch (Exception e) {
            return null;
        }
    }

    private static MockResponse describe(String base64, String question) {
        BufferedImage img = image(base64);
        if (img == null) return json(400, map("error", "Не удалось прочитать изображение"));
        long[] sum = new long[3];
        int n = 0;
        for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 32)) {
            for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 32), n++) {
                int rgb = img.getRGB(x, y);
                sum[0] += rgb >> 16 & 255;
                sum[1] += rgb >> 8 & 255;
                sum[2] += rgb & 255;
            }
        }
        long brightness = (sum[0] + sum[1] + sum[2]) / 3 / n;
        int strongest = sum[0] >= sum[1] && sum[0] >= sum[2] ? 0 : sum[1] >= sum[2] ? 1 : 2;
        String text = "На фото " + img.getWidth() + "×" + img.getHeight() + ": " + (brightness < 100 ? "тёмный" : "светлый")
            + " кадр, больше всего " + new String[] {"красного", "зелёного", "синего"}[strongest] + ".";
        return json(200, map("text", question == null || question.isBlank() ? text : "На вопрос «" + question + "»: " + text));
    }

    private static String faceHash(String base64) throws Exception {
        BufferedImage img = image(base64);
        if (img == null) return "sha:" + sha256Hex(String.valueOf(base64).getBytes(StandardCharsets.UTF_8));
        int[] gray = new int[64];
        long total = 0;
        for (int i = 0; i < 64; i++) {
            int rgb = img.getRGB((i % 8) * img.getWidth() / 8, (i / 8) * img.getHeight() / 8);
            gray[i] = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3;
            total += gray[i];
        }
        StringBuilder bits = new StringBuilder();
        for (int g : gray) bits.append(g * 64L >= total ? '1' : '0');
        return bits.toString();
    }

    private static boolean sameFace(String a, String b) {
        if (a.startsWith("sha:") || b.startsWith("sha:")) return a.equals(b);
        int diff = 0;
        for (int i = 0; i < 64; i++) if (a.charAt(i) != b.charAt(i)) diff++;
        return diff <= 8;
    }

    // Release file: a zip (as an APK is) with a fixed pseudo-random payload, over 100000 bytes.

    private static byte[] makeApk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"st.ipi.app\" android:versionName=\"1.1.0\"/>".getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry("assets/payload.bin"));
                byte[] payload = new byte[120_000];
                new Random(1100).nextBytes(payload);
                zip.write(payload);
            }
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // Helpers.

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String sha256Hex(byte[] data) throws java.security.NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof String) return JsonElementKt.JsonPrimitive((String) value);
        if (value instanceof Number) return JsonElementKt.JsonPrimitive((Number) value);
        if (value instanceof Boolean) return JsonElementKt.JsonPrimitive((Boolean) value);
        if (value instanceof Map) {
            Map<String, JsonElement> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, toJson(v)));
            return new JsonObject(out);
        }
        List<JsonElement> out = new ArrayList<>();
        for (Object v : (List<Object>) value) out.add(toJson(v));
        return new JsonArray(out);
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(toJson(body).toString());
    }

    private static MockResponse ok() {
        return json(200, map("ok", true));
    }

    private static final String AGENT_PAGE = "<h1>Агент IPI</h1><p id=panel></p><p id=status></p><script>"
        + "function show(id,t){document.getElementById(id).textContent=t;}"
        + "window.__ipiOpenPanel=function(name){show('panel',name==='wallet'"
        + "?'Кошелёк: оплата в этой версии недоступна, кредиты не начислены.':'Панель: '+name);"
        + "if(name==='voicestudio'){['Cherry','Ethan'].forEach(function(v){var b=document.createElement('button');b.textContent=v;"
        + "b.onclick=function(){fetch('/v1/voices/select',{method:'POST',headers:{'Content-Type':'application/json',"
        + "Authorization:'Bearer '+localStorage.getItem('ipilab-token-v1')},body:JSON.stringify({voice:v})})"
        + ".then(function(){show('status','Голос: '+v);});};document.getElementById('panel').appendChild(b);});}};"
        + "window.__ipiAgentTask=function(task,newProject){"
        + "IpiNative.agentStatus(JSON.stringify({running:true,label:task}));show('status','Выполняю: '+task);"
        + "var url=location.origin+'/app/result?task='+encodeURIComponent(task);"
        + "IpiNative.agentStatus(JSON.stringify({running:false,label:task}));show('status','Готово: '+task);"
        + "IpiNative.agentResult(JSON.stringify({ok:true,task:task,items:[{url:url,kind:'link',title:task,mime:'text/html'}]}));};"
        + "if(window.__ipiPendingAgentTask){window.__ipiAgentTask(window.__ipiPendingAgentTask,!!window.__ipiPendingAgentNewProject);}"
        + "</script>";

    private static MockResponse page(String html) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<!doctype html><meta charset=utf-8><title>IPI</title>" + html);
    }
}
