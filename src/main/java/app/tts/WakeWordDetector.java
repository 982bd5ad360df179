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
        this.wakeWords = H2.o_2.n0(new String[]{"ай пи ай", "ай пи и", "и пи ай", "апи ай", "привет ипи", "эй ипи", "окей ипи", "слушай ипи", "hey ipi", "ok ipi"});
        // Each alternative must stand between string ends or characters outside а-я and a-z, so
        // matches inside longer words are rejected.
        this.wakePattern = new kotlin.text.Regex("(?:^|[^а-яa-z])(?:ипи|айпи(?:ай)?|апиай|эпи|апи|и\\s?пи|ай\\s?пи(?:\\s?ай)?|ipi|api|ipa|проснись)(?:$|[^а-яa-z])");
    }

    /**
     * Ignored while suppressed; a match sets suppressed and cancels pending restarts before
     * onWake, so it fires once until restarted.
     */
    public static final void process(WakeWordDetector wakeWordDetector, String str) {
        if (wakeWordDetector.suppressed) {
            return;
        }
        String lowerCase = str.toLowerCase(new Locale("ru"));
        // ё is folded to е so phrases and pattern only need е.
        String normalized = lowerCase.replace('ё', 'е');
        if (c3.m_2.o0(normalized)) {
            return;
        }
        List list = wakeWordDetector.wakeWords;
        boolean found = false;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (c3.m_2.f0(normalized, (String) it.next(), false)) {
                    found = true;
                    break;
                }
            }
        }
        // Fall back to the looser pattern when no exact phrase was heard.
        if (!found && !wakeWordDetector.wakePattern.containsMatchIn(normalized)) {
            return;
        }
        wakeWordDetector.suppressed = true;
        wakeWordDetector.handler.removeCallbacksAndMessages(null);
        wakeWordDetector.onWake.b();
    }

    public final void scheduleRestart() {
        int i = this.errorCount;
        // Back off further after repeated recognizer errors.
        long delay = i <= 1 ? 400L : i <= 3 ? 2000L : i <= 6 ? 5000L : i <= 10 ? 15000L : 30000L;
        // Errors 0–1 wait 400 ms, 2–3 wait 2 s, 4–6 wait 5 s, 7–10 wait 15 s, more wait 30 s;
        // removeCallbacksAndMessages(null) cancels it.
        this.handler.postDelayed(new ListenAgainTask(18, this), delay);
    }
}
