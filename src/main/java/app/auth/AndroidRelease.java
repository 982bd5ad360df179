/*
 * Value that holds one Android release as read from a releases response: the version, the download
 * url, and an optional checksum and size. Equality, hashing and the text form use all four fields,
 * and sha256 and size may be null.
 */
package app.auth;

import app.dispatch.StringFormatter;

public final class AndroidRelease {
    public final String sha256;
    public final Long size;
    public final String url;
    public final String version;

    public AndroidRelease(String version, String url, String sha256, Long size) {
        // Only url is checked for null. sha256 and size are nullable, and a null size means the
        // response had no usable whole number for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.version = version;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidRelease)) {
            return false;
        }
        AndroidRelease androidRelease = (AndroidRelease) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.version, androidRelease.version) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, androidRelease.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.sha256, androidRelease.sha256) && kotlin.jvm.internal.Intrinsics.areEqual(this.size, androidRelease.size);
    }

    public final int hashCode() {
        int hash = StringFormatter.e(this.version.hashCode() * 31, 31, this.url);
        String sha256 = this.sha256;
        // A null sha256 or size adds 0, so two releases that both lack these fields still hash the
        // same way.
        int hash2 = (hash + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        Long size = this.size;
        return hash2 + (size != null ? size.hashCode() : 0);
    }

    public final String toString() {
        return "AndroidRelease(version=" + this.version + ", url=" + this.url + ", sha256=" + this.sha256 + ", size=" + this.size + ")";
    }
}
