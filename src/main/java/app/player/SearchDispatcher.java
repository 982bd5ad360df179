package app.player;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import app.coroutines.ErrorReporter;
import app.focus.FocusDirectionHolder;
import app.focus.FocusOwner;
import app.focus.FocusRect;
import app.focus.FocusResult;
import app.focus.FocusUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphics.ColorUtils;
import app.input.DeadKeyState;
import app.input.EditSnapshot;
import app.input.IconCache;
import app.input.InputHandler;
import app.input.InputSession;
import app.input.KeyEventHolder;
import app.key.KeyDispatch;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.search.HostResultMapper;
import app.search.ResultMapper;
import kotlin.sequences.Sequence;
import app.sequences.SequenceWrapper;
import kotlin.sequences.SequencesKt;
import app.sequences.TransformingIterator;
import app.state.EditState;
import app.state.ValueHolder;
import app.strings.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import app.text.RangeUtils;
import app.text.TextCommit;
import app.text.TextRange;
import app.text.TextState;
import app.ui.ComposeView;
import app.ui.FocusHost;
import app.ui.ViewHost;
import app.ui.ViewUtils;
import app.util.ActionQueue;

import android.graphics.Rect;
import android.net.Uri;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance serves one variant, and invoke branches on it. The type of the argument and of the
 * receiver therefore depends on the variant chosen at construction.
 */
public final class SearchDispatcher extends FunctionReference implements Function1 {
    public final int variant;

