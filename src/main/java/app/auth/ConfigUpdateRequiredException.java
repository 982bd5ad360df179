package app.auth;

public final class ConfigUpdateRequiredException extends Exception {
    public final String primary;
    public final String privacyUrl;
    public final String secondary;
    public final String termsUrl;

    public final String getPrimary() {
        return this.primary;
    }

    public final String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public final String getTermsUrl() {
        return this.termsUrl;
    }

    public final String getSecondary() {
        return this.secondary;
    }

    // primary and secondary are the privacy and terms versions (LegalPrompt's order).
    public final String getPrivacyVersion() {
        return this.primary;
    }

    public final String getTermsVersion() {
        return this.secondary;
    }

    /**
     * Only privacyUrl and termsUrl go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter. primary and secondary are stored as given
     * and may be null. The message stays the same whatever the arguments.
     */
    public ConfigUpdateRequiredException(String primary, String privacyUrl, String secondary, String termsUrl) {
        super("Нужно принять обновлённые документы");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsUrl, "termsUrl");
        this.primary = primary;
        this.privacyUrl = privacyUrl;
        this.secondary = secondary;
        this.termsUrl = termsUrl;
    }
}
