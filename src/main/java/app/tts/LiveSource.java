/*
 * Value type pairing a title with a url. Equality and hashing both use the two fields, so two
 * instances with the same title and url compare equal and hash alike.
 */
package app.tts;

public final class LiveSource {
    public final String title;
    public final String url;

    public LiveSource(String title, String url) {
        this.title = title;
        this.url = url;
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, liveSource.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, liveSource.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the title hash plus the url hash. For example, title hash 2 and url
        // hash 5 give 67.
        return (this.title.hashCode() * 31) + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "LiveSource(title=" + this.title + ", url=" + this.url + ")";
    }
}
