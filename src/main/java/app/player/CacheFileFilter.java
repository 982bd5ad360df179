/*
 * FileFilter that accepts a File when its name ends in .mp3, case-sensitively, so song.mp3 passes
 * and song.MP3 does not.
 */
package app.player;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFileFilter
implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return kotlin.text.StringsKt.endsWith(name, ".mp3", false);
    }
}
