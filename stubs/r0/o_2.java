// Stand-in for the composer under its obfuscated name r0.o_2: a wrapper around the real Compose
// Composer (one wrapper per real composer, see of()), implementing Composer by delegation, with the
// renamed methods the lowered Java code calls and the public fields P (compoundKeyHash) and
// O (inserting), refreshed after each call made through the wrapper and whenever of() hands it out.
// It is also the object the made-up name runtime.Composer stands for (same fields as compoundKeyHash
// and inserting).
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public final class o_2 extends runtime.Composer {
    private static final Map<Composer, WeakReference<o_2>> WRAPPERS = new WeakHashMap<>();

    /** The real composer every call is handed on to. */
    public final Composer real;

    /** compoundKeyHash, as of the last call through this wrapper. */
    public int P;

    /** inserting, as of the last call through this wrapper. */
    public boolean O;

    private o_2(Composer real) {
        this.real = real;
        refresh(null);
    }

    /** The one wrapper of a real composer (a wrapper is its own), with P and O brought up to date. */
    public static o_2 of(Composer composer) {
        if (composer instanceof o_2) {
            return ((o_2) composer).refresh((o_2) composer);
        }
        synchronized (WRAPPERS) {
            WeakReference<o_2> ref = WRAPPERS.get(composer);
            o_2 wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new o_2(composer);
                WRAPPERS.put(composer, new WeakReference<>(wrapper));
            }
            return wrapper.refresh(wrapper);
        }
    }

    /** Wraps a value that is a real composer; hands any other value back as it is. */
    public static Object w(Object value) {
        return value instanceof Composer ? of((Composer) value) : value;
    }

    /** The real composer behind a wrapper; hands any other value back as it is. */
    public static <T> T unwrap(T value) {
        return value instanceof o_2 ? (T) ((o_2) value).real : value;
    }

    /**
     * An app lambda as the function the real runtime calls (content slots, composable lambdas):
     * each composer handed in is wrapped (w) before the block sees it.
     */
    public static Fn fn(Object block) {
        return block instanceof Fn ? (Fn) block : new Fn(block);
    }

    private <T> T refresh(T result) {
        P = compoundKeyHash = real.getCompoundKeyHash();
        O = inserting = real.getInserting();
        return result;
    }

    // ---- the renamed members the lowered code calls

    /** skipping */
    public boolean B() {
        return getSkipping();
    }

    /** skipToGroupEnd() */
    public void P() {
        skipToGroupEnd();
    }

    /** startReplaceGroup(key) */
    public void U(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup(key) */
    public void V(int key) {
        startReplaceableGroup(key);
    }

    /** startRestartGroup(key) */
    public o_2 W(int key) {
        return of(startRestartGroup(key));
    }

    /** endRestartGroup(): the scope whose field d the lowered code sets to its recompose block, or null. */
    public j0_2 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        j0_2 holder = new j0_2();
        scope.updateScope(holder);
        return holder;
    }

    /** ComposerImpl.start(key, dataKey, GroupKind.Group, data): startMovableGroup(key, dataKey) */
    public void Q(int key, int kind, Object dataKey, Object data) {
        startMovableGroup(key, dataKey);
    }

    /** ComposerImpl.end(isNode): endReplaceGroup() (any group) or endNode() */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    @Override
    public void end(boolean isNode) {
        p(isNode);
    }

    /** startReusableNode() */
    public void Y() {
        startReusableNode();
    }

    /** createNode(factory) */
    public void l(Function0 factory) {
        createNode(factory);
    }

    /** useNode() */
    public void h0() {
        useNode();
    }

    /** currentCompositionLocalMap */
    public f0_2 m() {
        return new f0_2(getCurrentCompositionLocalMap());
    }

    @Override
    public f0_2 currentCompositionLocalScope() {
        return m();
    }

    /** rememberedValue(), with Composer.Empty handed back as r0.l_2.a */
    public Object K() {
        Object value = rememberedValue();
        return value == Composer.Companion.getEmpty() ? l_2.a : value;
    }

    /** updateRememberedValue(value) */
    public void e0(Object value) {
        updateRememberedValue(value);
    }

    /** changedInstance(value) */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(value) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(value) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(value) */
    public boolean d(int value) {
        return changed(value);
    }

    /** consume(local): CompositionLocal.current */
    public <T> T k(CompositionLocal<T> local) {
        return consume(local);
    }

    /**
     * An app lambda as a real function whose composer arguments are wrapped; equal when the blocks are.
     * Its arity is the block's, so that Kotlin's checked casts to a function type (TypeIntrinsics, as in
     * ComposableLambdaImpl) accept it for a content slot with a receiver, such as RowScope.
     */
    public static final class Fn implements Function2, Function3, Function4, Function5, kotlin.jvm.internal.FunctionBase {
        public final Object block;
        private final int arity;

        Fn(Object block) {
            this.block = block;
            this.arity = block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                    : block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : block instanceof Function4 ? 4 : 5;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return ((Function2) block).invoke(w(p1), w(p2));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((Function3) block).invoke(w(p1), w(p2), w(p3));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((Function4) block).invoke(w(p1), w(p2), w(p3), w(p4));
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
            return ((Function5) block).invoke(w(p1), w(p2), w(p3), w(p4), w(p5));
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Fn && ((Fn) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    // ---- Composer, handed on to the real one

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        return refresh(real.getApplier());
    }

    @Override
    public boolean getInserting() {
        return refresh(real.getInserting());
    }

    @Override
    public boolean getSkipping() {
        return refresh(real.getSkipping());
    }

    @Override
    public boolean getDefaultsInvalid() {
        return refresh(real.getDefaultsInvalid());
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return refresh(real.getRecomposeScope());
    }

    @Override
    public java.lang.Object getRecomposeScopeIdentity() {
        return refresh(real.getRecomposeScopeIdentity());
    }

    @Override
    public int getCompoundKeyHash() {
        return refresh(real.getCompoundKeyHash());
    }

    @Override
    public void startReplaceableGroup(int a0) {
        real.startReplaceableGroup(a0);
        refresh(null);
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        refresh(null);
    }

    @Override
    public void startReplaceGroup(int a0) {
        real.startReplaceGroup(a0);
        refresh(null);
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        refresh(null);
    }

    @Override
    public void startMovableGroup(int a0, java.lang.Object a1) {
        real.startMovableGroup(a0, a1);
        refresh(null);
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        refresh(null);
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        refresh(null);
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        refresh(null);
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int a0) {
        return refresh(real.startRestartGroup(a0));
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        return refresh(real.endRestartGroup());
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) {
        real.insertMovableContent(a0, a1);
        refresh(null);
    }

    @Override
    public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) {
        real.insertMovableContentReferences(a0);
        refresh(null);
    }

    @Override
    public void sourceInformation(java.lang.String a0) {
        real.sourceInformation(a0);
        refresh(null);
    }

    @Override
    public void sourceInformationMarkerStart(int a0, java.lang.String a1) {
        real.sourceInformationMarkerStart(a0, a1);
        refresh(null);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        refresh(null);
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        refresh(null);
    }

    @Override
    public void deactivateToEndGroup(boolean a0) {
        real.deactivateToEndGroup(a0);
        refresh(null);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        refresh(null);
    }

    @Override
    public void startNode() {
        real.startNode();
        refresh(null);
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        refresh(null);
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) {
        real.createNode(a0);
        refresh(null);
    }

    @Override
    public void useNode() {
        real.useNode();
        refresh(null);
    }

    @Override
    public void endNode() {
        real.endNode();
        refresh(null);
    }

    @Override
    public void startReusableGroup(int a0, java.lang.Object a1) {
        real.startReusableGroup(a0, a1);
        refresh(null);
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        refresh(null);
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
        refresh(null);
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
        refresh(null);
    }

    @Override
    public int getCurrentMarker() {
        return refresh(real.getCurrentMarker());
    }

    @Override
    public void endToMarker(int a0) {
        real.endToMarker(a0);
        refresh(null);
    }

    @Override
    public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) {
        real.apply(a0, a1);
        refresh(null);
    }

    @Override
    public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) {
        return refresh(real.joinKey(a0, a1));
    }

    @Override
    public java.lang.Object rememberedValue() {
        return refresh(real.rememberedValue());
    }

    @Override
    public void updateRememberedValue(java.lang.Object a0) {
        real.updateRememberedValue(a0);
        refresh(null);
    }

    @Override
    public boolean changed(java.lang.Object a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(boolean a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(char a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(byte a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(short a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(int a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(float a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(long a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changed(double a0) {
        return refresh(real.changed(a0));
    }

    @Override
    public boolean changedInstance(java.lang.Object a0) {
        return refresh(real.changedInstance(a0));
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        real.recordUsed(a0);
        refresh(null);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) {
        real.recordSideEffect(a0);
        refresh(null);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return refresh(real.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) {
        return refresh(real.consume(a0));
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) {
        real.startProviders(a0);
        refresh(null);
    }

    @Override
    public void endProviders() {
        real.endProviders();
        refresh(null);
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) {
        real.startProvider(a0);
        refresh(null);
    }

    @Override
    public void endProvider() {
        real.endProvider();
        refresh(null);
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        return refresh(real.getCompositionData());
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
        refresh(null);
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        return refresh(real.buildContext());
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return refresh(real.getApplyCoroutineContext());
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        return refresh(real.getComposition());
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
        refresh(null);
    }

}
