// Stand-in for androidx.arch.core.util.Function (the function the CameraX future code merged into
// LiveHolder transforms with) under the made-up name androidx.arch.core.util.Function: it is the real interface.
package mapping;

public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
