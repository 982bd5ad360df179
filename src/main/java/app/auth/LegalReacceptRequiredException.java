package app.auth;

public final class LegalReacceptRequiredException extends Exception {
    public final String privacyVersion;
    public final String privacyUrl;
    public final String termsVersion;
    public final String termsUrl;

    public final String getPrivacyVersion() {
        return this.privacyVersion;
    }

    public final String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public final String getTermsUrl() {
        return this.termsUrl;
    }

    public final String getTermsVersion() {
        return this.termsVersion;
    }

    /**
     * Only privacyUrl and termsUrl go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. privacyVersion and termsVersion are stored as given
     * and may be null. The message stays the same whatever the arguments.
     */
    public LegalReacceptRequiredException(String privacyVersion, String privacyUrl, String termsVersion, String termsUrl) {
        super("Нужно принять обновлённые документы");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsUrl, "termsUrl");
        this.privacyVersion = privacyVersion;
        this.privacyUrl = privacyUrl;
        this.termsVersion = termsVersion;
        this.termsUrl = termsUrl;
    }
}
