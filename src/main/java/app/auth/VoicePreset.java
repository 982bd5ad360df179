/*
 * A preset voice choice, identified by id, with a label and a gender, compared, hashed and printed
 * by value.
 */
package app.auth;

import app.dispatch.StringFormatter;

public final class VoicePreset {

    public final String gender;

    public final String id;

    public final String label;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoicePreset)) {
            return false;
        }
        VoicePreset voicePreset = (VoicePreset) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, voicePreset.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, voicePreset.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.gender, voicePreset.gender);
    }

    public int hashCode() {
        // gender and id are hashed directly and must be non-null here. label goes through
        // StringFormatter.hashString with multiplier 31, and gender is added without a further
        // multiply.
        return this.gender.hashCode() + StringFormatter.hashString(this.id.hashCode() * 31, 31, this.label);
    }

    public String toString() {
        return StringFormatter.appendClose(new StringBuilder("VoicePreset(id=").append(this.id).append(", label=").append(this.label).append(", gender="), this.gender, ")");
    }

    /**
     * The argument order id, label, gender matches the order used by equals and toString.
     */
    public VoicePreset(String id, String label, String gender) {
        this.id = id;
        this.label = label;
        this.gender = gender;
    }
}
