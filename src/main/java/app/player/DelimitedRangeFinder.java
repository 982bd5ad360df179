package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lang.Header;
import kotlin.Unit;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import app.strings.RegexKt;
import app.strings.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * $arity selects the mode. Mode 0 renders the captured action. Mode 1 finds the first of a list of
 * string delimiters. Any other value finds the first of a char array. Both search modes return
 * (start index, length), or null when nothing is found.
 */
public final class DelimitedRangeFinder implements Function2 {
    public final int $arity;
    public final Object captured;

    public DelimitedRangeFinder(int arity, Object captured) {
        this.$arity = arity;
        this.captured = captured;
    }

    /**
     * This constructor always selects mode 0.
     */
    public DelimitedRangeFinder(T2.a_2 action0, int i) {
        this.$arity = 0;
        this.captured = action0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                Composer composer = (Composer) obj;
                // The changed mask is fixed at 1 and no caller flags are carried over.
                int changedFlags = ComposeFlags.updateChangedFlags(1);
                StringUtils.renderAction((T2.a_2) this.captured, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) this.captured;
                int size = list.size();
                Header result = null;
                Header header;
                search: {
                    // A single delimiter uses a plain indexOf from startIndex.
                    if (size == 1) {
                        int count = list.size();
                        if (count == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (count != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String str = (String) list.get(0);
                        int index = StringsKt.indexOf(charSequence, str, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            header = new Header(position, str);
                        } else {
                            header = null;
                        }
                    } else {
                        // A negative start is clamped to 0. A start past the end yields an empty
                        // range and a null result.
                        if (startIndex < 0) {
                            startIndex = 0;
                        }
                        // The range is inclusive up to length, so a match is also tried at index
                        // length, where only an empty delimiter can match. The step is 1, so only
                        // the ascending half of the range check ever applies.
                        IntProgression intRange = new IntRange(startIndex, charSequence.length(), 1);
                        // A String input uses the String region matcher and any other CharSequence
                        // uses the generic one. Both compare case-sensitively.
                        boolean z = charSequence instanceof String;
                        int step = intRange.step;
                        int last = intRange.last;
                        if (z) {
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    String match = null;
                                    // At each position the first delimiter in list order that
                                    // matches wins. For example, with "ab" before "a" in the list,
                                    // "ab" is chosen at a position holding "ab".
                                    while (it.hasNext()) {
                                        String candidate = (String) it.next();
                                        if (RegexKt.regionMatchesImpl(0, startIndex, candidate.length(), candidate, (String) charSequence, false)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        Integer position = startIndex;
                                        header = new Header(position, match);
                                        break search;
                                    }
                                    // last is checked before stepping, so the final index is
                                    // tested and the index never steps past last.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                header = null;
                            } else {
                                header = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                String match = null;
                                while (it2.hasNext()) {
                                    String candidate = (String) it2.next();
                                    if (kotlin.text.StringsKt.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    Integer position = startIndex;
                                    header = new Header(position, match);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            header = null;
                        } else {
                            header = null;
                        }
                    }
                }
                if (header != null) {
                    // The delimiter is replaced by its length. For example, "--" found at 5 gives
                    // (5, 2).
                    Integer length = ((String) header.second).length();
                    result = new Header(header.first, length);
                }
                return result;
            }
            default: {
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                // A char delimiter always has length 1.
                int index = kotlin.text.StringsKt.indexOfAny(charSequence, (char[]) this.captured, startIndex, false);
                Header header;
                if (index < 0) {
                    header = null;
                } else {
                    Integer position = index;
                    Integer length = 1;
                    header = new Header(position, length);
                }
                return header;
            }
        }
    }
}
