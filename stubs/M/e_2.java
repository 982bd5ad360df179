// CameraX stand-in (not served; see N.d_2): R8-merged use-case builders under the obfuscated name M.e_2;
// the int picks the merged class (6 = Preview.Builder, 4 = ImageAnalysis.Builder). b = mMutableConfig,
// d() = Preview.Builder.build().
package M;

public final class e_2 {
    public final int kind;
    public final A.u0_2 b = new A.u0_2();

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Preview.Builder.build() */
    public y.b0_2 d() {
        return new y.b0_2();
    }
}
