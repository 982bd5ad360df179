// Stand-in for the foundation text handwriting node (library internal written by StateCollector, API 34
// stylus handwriting) under its obfuscated name i0.t_2: only as far as compiling needs; w() = its input
// method manager, L = its view.
package i0;

public abstract class t_2 {
    public Object L;

    public abstract Object w();
}
