// Stand-in for the foundation text API 34 stylus handwriting helper object (library internal called from
// StateCollector) under its obfuscated name i0.i: only as far as compiling needs.
package i0;

public final class i {
    public static final i a = new i();

    private i() {}

    public void a(Object inputMethodManager, android.view.View view) {
        throw new UnsupportedOperationException("library internal");
    }
}
