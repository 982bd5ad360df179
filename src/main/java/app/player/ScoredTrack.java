/*
 * Holds a search candidate, with equality over all four fields.
 */
package app.player;

import app.dispatch.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/** A search candidate: a track with its relevance score, source index and position. */
public final class ScoredTrack {
    public final Track track;
    public final float score;
    public final int sourceIndex;
    public final int position;

    public ScoredTrack(Track track, float score, int sourceIndex, int position) {
        this.track = track;
        this.score = score;
        this.sourceIndex = sourceIndex;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoredTrack)) {
            return false;
        }
        ScoredTrack that = (ScoredTrack) other;
        if (!Intrinsics.areEqual(this.track, that.track)) {
            return false;
        }
        // Float.compare treats two NaN scores as equal and treats 0.0 and -0.0 as different,
        // unlike ==.
        if (Float.compare(this.score, that.score) != 0) {
            return false;
        }
        if (this.sourceIndex != that.sourceIndex) {
            return false;
        }
        return this.position == that.position;
    }

    @Override
    public final int hashCode() {
        // Draws on the same four fields that equals compares.
        return Integer.hashCode(this.position) + StringFormatter.c(this.sourceIndex, StringFormatter.b(this.score, this.track.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The debug text labels sourceIndex as pri and position as pos.
        return "Cand(t=" + this.track + ", score=" + this.score + ", pri=" + this.sourceIndex + ", pos=" + this.position + ")";
    }
}
