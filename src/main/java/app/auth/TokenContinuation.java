/*
 * Carries a pending SessionPrefs.getToken call: m keeps the received value in result, sets the top
 * bit of state, and calls getToken again with itself.
 */
package app.auth;

public final class TokenContinuation extends M2.c_2 {
    public Object result;
    public int state;
    public final SessionPrefs owner;

    public TokenContinuation(SessionPrefs sessionPrefs, M2.c_2 $completion) {
        super($completion);
        this.owner = sessionPrefs;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.getToken(this);
    }
}