    /**
     * variant selects the branch in invoke. Any value above 8 takes the last branch.
     */
    public SearchDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "p0");
                // The query is trimmed and then URL-encoded, so outer spaces never reach the
                // request and reserved characters stay inside the parameter value.
                String html = RadioPlayer.httpGet("https://m.z3.fm/mp3/search?keywords=" + Uri.encode(StringsKt.trim(query).toString()), "https://m.z3.fm/");
                // A failed fetch (null page) returns the shared empty list, not an exception.
                List tracks = EmptyList.INSTANCE;
                if (html != null) {
                    // The three groups are id, artist and title. The attributes must appear in
                    // that order, with exactly one space between artist and title, or the entry is
                    // not matched.
                    Sequence matches = SequencesKt.map(Regex.findAll(new Regex("data-id=\"(\\d+)\"[^>]*data-artist=\"([^\"]*)\" data-title=\"([^\"]*)\""), html), new ResultMapper(19));
                    ResultMapper keyMapper = new ResultMapper(20);
                    SequenceWrapper wrapper = new SequenceWrapper(matches);
                    // This is a hand-rolled toList. No matches keeps the shared empty list, one
                    // match gives a singleton, and more give an ArrayList. Callers must not assume
                    // the result is mutable.
                    Iterator iterator = new TransformingIterator(wrapper, keyMapper);
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        if (!iterator.hasNext()) {
                            tracks = CollectionsKt.listOf(first);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            tracks = collected;
                            collected.add(first);
                            while (iterator.hasNext()) {
                                collected.add(iterator.next());
                            }
                        }
                    }
                }
                return tracks;
            }
            case 1: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "p0");
                String html = RadioPlayer.httpGet("https://musify.club/search?searchText=" + Uri.encode(StringsKt.trim(query).toString()), "https://musify.club/");
                List tracks = EmptyList.INSTANCE;
                if (html != null) {
                    // Only links under /track/pl/<digits>/ that end in .mp3 are captured.
                    Sequence matches = SequencesKt.map(Regex.findAll(new Regex("data-url=\"(/track/pl/\\d+/[^\"]+\\.mp3)\""), html), new ResultMapper(17));
                    ResultMapper keyMapper = new ResultMapper(18);
                    SequenceWrapper wrapper = new SequenceWrapper(matches);
                    Iterator iterator = new TransformingIterator(wrapper, keyMapper);
                    if (iterator.hasNext()) {
                        Object first = iterator.next();
                        if (!iterator.hasNext()) {
                            tracks = CollectionsKt.listOf(first);
                        } else {
                            ArrayList collected = new ArrayList<>();
                            tracks = collected;
                            collected.add(first);
                            while (iterator.hasNext()) {
                                collected.add(iterator.next());
                            }
                        }
                    }
                }
                return tracks;
            }
            case 2: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "p0");
                Collection tracks;
                // Hosts are tried in this order. The first one that answers and yields at least
                // one match wins, and later hosts are not contacted.
                for (String host : (List<String>) ArraysKt.asList(new String[]{"https://rus.hitmotop.com", "https://hitmo.rocks", "https://z1.fm"})) {
                    // One host takes a keywords parameter and the others take q. The choice is a
                    // case-sensitive substring test on the host.
                    String html = RadioPlayer.httpGet(StringsKt.contains(host, "z1.fm", false)
                            ? host + "/search?keywords=" + Uri.encode(StringsKt.trim(query).toString())
                            : host + "/search?q=" + Uri.encode(StringsKt.trim(query).toString()), host.concat("/"));
                    if (html == null) {
                        continue;
                    }
                    // DOT_MATCHES_ALL lets the lazy .*? gaps span line breaks between the name,
                    // description and download link of one track block.
                    RegexOption option = RegexOption.DOT_MATCHES_ALL;
                    tracks = SequencesKt.toList(SequencesKt.map(Regex.findAll(new Regex("class=\"track__info-l\".*?class=\"track__fullname\"[^>]*>([^<]+)<.*?class=\"track__desc\"[^>]*>([^<]+)<.*?class=\"track__download-btn\"[^>]*href=\"([^\"]+)\"", option), html), new HostResultMapper(host, 3)));
                    // An empty parse counts as a miss, so a host that answers with no tracks falls
                    // through to the next.
                    if (!tracks.isEmpty()) {
                        return tracks;
                    }
                }
                // Reached only when every host failed to answer or matched nothing.
                tracks = EmptyList.INSTANCE;
                return tracks;
            }
            case 3: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "p0");
                String strHttpGet = RadioPlayer.httpGet("https://mp3party.net/search?q=" + Uri.encode(StringsKt.trim(query).toString()), null);
                List tracks;
                if (strHttpGet == null) {
                    tracks = EmptyList.INSTANCE;
                } else {
                    RegexOption option = RegexOption.DOT_MATCHES_ALL;
                    // The three groups are artist, title and url, in that order. [^>]*? keeps all
                    // three inside one tag.
                    tracks = SequencesKt.toList(SequencesKt.map(Regex.findAll(new Regex("data-js-artist-name=\"([^\"]*)\"[^>]*?data-js-song-title=\"([^\"]*)\"[^>]*?data-js-url=\"([^\"]+)\"", option), strHttpGet), new ResultMapper(21)));
                }
                return tracks;
            }
            case 4: {
                Function0 action0 = (Function0) obj;
                // Duplicate actions are skipped, so an action is queued at most once while
                // pending.
                ActionQueue actionQueue = ((ComposeView) this.receiver).pendingActions;
                if (!actionQueue.contains(action0)) {
                    actionQueue.add(action0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int direction = ((FocusDirectionHolder) obj).direction;
                ComposeView composeView = (ComposeView) this.receiver;
                boolean handled;
                // Directions 7 and 8 are never searched here and always report unhandled.
                if (direction != 7 && direction != 8) {
                    Integer androidDirection = FocusUtils.toAndroidDirection(direction);
                    // Any other direction without an Android equivalent is treated as a
                    // programming error, not a miss.
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection = androidDirection.intValue();
                    FocusRect focusRect = composeView.getFocusRect();
                    // With a known focus rect the search starts from that rect. Without one, it
                    // starts from the currently focused view.
                    Rect rect = focusRect != null ? ColorUtils.toRect(focusRect) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextView = rect == null ? focusFinder.findNextFocus(composeView, composeView.findFocus(), focusDirection) : focusFinder.findNextFocusFromRect(composeView, rect, focusDirection);
                    if (nextView != null) {
                        // A found view counts only if it is a valid candidate for this direction
                        // relative to rect.
                        handled = FocusUtils.isValidCandidate(nextView, focusDirection, rect);
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                ((ErrorReporter) this.receiver).report(error);
                return Unit.INSTANCE;
            }
            case 7: {
                KeyEvent keyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
                InputHandler inputHandler = (InputHandler) this.receiver;
                int action = keyEvent.getAction();
                boolean handled = true;
                TextCommit commit;
                // Only key-down (action 0) with a non-control character can produce text.
                // Everything else goes on to command mapping.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKey = inputHandler.deadKey;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Dead key: remember the accent and wait for the next character
                        deadKey.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKey.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            // The pending accent is consumed by the next printable key whether or
                            // not the two combine.
                            deadKey.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar;
                            // getDeadChar returns 0 when the pair has no composed form. The plain
                            // character is then committed and the accent is dropped.
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary character as a surrogate pair
                        // instead of truncating it.
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        commit = new TextCommit(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                ValueHolder pendingValue = inputHandler.pendingValue;
                boolean composing = inputHandler.composing;
                if (commit != null) {
                    // Text is committed only while composing. Otherwise the key is reported
                    // unhandled.
                    if (composing) {
                        inputHandler.emit(CollectionsKt.listOf(commit));
                        pendingValue.value = null;
                    } else {
                        handled = false;
                    }
                } else if (IconCache.classify(keyEvent) == 2) {
                    int command = inputHandler.keyMapper.map(keyEvent);
                    // 0 means the key maps to no command.
                    if (command != 0) {
                        // 1 when the command changes the text and so needs an editable field
                        int editsText = 1;
                        // Any command outside 1 to 48 reaches throw null and fails with
                        // NullPointerException. A new command must be added to one of the two
                        // groups.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Commands in the first group run even when not composing. The second
                        // group runs only while composing.
                        if (editsText == 0 || composing) {
                            // The flag starts true, and the dispatch may clear it to report the
                            // key as unhandled.
                            BooleanRef booleanRef = new BooleanRef();
                            booleanRef.element = true;
                            KeyDispatch keyDispatch = new KeyDispatch(command, inputHandler, booleanRef);
                            EditSnapshot editSnapshot = inputHandler.store.snapshot();
                            TextState textState = inputHandler.state;
                            TextRange selectionRange = inputHandler.selectionRange;
                            // Dispatch mutates this EditState, not textState, so the two can be
                            // compared afterwards.
                            EditState editState = new EditState(textState, selectionRange, editSnapshot, pendingValue);
                            keyDispatch.dispatch(editState);
                            // The sink is notified only when the selection or the composition
                            // actually changed.
                            if (!RangeUtils.sameRange(editState.selection, textState.selection) || !Intrinsics.areEqual(editState.composition, textState.composition)) {
                                long selection = editState.selection;
                                TextState updatedState = TextState.update(textState, editState.composition, selection, 4);
                                inputHandler.sink.onChange(updatedState);
                            }
                            InputSession inputSession = inputHandler.session;
                            if (inputSession != null) {
                                // The session is marked dirty after every dispatched command, even
                                // one that changed nothing.
                                inputSession.dirty = true;
                            }
                            handled = booleanRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                int direction = ((FocusDirectionHolder) obj).direction;
                FocusHost focusHost = (FocusHost) this.receiver;
                View hostView = ViewUtils.hostView(focusHost);
                FocusResult result;
                // A host that already has or contains focus counts as handled. Otherwise it is
                // accepted only if it is a valid candidate from its own focus rect.
                if (!hostView.isFocused() && !hostView.hasFocus()) {
                    FocusOwner focusOwner = ((ComposeView) ViewHost.getOwner(focusHost)).getFocusOwner();
                    View ownerView = (View) ViewHost.getOwner(focusHost);
                    result = FocusUtils.isValidCandidate(hostView, FocusUtils.toAndroidDirection(direction), ViewUtils.focusRect(focusOwner, ownerView, hostView)) ? FocusResult.HANDLED : FocusResult.UNHANDLED;
                } else {
                    result = FocusResult.HANDLED;
                }
                return result;
            }
            default: {
                int direction = ((FocusDirectionHolder) obj).direction;
                FocusHost focusHost = (FocusHost) this.receiver;
                View hostView = ViewUtils.hostView(focusHost);
                FocusResult result;
                // Focus is not inside the host, so there is nothing to move out of it.
                if (!hostView.hasFocus()) {
                    result = FocusResult.HANDLED;
                } else {
                    FocusOwner focusOwner = ((ComposeView) ViewHost.getOwner(focusHost)).getFocusOwner();
                    View ownerView = (View) ViewHost.getOwner(focusHost);
                    // A non-group view cannot hold inner focus, so focus returns to the owner
                    // view. If the owner refuses focus, an exception is thrown.
                    if (!(hostView instanceof ViewGroup)) {
                        if (!ownerView.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        result = FocusResult.HANDLED;
                    } else {
                        Rect focusRect = ViewUtils.focusRect(focusOwner, ownerView, hostView);
                        Integer androidDirection = FocusUtils.toAndroidDirection(direction);
                        // 130 is View.FOCUS_DOWN, used when the direction has no Android
                        // equivalent.
                        int focusDirection = androidDirection != null ? androidDirection.intValue() : 130;
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View lastFocused = focusHost.lastFocusedView;
                        View nextView;
                        // The search starts from the last focused view when one is known, and from
                        // the host's focus rect otherwise.
                        if (lastFocused != null) {
                            nextView = focusFinder.findNextFocus((ViewGroup) ownerView, lastFocused, focusDirection);
                        } else {
                            nextView = focusFinder.findNextFocusFromRect((ViewGroup) ownerView, focusRect, focusDirection);
                        }
                        // If the next view passes the descendant check against the host, it takes
                        // focus and the result is UNHANDLED. Otherwise focus goes to the owner and
                        // the result is HANDLED.
                        if (nextView != null && ViewUtils.isDescendantOf(hostView, nextView)) {
                            nextView.requestFocus(focusDirection, focusRect);
                            result = FocusResult.UNHANDLED;
                        } else {
                            if (!ownerView.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = FocusResult.HANDLED;
                        }
                    }
                }
                return result;
            }
        }
    }
}
