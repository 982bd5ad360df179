// Stand-in for androidx.compose.runtime.Composer.Companion under its obfuscated name r0.l_2: a is the
// Empty sentinel as the lowered code compares it; r0.o_2.K() hands the real Composer.Companion.getEmpty()
// back as this object.
package r0;

public final class l_2 {
    private l_2() {}

    /** Composer.Companion.getEmpty() */
    public static final P_2 a = new P_2(null);
}
