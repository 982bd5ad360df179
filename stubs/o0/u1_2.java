// Stand-in for a material3 modifier node under its obfuscated name o0.u1_2, as the library code carried in
// app/auth/DelegatingCollector.kt (last kind) uses it: only as far as compiling needs (Y = whether an
// interaction is active).
package o0;

public abstract class u1_2 {
    public boolean Y;
}
