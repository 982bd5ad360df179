// Declaration only: the unidentified library owner of DeferredAction's kinds 4 and 5 (library code
// carried in app/player/DeferredAction.java), under its obfuscated name A.k_2.
package A;

public interface k_2 {
    void c(int code, n_2 value);

    void b(int code, s_2 value);
}
