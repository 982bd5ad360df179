// Stand-in for a library enum under the made-up name state.EntryKinds: the kind of a state.ValueEntry
// (library code merged into LiveHolder's kind-19 constructor); declaration only.
package state;

public enum EntryKinds {
    DEFAULT
}
