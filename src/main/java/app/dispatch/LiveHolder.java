package app.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.lifecycle.ViewModelKt;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import adapter.FutureCompleter;
import adapter.FutureResolver;
import animation.AnimVector;
import animation.AnimationSet;
import animation.ArcSegment;
import animation.FloatSpec;
import animation.SpringFloatSpec;
import animation.VectorAnimationSpec;
import app.assistant.AppState;
import app.assistant.AssistantViewModel;
import app.assistant.LiveDialogJob;
import app.assistant.ResetStateAfterDelay;
import app.assistant.StatusPollJob;
import app.bits.LongSparseMap;
import app.bits.SparseMarkers;
import app.collection.ArrayUtils;
import app.tts.LiveVoiceSession;
import camera.CameraLog;
import camera.DataObserver;
import camera.PreviewRequest;
import canvas.DrawTransform;
import checks.Checks;
import androidx.core.util.Consumer;
import content.ContentSource;
import kotlin.coroutines.Continuation;
import draw.DrawContext;
import emoji.MetadataLoader;
import emoji.NamedThreadFactory;
import executors.MainCallback;
import expression.Expressions;
import flow.DataCollector;
import flow.DataFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import futures.AsyncTransform;
import futures.ChainedFuture;
import futures.CombinedListFuture;
import futures.FutureUtils;
import geometry.Offsets;
import geometry.Sizes;
import input.InputEvents;
import kotlinx.coroutines.Job;
import f3.z_2;
import keyboard.KeyboardControllerImpl;
import layout.PositionCalculator;
import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;
import pending.ResultFuture;
import pointer.PointerEventBatch;
import prefs.UpdateTransform;
import preview.ImplementationMode;
import preview.PreviewImplementation;
import preview.PreviewLayout;
import preview.SensorPointFactory;
import preview.StreamStateObserver;
import preview.SurfaceViewImpl;
import preview.TextureViewImpl;
import quirks.DeviceQuirks;
import sizes.SizeFactory;
import okhttp3.WebSocket;
import spec.VectorSpecAdapter;
import state.EntryKinds;
import state.ValueEntry;
import store.MappingCollector;
import store.PreferenceStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import threads.Threads;
import touch.PointerChange;
import touch.PointerData;
import touch.PointerRecord;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * One holder whose meaning depends on kind. Each constructor fixes kind and the type stored in
 * target. Every method casts target to the type it expects, so a method only works for the kinds
 * whose constructor stored that type.
 */
