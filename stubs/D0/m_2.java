// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name D0.m_2: a = the empty
// Modifier (a D0.Modifier wrapper around Modifier.Companion).
package D0;

public final class m_2 extends Modifier {
    public static final m_2 a = new m_2();

    private m_2() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
