// Stand-in for the R8-merged holder y.c_2 under the made-up name y.Comparisons: y.c_2's members
// (j = closeFinally, l = compareValues) under this name.
package y;

public final class Comparisons extends c_2 {
    private Comparisons() {}
}
