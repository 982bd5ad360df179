/*
 * Sets up a preview and an image analysis stage inside a coroutine body. The preview is shown
 * through previewView. The analysis stage feeds a FrameAnalyzer built from the coroutine scope,
 * the lastFrameAt state and the view model, and runs on the supplied executor. g makes a fresh
 * instance through k, which copies every captured field and stores the scope, then runs m once
 * with Unit. m gets the provider from the context and picks the selector from
 * appState.cameraFacing. Its last step passes owner, selector, preview and analysis to the
 * provider.
 */
package app.assistant;

import android.content.Context;
import app.camera.FrameAnalyzer;

import java.util.concurrent.ExecutorService;

public final class CameraBindCoroutine extends M2.i implements T2.e_2 {
    /**
     * Set by k to the coroutine scope, which m reads to build the FrameAnalyzer; it is null on an
     * instance the constructor alone returns.
     */
    public Object scope;
    public final Context context;
    public final AppState appState;
    public final ExecutorService executor;
    public final O.k_2 previewView;
    public final androidx.compose.runtime.MutableState lastFrameAt;
    public final AssistantViewModel viewModel;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

    public CameraBindCoroutine(Context context, AppState appState, ExecutorService executorService, O.k_2 previewView, androidx.compose.runtime.MutableState lastFrameAt, AssistantViewModel assistantViewModel, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.appState = appState;
        this.executor = executorService;
        this.previewView = previewView;
        this.lastFrameAt = lastFrameAt;
        this.viewModel = assistantViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((CameraBindCoroutine) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        CameraBindCoroutine cameraBindCoroutine = new CameraBindCoroutine(this.context, this.appState, this.executor, this.previewView, this.lastFrameAt, this.viewModel, this.lifecycleOwner, continuation);
        cameraBindCoroutine.scope = value;
        return cameraBindCoroutine;
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Context context = this.context;
        N.d_2 companion = N.d_2.g;
        N.d_2 cameraProvider = (N.d_2) D3.l_2.F(context).get();
        // FRONT picks one selector and every other facing value picks the other; the choice is
        // read fresh from appState on each run.
        y.o_2 cameraSelector = this.appState.cameraFacing == CameraFacing.FRONT ? y.o_2.b : y.o_2.c;
        kotlin.jvm.internal.Intrinsics.checkNotNull(cameraSelector);
        y.b0_2 preview = new M.e_2(6).d();
        O.k_2 previewView = this.previewView;
        preview.C(previewView.getSurfaceProvider());
        M.e_2 analysisBuilder = new M.e_2(4);
        analysisBuilder.b.v(A.c0_2.K, 0);
        analysisBuilder.b.v(A.c0_2.N, 2);
        A.c0_2 analysisConfig = new A.c0_2(A.u0_2.i(analysisBuilder.b));
        A.f0_2.n(analysisConfig);
        y.B_2 imageAnalysis = new y.B_2(analysisConfig);
        ExecutorService executorService = this.executor;
        androidx.compose.runtime.MutableState lastFrameAt = this.lastFrameAt;
        AssistantViewModel assistantViewModel = this.viewModel;
        FrameAnalyzer analyzer = new FrameAnalyzer(coroutineScope, lastFrameAt, assistantViewModel);
        // The analyzer and executor are installed under imageAnalysis.p. J and P are written
        // together under a0, so code holding that lock sees both set at once.
        synchronized (imageAnalysis.p) {
            y.E_2 abstractAnalyzer = imageAnalysis.o;
            B0.i wrapped = new B0.i(22, analyzer);
            synchronized (abstractAnalyzer.a0) {
                abstractAnalyzer.J = wrapped;
                abstractAnalyzer.P = executorService;
            }
            // m() runs only when no analyzer was stored before, before q is set to the new one.
            if (imageAnalysis.q == null) {
                imageAnalysis.m();
            }
            imageAnalysis.q = analyzer;
        }
        androidx.lifecycle.LifecycleOwner owner = this.lifecycleOwner;
        // f is called before c on the same provider. A Throwable from either call is caught and
        // its failure result discarded, so m still returns Unit.
        try {
            cameraProvider.f();
            cameraProvider.c(owner, cameraSelector, preview, imageAnalysis);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
