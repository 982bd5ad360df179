// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name.
package G2;

public class f_2 extends kotlin.NoWhenBranchMatchedException {
    public f_2() {}
}
