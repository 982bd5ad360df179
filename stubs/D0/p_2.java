// Stand-in for androidx.compose.ui.Modifier under its obfuscated name D0.p_2: the real interface itself;
// the values are D0.Modifier wrappers.
package D0;

public interface p_2 extends androidx.compose.ui.Modifier {
}
