/*
 * Immutable playback snapshot: playing and buffering flags, the current Track, its index within a
 * queue of queueSize entries, and position and duration in milliseconds. equals and hashCode both
 * cover all seven fields, and toString prints each as name=value under MusicState.
 */
package app.player;

import app.dispatch.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class MusicState {
    public final boolean playing;
    public final boolean buffering;
    public final Track track;
    public final int index;
    public final int queueSize;
    public final int positionMs;
    public final int durationMs;

    /**
     * Stores values unchecked; nothing ties index to queueSize or positionMs to durationMs.
     */
    public MusicState(boolean playing, boolean buffering, Track track, int index, int queueSize, int positionMs, int durationMs) {
        this.playing = playing;
        this.buffering = buffering;
        this.track = track;
        this.index = index;
        this.queueSize = queueSize;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; track goes
     * through Intrinsics.areEqual, so two null tracks count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MusicState)) {
            return false;
        }
        MusicState other = (MusicState)object;
        if (this.playing != other.playing) {
            return false;
        }
        if (this.buffering != other.buffering) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, other.track)) {
            return false;
        }
        if (this.index != other.index) {
            return false;
        }
        if (this.queueSize != other.queueSize) {
            return false;
        }
        if (this.positionMs != other.positionMs) {
            return false;
        }
        return this.durationMs == other.durationMs;
    }

    /**
     * Folds the fields in declaration order with factor 31, ending by adding
     * Integer.hashCode(durationMs); track is dereferenced directly, so this needs a non-null
     * track.
     */
    @Override
    public final int hashCode() {
        int hash = StringFormatter.hashBoolean(Boolean.hashCode(this.playing) * 31, 31, this.buffering);
        hash = (this.track.hashCode() + hash) * 31;
        hash = StringFormatter.hashInt(this.index, hash, 31);
        hash = StringFormatter.hashInt(this.queueSize, hash, 31);
        hash = StringFormatter.hashInt(this.positionMs, hash, 31);
        return Integer.hashCode(this.durationMs) + hash;
    }

    @Override
    public final String toString() {
        return "MusicState(playing=" + this.playing + ", buffering=" + this.buffering + ", track=" + this.track + ", index=" + this.index + ", queueSize=" + this.queueSize
                + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ")";
    }
}
