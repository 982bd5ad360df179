// Stand-in for kotlin.ranges.IntProgression under the made-up name app.ranges.IntProgression: step and last
// (getters in the real class) are read from a real progression.
package app.ranges;

public class IntProgression {
    public final int step;
    public final int last;

    IntProgression(kotlin.ranges.IntProgression progression) {
        this.step = progression.getStep();
        this.last = progression.getLast();
    }
}
