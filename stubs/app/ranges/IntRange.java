// Stand-in for kotlin.ranges.IntRange / IntProgression.fromClosedRange(start, end, step) under the made-up
// name app.ranges.IntRange.
package app.ranges;

public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive, int step) {
        super(kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step));
    }
}
