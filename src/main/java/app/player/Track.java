/*
 * Value type with final fields describing something to play: display title and subtitle, a Uri, a
 * radio flag and request headers. Equality and hashing cover all five fields, so two tracks with
 * the same text but different headers are distinct.
 */
package app.player;

import android.net.Uri;

import app.dispatch.StringFormatter;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Track {
    public final String title;
    public final String subtitle;
    public final Uri uri;
    public final boolean isRadio;
    public final Map<String, String> headers;

    public Track(String title, String subtitle, Uri uri, boolean isRadio, Map<String, String> headers) {
        // Only title and subtitle are checked for null; uri and headers may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.uri = uri;
        this.isRadio = isRadio;
        this.headers = headers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (!Intrinsics.areEqual(this.title, track.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, track.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, track.uri)) {
            return false;
        }
        if (this.isRadio != track.isRadio) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, track.headers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null uri or headers contributes 0 through Objects.hashCode, which matches equals
        // treating two nulls as equal.
        int hash = StringFormatter.combineString(this.title.hashCode() * 31, 31, this.subtitle);
        return java.util.Objects.hashCode(this.headers) + StringFormatter.combineBoolean((java.util.Objects.hashCode(this.uri) + hash) * 31, 31, this.isRadio);
    }

    public final String toString() {
        return "Track(title=" + this.title + ", subtitle=" + this.subtitle + ", uri=" + this.uri + ", isRadio=" + this.isRadio + ", headers=" + this.headers + ")";
    }
}