public class LiveHolder
implements SurfaceRequestListener, FutureResolver, AsyncTransform, DataObserver, DataFlow, AnimationSet, VectorAnimationSpec, PreferenceStore, MetadataLoader {
    public final int kind;
    public Object target;
    // The live session's callbacks (kind 10) read the view model under this name.
    public Object receiver;

    public LiveHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public LiveHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.receiver = target;
    }

    public LiveHolder(ContentSource source) {
        this.kind = 19;
        this.target = new ValueEntry(EntryKinds.DEFAULT, source);
    }

    /**
     * Kind 11 holds a listener list, 16 an accessibility node provider and 25 a pointer map. Every
     * other kind looks up the large-JPEG device quirk, which is null when the quirk does not
     * apply.
     */
    public LiveHolder(int kind) {
        this.kind = kind;
        if (kind == 11) {
            this.target = new CopyOnWriteArrayList();
            new HashMap();
            return;
        }
        if (kind != 16) {
            if (kind != 25) {
                this.target = (LargeJpegImageQuirk)DeviceQuirks.ALL.getQuirk(LargeJpegImageQuirk.class);
            } else {
                this.target = new LongSparseMap(null);
            }
            return;
        }
        this.target = new NodeProvider(this);
    }

    /**
     * Builds one row of arc segments for each gap between consecutive times. There are
     * times.length - 1 rows, and points[i] and points[i + 1] supply the start and end coordinates.
     * A mode value outside 0..5 keeps the mode of the previous segment.
     */
    public LiveHolder(int[] modes, float[] times, float[][] points) {
        this.kind = 21;
        int count = times.length;
        ArcSegment[][] segments = new ArcSegment[count - 1][];
        // mode 3 alternates between 1 and 2, starting from the last explicit 1/2 choice
        int toggledMode = 1;
        int mode = 1;
        for (int i = 0; i < count - 1; ++i) {
            switch (modes[i]) {
                case 0: {
                    mode = 3;
                    break;
                }
                case 1: {
                    toggledMode = 1;
                    mode = toggledMode;
                    break;
                }
                case 2: {
                    toggledMode = 2;
                    mode = toggledMode;
                    break;
                }
                case 3: {
                    // For example, modes {1, 3, 3} produce segment modes 1, 2, 1.
                    toggledMode = toggledMode == 1 ? 2 : 1;
                    mode = toggledMode;
                    break;
                }
                case 4: {
                    mode = 4;
                    break;
                }
                case 5: {
                    mode = 5;
                }
            }
            float[] segmentPoints = points[i];
            // One arc per coordinate pair, rounded up. For example, 4 values give 2 arcs.
            int pairCount = segmentPoints.length / 2 + segmentPoints.length % 2;
            ArcSegment[] arcs = new ArcSegment[pairCount];
            for (int j = 0; j < pairCount; ++j) {
                int next = i + 1;
                int offset = j * 2;
                arcs[j] = new ArcSegment(mode, times[i], times[next], points[i][offset], points[i][offset + 1], points[next][offset], points[next][offset + 1]);
            }
            segments[i] = arcs;
        }
        this.target = segments;
    }

    public LiveHolder(PathBuilder pathBuilder) {
        this.kind = 5;
        this.target = (IncorrectJpegMetadataQuirk)pathBuilder.getQuirk(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * From API 30 a keyboard controller is used. Older releases fall back to a kind-12 holder,
     * which uses hideKeyboard and showKeyboard through the view itself.
     */
    public LiveHolder(View view) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardControllerImpl controller = new KeyboardControllerImpl(12, view);
            controller.view = view;
            this.target = controller;
            return;
        }
        this.target = new LiveHolder(12, view);
    }

    public LiveHolder(Context context) {
        this.kind = 28;
        this.target = context.getApplicationContext();
    }

    /**
     * With no threshold vector, a float spring is wrapped instead, so both branches expose the
     * same vector-spec interface.
     */
    public LiveHolder(float dampingRatio, float stiffness, AnimVector threshold) {
        this.kind = 24;
        Object spec = threshold != null ? new PathBuilder(dampingRatio, stiffness, threshold) : new LiveHolder(dampingRatio, stiffness);
        this.target = new VectorSpecAdapter(spec);
    }

    public LiveHolder(float dampingRatio, float stiffness) {
        this.kind = 22;
        // 0.01 is the visibility threshold below which the spring counts as settled.
        this.target = new SpringFloatSpec(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Shrinks the drawing area and moves the origin by left and top. For example, 100x50 inset by
     * (10, 5, 10, 5) becomes 80x40, translated by (10, 5).
     */
    public void inset(float left, float top, float right, float bottom) {
        DrawContext drawContext = (DrawContext)this.target;
        DrawTransform transform = drawContext.transform();
        long size = SizeFactory.create(Sizes.width(drawContext.size()) - (left + right), Sizes.height(drawContext.size()) - (top + bottom));
        // The size is validated before anything changes, so a negative result throws with the
        // context untouched.
        if (Sizes.width(size) >= 0.0f && Sizes.height(size) >= 0.0f) {
            drawContext.setSize(size);
            transform.translate(left, top);
            return;
        }
        throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
    }

    @Override
    public ResultFuture apply(Object object) {
        Object value = ((Function)this.target).apply(object);
        return FutureUtils.immediateFuture(value);
    }

    public void hideKeyboard() {
        View view = (View)this.target;
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)view.getContext().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        UpdateTransform updateTransform = new UpdateTransform(transform, null);
        return ((PreferenceStore)this.target).updateData(updateTransform, continuation);
    }

    /**
     * A completer may be attached only once. A second call fails the state check instead of
     * replacing it. The returned string only tags the future.
     */
    @Override
    public Object attachCompleter(FutureCompleter completer) {
        switch (this.kind) {
            case 1: {
                ChainedFuture chainedFuture = (ChainedFuture)this.target;
                Checks.checkState("The result can only set once!", chainedFuture.completer == null);
                chainedFuture.completer = completer;
                return "FutureChain[" + chainedFuture + "]";
            }
            default: {
                CombinedListFuture listFuture = (CombinedListFuture)this.target;
                Checks.checkState("The result can only set once!", listFuture.completer == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    public void showKeyboard() {
        View view = (View)this.target;
        if (view != null) {
            View focused;
            // A view that is not a text editor cannot take input itself, so the currently focused
            // view in its window is used instead.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focused = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focused = view;
            }
            if (focused == null) {
                focused = view.getRootView().findViewById(16908290);
            }
            // The keyboard is shown only for a view whose window has focus. The request is posted,
            // so it runs after the current message rather than inside this call.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new ViewTask(12, focused));
            }
        }
    }

    /**
     * Must run on the main thread. Calls from other threads are re-posted to the main executor and
     * return at once.
     */
    @Override
    public void onSurfaceRequested(PreviewRequest request) {
        if (!Threads.isMainThread()) {
            MainCallback.mainExecutor(((PreviewLayout)this.target).getContext()).execute(new DispatchTask(13, this, request));
            return;
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.");
        ForgetFaceJob camera = request.camera;
        ((PreviewLayout)this.target).cameraInfo = camera.getCameraInfo();
        SensorPointFactory pointFactory = ((PreviewLayout)this.target).pointFactory;
        Rect rect = camera.getControl().emptyBounds();
        pointFactory.getClass();
        new Rational(rect.width(), rect.height());
        // The sensor rectangle is written under the factory's own lock because it may be read from
        // other threads.
        synchronized (pointFactory) {
            pointFactory.sensorRect = rect;
        }
        request.setTransformListener(MainCallback.mainExecutor(((PreviewLayout)this.target).getContext()), new PreviewCallback(this, camera, request, 2));
        PreviewLayout previewLayout = (PreviewLayout)this.target;
        PreviewImplementation currentImplementation = previewLayout.implementation;
        ImplementationMode implementationMode = previewLayout.implementationMode;
        // An existing surface-view implementation is kept unless this request needs a texture
        // view. In every other case a fresh implementation is created.
        if (!(currentImplementation instanceof SurfaceViewImpl) || PreviewLayout.shouldUseTextureView(request, implementationMode)) {
            PreviewImplementation implementation;
            if (PreviewLayout.shouldUseTextureView(request, previewLayout.implementationMode)) {
                TextureViewImpl textureViewImpl = new TextureViewImpl((PreviewLayout)this.target, ((PreviewLayout)this.target).previewTransform);
                implementation = textureViewImpl;
                textureViewImpl.textureDetached = false;
                textureViewImpl.nextFrameCompleter = new AtomicReference<>();
            } else {
                implementation = new SurfaceViewImpl((PreviewLayout)this.target, ((PreviewLayout)this.target).previewTransform);
            }
            previewLayout.implementation = implementation;
        }
        StreamStateObserver streamStateObserver = new StreamStateObserver(camera.getCameraInfo(), ((PreviewLayout)this.target).streamState, ((PreviewLayout)this.target).implementation);
        ((PreviewLayout)this.target).activeObserver.set(streamStateObserver);
        camera.getCameraState().addObserver(MainCallback.mainExecutor(((PreviewLayout)this.target).getContext()), streamStateObserver);
        ((PreviewLayout)this.target).implementation.onSurfaceRequested(request, new PreviewCallback(this, streamStateObserver, camera, 3));
        // The overlay is added only once, so repeated surface requests do not attach it twice.
        if (((PreviewLayout)this.target).indexOfChild(((PreviewLayout)this.target).overlayView) == -1) {
            ((PreviewLayout)this.target).addView(((PreviewLayout)this.target).overlayView);
        }
        ((PreviewLayout)this.target).getClass();
    }

    public NodeInfo findFocusedNode() {
        return null;
    }

    public void addExtraData(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public boolean isInfinite() {
        ((VectorSpecAdapter)this.target).getClass();
        return false;
    }

    @Override
    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((VectorSpecAdapter)this.target).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public void onError(Throwable throwable) {
        CameraLog.error("ObserverToConsumerAdapter", "Unexpected error in Observable", throwable);
    }

    @Override
    public void onNewData(Object object) {
        ((Consumer)this.target).accept(object);
    }

    /**
     * Pairs each incoming pointer with its last recorded state. The result carries both current
     * and previous values.
     */
    public PointerEventBatch mapTrackItems(InputEvents inputEvents, PositionCalculator positionCalculator) {
        ArrayList changes = (ArrayList)inputEvents.changes;
        int size = changes.size();
        LongSparseMap changeMap = new LongSparseMap(size);
        int count = changes.size();
        for (int i = 0; i < count; ++i) {
            PointerData pointer = (PointerData)changes.get(i);
            long id = pointer.id;
            LongSparseMap previousPointers = (LongSparseMap)this.target;
            int index = ArrayUtils.binarySearchLong(previousPointers.keys, previousPointers.size, id);
            Object found;
            if (index < 0 || (found = previousPointers.values[index]) == SparseMarkers.DELETED) {
                found = null;
            }
            PointerRecord previous = (PointerRecord)found;
            long previousUptime;
            boolean previousDown;
            long previousPosition;
            // A pointer with no record is treated as new: its previous values equal its current
            // ones, and previous-down is false.
            if (previous == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                // The stored screen position is converted into current local coordinates, so
                // movement of the layout does not count as pointer motion.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen);
                previousUptime = previous.uptime;
                previousDown = previous.down;
            }
            ArrayList historical = pointer.historical;
            long scrollDelta = pointer.scrollDelta;
            long originalEventPosition = pointer.originalEventPosition;
            long pointerId = pointer.id;
            long uptime = pointer.uptime;
            long position = pointer.position;
            boolean down = pointer.down;
            float pressure = pointer.pressure;
            int type = pointer.type;
            changeMap.put(pointerId, new PointerChange(pointerId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta, originalEventPosition));
            long recordId = pointer.id;
            boolean isDown = pointer.down;
            // Only pointers still down are kept. A lifted pointer's record is removed, so the map
            // holds exactly the pointers pressed after this event.
            if (isDown) {
                long recordUptime = pointer.uptime;
                long positionOnScreen = pointer.positionOnScreen;
                previousPointers.put(recordId, new PointerRecord(recordUptime, positionOnScreen, isDown));
                continue;
            }
            previousPointers.remove(recordId);
        }
        return new PointerEventBatch(changeMap, inputEvents);
    }

    @Override
    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((VectorSpecAdapter)this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    /**
     * A suspension marker from the inner collect is passed up unchanged. Any other outcome
     * completes with Unit.
     */
    @Override
    public Object collect(DataCollector collector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(collector, 0);
        Object result = ((InputEvents)this.target).collect(mappingCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the length of the JPEG data up to and including the end-of-image marker. It returns
     * data.length when the quirk does not apply, or when no marker is found. Data over 10,000,000
     * bytes is trimmed on any device.
     */
    public int findJpegEndOffset(byte[] data) {
        LargeJpegImageQuirk largeJpegImageQuirk = (LargeJpegImageQuirk)this.target;
        if (largeJpegImageQuirk != null && ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.b() || data.length > 10000000)) {
            int end = -1;
            // Offset 2 skips the two start-of-image bytes.
            int offset = 2;
            // Skip marker segments up to start-of-scan, then search for the end-of-image marker
            scan:
            while (offset + 4 <= data.length && data[offset] == -1) {
                // The big-endian length counts its own two bytes but not the 0xFF marker pair. For
                // example, FF E0 00 10 at offset 2 moves the scan to 2 + 16 + 2 = 20.
                int segmentLength = (data[offset + 2] & 0xFF) << 8 | data[offset + 3] & 0xFF;
                // -38 is 0xDA as a signed byte, the start-of-scan marker. -39 below is 0xD9.
                if (data[offset + 1] == -38) {
                    int position = offset + 2;
                    while (position + 2 <= data.length) {
                        if (data[position] == -1 && data[position + 1] == -39) {
                            // The end offset includes both marker bytes.
                            end = position + 2;
                            break scan;
                        }
                        ++position;
                    }
                    break;
                }
                offset += segmentLength + 2;
            }
            if (end == -1) {
                return data.length;
            }
            return end;
        }
        return data.length;
    }

    @Override
    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((VectorSpecAdapter)this.target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    /**
     * The index is ignored: every dimension gets the same float spec.
     */
    @Override
    public FloatSpec get(int index) {
        switch (this.kind) {
            default: {
                return (FloatSpec)this.target;
            }
            case 22: {
                return (SpringFloatSpec)this.target;
            }
        }
    }

    @Override
    public void load(MainCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // At most one worker thread, with no core threads and an unbounded queue. Loads therefore
        // run one at a time, and the thread exits after 15 seconds idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoaderTask(this, callback, executor, 7));
    }

    @Override
    public DataFlow getData() {
        return ((PreferenceStore)this.target).getData();
    }

    @Override
    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((VectorSpecAdapter)this.target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public void translateBy(float dx, float dy) {
        ((DrawContext)this.target).transform().translate(dx, dy);
    }

    /**
     * The compare-and-set loop retries until the stop flag is written against the latest state, so
     * concurrent updates are not lost. State is written only when stop is not already requested.
     */
    public void stopSession() {
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        if (!((AppState)assistantViewModel.stateFlow.getValue()).stopRequested) {
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = assistantViewModel.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppState.copy((AppState)value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, true, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -641, 1023)));
        }
        // Any earlier reset job is cancelled before the new one starts, so only one delayed reset
        // is pending.
        Job speechJob = assistantViewModel.speechJob;
        if (speechJob != null) {
            speechJob.cancel(null);
        }
        assistantViewModel.speechJob = z_2.p(ViewModelKt.getViewModelScope(assistantViewModel), null, new ResetStateAfterDelay(assistantViewModel, null), 3);
    }

    /**
     * Translating to the pivot, rotating, then translating back makes the rotation turn about the
     * pivot instead of the origin. Reversing the order moves the content.
     */
    public void rotateAround(float degrees, long pivot) {
        DrawTransform transform = ((DrawContext)this.target).transform();
        transform.translate(Offsets.x(pivot), Offsets.y(pivot));
        transform.rotate(degrees);
        transform.translate(-Offsets.x(pivot), -Offsets.y(pivot));
    }

    public void scaleAround(float scaleX, float scaleY, long pivot) {
        DrawTransform transform = ((DrawContext)this.target).transform();
        transform.translate(Offsets.x(pivot), Offsets.y(pivot));
        transform.scale(scaleX, scaleY);
        transform.translate(-Offsets.x(pivot), -Offsets.y(pivot));
    }

    /**
     * Maps a command name to the tool panel to open. Unknown commands fall back to "bolt". The
     * panel is opened before the dialog job is launched.
     */
    public void handleVoiceCommand(String command, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        assistantViewModel.getClass();
        String tool;
        switch (command) {
            case "dial_phone":
            case "call_phone": {
                tool = "call";
                break;
            }
            case "pause_music":
            case "stop_music":
            case "next_track":
            case "music_info":
            case "previous_track":
            case "resume_music":
            case "play_music": {
                tool = "music";
                break;
            }
            case "screen_swipe":
            case "screen_key":
            case "screen_tap":
            case "screen_read":
            case "screen_type": {
                tool = "screen";
                break;
            }
            case "set_volume": {
                tool = "volume";
                break;
            }
            case "take_photo": {
                tool = "photo";
                break;
            }
            case "open_navigation":
            case "open_2gis":
            case "open_maps":
            case "open_yandex_navigation":
            case "open_yandex_maps": {
                tool = "maps";
                break;
            }
            case "remember": {
                tool = "memory";
                break;
            }
            case "open_app":
            case "open_whatsapp":
            case "open_telegram": {
                tool = "app";
                break;
            }
            case "open_url":
            case "web_search": {
                tool = "search";
                break;
            }
            case "open_settings_panel": {
                tool = "settings";
                break;
            }
            case "toggle_flashlight": {
                tool = "flashlight";
                break;
            }
            case "open_agent": {
                tool = "agent";
                break;
            }
            case "set_alarm": {
                tool = "alarm";
                break;
            }
            case "set_timer": {
                tool = "timer";
                break;
            }
            case "send_sms": {
                tool = "sms";
                break;
            }
            case "open_note": {
                tool = "note";
                break;
            }
            case "set_brightness": {
                tool = "brightness";
                break;
            }
            case "open_calendar": {
                tool = "calendar";
                break;
            }
            default: {
                tool = "bolt";
            }
        }
        assistantViewModel.openTool(tool);
        z_2.p(ViewModelKt.getViewModelScope(assistantViewModel), null, new LiveDialogJob(assistantViewModel, command, result, null), 3);
    }

    /**
     * State is written only while a send is pending. Otherwise the call does nothing.
     */
    public void clearPendingSend() {
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        if (((AppState)assistantViewModel.stateFlow.getValue()).sendPending) {
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = assistantViewModel.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppState.copy((AppState)value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -513, 1023)));
        }
    }

    public boolean onPerformAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Close events from any socket other than the session's current one are ignored.
     */
    public void onSocketClosed(WebSocket connection, int code, String reason) {
        LiveVoiceSession session = (LiveVoiceSession)this.target;
        if (connection != session.webSocket) return;
        Log.w("IpiLive", "ws closed code=" + code + " reason=" + reason);
        AtomicBoolean active = session.active;
        // Codes 4401 and 4402 always end the session without reconnecting. Any other code
        // reconnects only while the session is active and the close was not the normal 1000.
        if (code != 4401 && code != 4402) {
            if (active.get() && code != 1000) {
                LiveVoiceSession.reconnect(session);
                return;
            }
            session.disconnect();
            return;
        }
        if (active.get()) {
            session.callbacks.showError(code == 4402
                    ? "\u041a\u0440\u0435\u0434\u0438\u0442\u044b \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0438\u0441\u044c."
                    : "\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0432\u0445\u043e\u0434 \u0437\u0430\u043d\u043e\u0432\u043e.");
        }
        session.disconnect();
    }

    /**
     * As in stopSession: the restart flag is set once, and the previous wake job is cancelled
     * before the status poll is launched.
     */
    public void cancelAndRestart() {
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        if (!((AppState)assistantViewModel.stateFlow.getValue()).restartRequested) {
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = assistantViewModel.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppState.copy((AppState)value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, true, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -769, 1023)));
        }
        Job wakeJob = assistantViewModel.wakeJob;
        if (wakeJob != null) {
            wakeJob.cancel(null);
        }
        assistantViewModel.wakeJob = z_2.p(ViewModelKt.getViewModelScope(assistantViewModel), null, new StatusPollJob(assistantViewModel, null), 3);
    }

    public void onLiveError(String message) {
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        // Credit errors only update state, with no expression and no message stored.
        boolean creditError = AssistantViewModel.isCreditError(assistantViewModel, message);
        MutableStateFlow stateFlow = assistantViewModel.stateFlow;
        if (creditError) {
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppState.copy((AppState)value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, true, null, null, false, null, null, false, null, null, -1, -17, 1021))) {}
        } else {
            String regex = "append image|append audio|image.*audio|buffer|invalid.*(image|video)|decode|timeout|reconnect";
            // Flags 66 are CASE_INSENSITIVE | UNICODE_CASE. find() matches anywhere in the
            // message.
            Pattern pattern = Pattern.compile(regex, 66);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            // Transient media, buffer and timeout errors are logged and dropped, leaving state
            // unchanged.
            if (pattern.matcher(message).find()) {
                Log.w("LiveSession", "suppressed live error: " + message);
                return;
            }
            // Other errors show the "grumpy" expression for this delay and store the message in
            // state.
            long delay = 2600L;
            Expressions.show("grumpy", delay);
            Object value;
            AppState appState;
            do {
                value = stateFlow.getValue();
                appState = (AppState)value;
            } while (!stateFlow.compareAndSet(value, AppState.copy(appState, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, message, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -17, 1023)));
        }
    }

    /**
     * The results are written to state before the search panel opens, so the panel sees them.
     */
    public void showSearchResults(ArrayList results) {
        AssistantViewModel assistantViewModel = (AssistantViewModel)this.target;
        MutableStateFlow stateFlow = assistantViewModel.stateFlow;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppState.copy((AppState)value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, results, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -131073, 1023))) {}
        assistantViewModel.openTool("search");
    }

    // The live session's callbacks under the names LiveVoiceTask and ToolCallRunner call them by.
    public void showError(String message) {
        onLiveError(message);
    }

    public void onPlaybackProgress() {
        stopSession();
    }

    public void onToolCall(String action, String output) {
        handleVoiceCommand(action, output);
    }
}
