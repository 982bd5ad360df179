package app.tts;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import app.dispatch.ListenAgainTask;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class WakeWordDetector {

    public final ContextWrapper context;

    public final T2.a_2 onWake;

    public final Handler handler;

    public SpeechRecognizer recognizer;

    public final kotlin.text.Regex wakePattern;

    public volatile boolean suppressed;

    public int errorCount;

    public final List wakeWords;

    public WakeWordDetector(ContextWrapper context, T2.a_2 onWake) {
        this.context = context;
        this.onWake = onWake;
        this.handler = new Handler(Looper.getMainLooper());
        this.wakeWords = kotlin.collections.CollectionsKt.listOf(new String[]{"ай пи ай", "ай пи и", "и пи ай", "апи ай", "привет ипи", "эй ипи", "окей ипи", "слушай ипи", "hey ipi", "ok ipi"});
        // Each alternative must stand between string ends or characters outside а-я and a-z, so
        // matches inside longer words are rejected.
        this.wakePattern = new kotlin.text.Regex("(?:^|[^а-яa-z])(?:ипи|айпи(?:ай)?|апиай|эпи|апи|и\\s?пи|ай\\s?пи(?:\\s?ай)?|ipi|api|ipa|проснись)(?:$|[^а-яa-z])");
    }

    /**
     * Ignored while suppressed; a match sets suppressed and cancels pending restarts before
     * onWake, so it fires once until restarted.
     */
    public static final void process(WakeWordDetector detector, String text) {
        if (detector.suppressed) {
            return;
        }
        String lowerCase = text.toLowerCase(new Locale("ru"));
        // ё is folded to е so phrases and pattern only need е.
        String normalized = lowerCase.replace('ё', 'е');
        if (kotlin.text.StringsKt.isBlank(normalized)) {
            return;
        }
        List list = detector.wakeWords;
        boolean found = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (kotlin.text.StringsKt.contains(normalized, (String) it.next(), false)) {
                    found = true;
                    break;
                }
            }
        }
        // Fall back to the looser pattern when no exact phrase was heard.
        if (!found && !detector.wakePattern.containsMatchIn(normalized)) {
            return;
        }
        detector.suppressed = true;
        detector.handler.removeCallbacksAndMessages(null);
        detector.onWake.b();
    }

    public final void scheduleRestart() {
        int errors = this.errorCount;
        // Back off further after repeated recognizer errors.
        long delay = errors <= 1 ? 400L : errors <= 3 ? 2000L : errors <= 6 ? 5000L : errors <= 10 ? 15000L : 30000L;
        // Errors 0–1 wait 400 ms, 2–3 wait 2 s, 4–6 wait 5 s, 7–10 wait 15 s, more wait 30 s;
        // removeCallbacksAndMessages(null) cancels it.
        this.handler.postDelayed(new ListenAgainTask(18, this), delay);
    }
}
