// Stand-in for androidx.collection's internal DELETED marker under the made-up name app.bits.SparseMarkers
// (library internal merged into LiveHolder): a removed slot of a LongSparseMap.
package app.bits;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {}
}
