/*
 * Value object pairing an int id with a url, a headers Map and a cache File; equality, hashing and
 * the Entry(...) text all cover those four fields.
 */
package app.player;

import java.io.File;
import java.util.Map;

import app.dispatch.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final int id;
    public final String url;
    public final Map headers;
    public final File cacheFile;

    /**
     * Only headers is null-checked; url and cacheFile are stored as given.
     */
    public CacheEntry(int id, String url, Map headers, File cacheFile) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.id = id;
        this.url = url;
        this.headers = headers;
        this.cacheFile = cacheFile;
    }

    /**
     * id is compared as an int first; url, headers and cacheFile then use Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry)object;
        if (this.id != cacheEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, cacheEntry.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, cacheEntry.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheFile, cacheEntry.cacheFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(id) * 31, folds url through StringFormatter.hashString,
        // then adds headers and cacheFile with a multiply by 31 between them.
        int hash = StringFormatter.hashString(Integer.hashCode(this.id) * 31, 31, this.url);
        hash = (this.headers.hashCode() + hash) * 31;
        return this.cacheFile.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Entry(id=" + this.id + ", url=" + this.url + ", headers=" + this.headers + ", cacheFile=" + this.cacheFile + ")";
    }
}
