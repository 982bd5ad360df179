package app.player;

import java.io.File;
import java.io.FileFilter;

import U2.j_2;

public final class CacheFileFilter
implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        j_2.d(name, "getName(...)");
        // Only the name is tested, not whether the entry is a regular file.
        return c3.t_2.V(name, ".mp3", false);
    }
}
