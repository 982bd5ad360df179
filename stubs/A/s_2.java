// Declaration only: the unidentified library value of DeferredAction's kind 5, under its obfuscated
// name A.s_2.
package A;

public interface s_2 {
}
