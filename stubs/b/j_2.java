// Stand-in for androidx.activity.ComponentActivity under its obfuscated name b.j_2 (the superclass of
// MainActivity): it is the real ComponentActivity, adding nothing.
package b;

public class j_2 extends androidx.activity.ComponentActivity {
}
