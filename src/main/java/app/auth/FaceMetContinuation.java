/*
 * Carries a pending SessionPrefs.isFaceMet call: m stores the received value in result, ORs
 * Integer.MIN_VALUE into state so only its sign bit changes, then re-enters isFaceMet with itself.
 */
package app.auth;

public final class FaceMetContinuation extends M2.c_2 {
    public Object result;
    public int state;
    public final SessionPrefs owner;

    public FaceMetContinuation(SessionPrefs sessionPrefs, M2.c_2 $completion) {
        super($completion);
        this.owner = sessionPrefs;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.isFaceMet(this);
    }
}
