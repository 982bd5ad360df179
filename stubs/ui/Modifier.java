// Stand-in for androidx.compose.ui.Modifier under the made-up name ui.Modifier: the real interface itself;
// the values are D0.Modifier wrappers.
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
