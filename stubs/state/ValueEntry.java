// Stand-in for a library holder under the made-up name state.ValueEntry: a kind and the value it holds
// (library code merged into LiveHolder's kind-19 constructor); declaration only.
package state;

public final class ValueEntry {
    public final EntryKinds kind;
    public final Object value;

    public ValueEntry(EntryKinds kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
