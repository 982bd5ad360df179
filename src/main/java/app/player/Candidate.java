package app.player;

import app.dispatch.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/** A search candidate: a track with its relevance score, source priority and position. */
public final class Candidate {
    public final Track track;
    public final float score;
    public final int priority;
    public final int position;

    public Candidate(Track track, float score, int priority, int position) {
        this.track = track;
        this.score = score;
        this.priority = priority;
        this.position = position;
    }

    /**
     * All four fields take part, matching hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate other2 = (Candidate) other;
        if (!Intrinsics.areEqual(this.track, other2.track)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==.
        if (Float.compare(this.score, other2.score) != 0) {
            return false;
        }
        if (this.priority != other2.priority) {
            return false;
        }
        return this.position == other2.position;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals; a null track throws here.
        return Integer.hashCode(this.position) + StringFormatter.c(this.priority, StringFormatter.b(this.score, this.track.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Cand(t=" + this.track + ", score=" + this.score + ", pri=" + this.priority + ", pos=" + this.position + ")";
    }
}
