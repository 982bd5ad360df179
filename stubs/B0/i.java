// Stand-in for an R8-merged lambda class under the obfuscated name B0.i: as an androidx.activity
// ActivityResultCallback, f(result) is onActivityResult and hands the result on to the wrapped callback;
// kind 22 is the analyzer wrapper of (stand-in) CameraX ImageAnalysis.setAnalyzer, which hands each image
// on to the wrapped y.B_2.Analyzer.
package B0;

import androidx.activity.result.ActivityResultCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class i implements ActivityResultCallback<Object>, y.B_2.Analyzer {
    public final int kind;
    public final Object target;

    public i(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** onActivityResult(result) */
    public void f(Object result) {
        onActivityResult(result);
    }

    @Override
    public void onActivityResult(Object result) {
        ((ActivityResultCallback) target).onActivityResult(result);
    }

    @Override
    public void analyze(y.ImageProxy image) {
        ((y.B_2.Analyzer) target).analyze(image);
    }
}
