package app.tts;

/**
 * Value type: two sources are equal when both title and url match.
 */
public final class LiveSource {
    public final String title;
    public final String url;

    public LiveSource(String title2, String url2) {
        this.title = title2;
        this.url = url2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveSource)) {
            return false;
        }
        LiveSource liveSource = (LiveSource) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.title, (Object) liveSource.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.url, (Object) liveSource.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, though equals itself accepts nulls.
        return (this.title.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.title;
        return "LiveSource(title=" + str + ", url=" + this.url + ")";
    }
}
