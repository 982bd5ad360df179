/*
 * Carries a pending SessionPrefs.isBgWakeEnabled call: m keeps the value it receives in result,
 * sets the top bit of state, and calls isBgWakeEnabled again with itself.
 */
package app.auth;

public final class BgWakeContinuation extends M2.c_2 {
    public Object result;
    public int state;
    public final SessionPrefs owner;

    public BgWakeContinuation(SessionPrefs sessionPrefs, M2.c_2 $completion) {
        super($completion);
        this.owner = sessionPrefs;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.isBgWakeEnabled(this);
    }
}
