/*
 * Holds the privacy and terms version and URL pairs, with field-by-field equality, a matching hash
 * and a readable string form. The constructor rejects any null argument through Intrinsics checks,
 * so every field is non-null afterward. This lets hashCode call hashCode on each field without a
 * null guard.
 */
package app.assistant;

import app.dispatch.StringFormatter;

public final class LegalPrompt {
    public final String privacyVersion;
    public final String privacyUrl;
    public final String termsVersion;
    public final String termsUrl;

    public LegalPrompt(String privacyVersion, String privacyUrl, String termsVersion, String termsUrl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyVersion, "privacyVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsVersion, "termsVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsUrl, "termsUrl");
        this.privacyVersion = privacyVersion;
        this.privacyUrl = privacyUrl;
        this.termsVersion = termsVersion;
        this.termsUrl = termsUrl;
    }

    /**
     * Two prompts are equal only when all four strings are equal; an object of any other class is
     * never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegalPrompt)) return false;
        LegalPrompt legalPrompt = (LegalPrompt) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.privacyVersion, legalPrompt.privacyVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.privacyUrl, legalPrompt.privacyUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.termsVersion, legalPrompt.termsVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.termsUrl, legalPrompt.termsUrl);
    }

    @Override
    public final int hashCode() {
        // privacyVersion's hash times 31 goes through two StringFormatter.e calls with privacyUrl
        // and termsVersion, and termsUrl's hash is added last, covering the same four fields as
        // equals.
        return this.termsUrl.hashCode() + StringFormatter.e(StringFormatter.e(this.privacyVersion.hashCode() * 31, 31, this.privacyUrl), 31, this.termsVersion);
    }

    @Override
    public final String toString() {
        // The fields appear in declaration order; the last value and the closing parenthesis are
        // passed to StringFormatter.m, whose result is returned.
        StringBuilder sb = new StringBuilder("LegalPrompt(privacyVersion=");
        sb.append(this.privacyVersion);
        sb.append(", privacyUrl=");
        sb.append(this.privacyUrl);
        sb.append(", termsVersion=");
        sb.append(this.termsVersion);
        sb.append(", termsUrl=");
        return StringFormatter.m(sb, this.termsUrl, ")");
    }
}
