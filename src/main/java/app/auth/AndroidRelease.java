package app.auth;

import app.dispatch.StringFormatter;

/**
 * LatestReleaseFetch always supplies version and url; sha256 and size may be null.
 */
public final class AndroidRelease {
    public final String sha256;
    public final Long size;
    public final String url;
    public final String version;

    public AndroidRelease(String version, String url, String sha256, Long size) {
        U2.j_2.e(url, "url");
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
        return U2.j_2.a(this.version, androidRelease.version) && U2.j_2.a(this.url, androidRelease.url) && U2.j_2.a(this.sha256, androidRelease.sha256) && U2.j_2.a(this.size, androidRelease.size);
    }

    public final int hashCode() {
        // hashCode dereferences version, so version must be non-null. A null sha256 or size counts
        // as 0.
        int hash = StringFormatter.e(this.version.hashCode() * 31, 31, this.url);
        String sha256 = this.sha256;
        int hash2 = (hash + (sha256 == null ? 0 : sha256.hashCode())) * 31;
        Long size = this.size;
        return hash2 + (size != null ? size.hashCode() : 0);
    }

    public final String toString() {
        return "AndroidRelease(version=" + this.version + ", url=" + this.url + ", sha256=" + this.sha256 + ", size=" + this.size + ")";
    }
}
