/*
 * A voice entry with an id, a voice id, a label and a source, compared, hashed and printed by
 * value in that field order.
 */
package app.auth;

import app.dispatch.StringFormatter;

public final class UserVoice {
    public final String id;
    public final String label;
    public final String source;
    public final String voiceId;

    /**
     * Argument order is id, voiceId, label, source, the same order that equals, hashCode and
     * toString use.
     */
    public UserVoice(String id, String voiceId, String label, String source) {
        this.id = id;
        this.voiceId = voiceId;
        this.label = label;
        this.source = source;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserVoice)) {
            return false;
        }
        UserVoice userVoice = (UserVoice) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, userVoice.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.voiceId, userVoice.voiceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, userVoice.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.source, userVoice.source);
    }

    public int hashCode() {
        // id and source are hashed directly and must be non-null here. voiceId and label go
        // through StringFormatter.hashString, and source is added last without a further multiply
        // by 31.
        return this.source.hashCode() + StringFormatter.hashString(StringFormatter.hashString(this.id.hashCode() * 31, 31, this.voiceId), 31, this.label);
    }

    public String toString() {
        return StringFormatter.appendClose(new StringBuilder("UserVoice(id=").append(this.id).append(", voiceId=").append(this.voiceId).append(", label=").append(this.label).append(", source="), this.source, ")");
    }
}
