package app.player;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Order 0 sorts candidates by descending score; any other order sorts files by last-modified time, oldest first. */
public final class TrackComparator implements Comparator {
    public final int order;

    public TrackComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Order 0 requires Candidate arguments, any other order File arguments; the wrong type
        // throws ClassCastException.
        switch (order) {
            case 0:
                // Arguments are swapped relative to the file branch, reversing the order.
                return ComparisonsKt.compareValues(((Candidate) obj2).score, ((Candidate) obj1).score);
            default:
                return ComparisonsKt.compareValues(((File) obj1).lastModified(), ((File) obj2).lastModified());
        }
    }
}
