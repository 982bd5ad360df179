/*
 * Pairs an audio string with its MIME type, with value equality over both fields.
 */
package app.auth;

public final class TtsResult {
    public final String audio;
    public final String mimeType;

    public TtsResult(String audio, String mimeType) {
        this.audio = audio;
        this.mimeType = mimeType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TtsResult)) {
            return false;
        }
        TtsResult ttsResult = (TtsResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.audio, ttsResult.audio) && kotlin.jvm.internal.Intrinsics.areEqual(this.mimeType, ttsResult.mimeType);
    }

    public int hashCode() {
        // hashCode is called on both fields directly, so audio and mimeType must be non-null here,
        // though equals accepts nulls. The result is audio.hashCode()*31 + mimeType.hashCode().
        return this.mimeType.hashCode() + (this.audio.hashCode() * 31);
    }

    public String toString() {
        return "TtsResult(audio=" + this.audio + ", mimeType=" + this.mimeType + ")";
    }
}
