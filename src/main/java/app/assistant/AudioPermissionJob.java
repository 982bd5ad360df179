package app.assistant;

import java.util.List;

/**
 * Coroutine body that asks for the microphone permission when audio is not enabled.
 */
public final class AudioPermissionJob extends M2.i implements T2.e_2 {
    public final c.h_2 permissionLauncher;
    public final r0.V_2 audioEnabledState;

    public AudioPermissionJob(c.h_2 permissionLauncher, r0.V_2 audioEnabledState, K2.d_2 completion) {
        super(2, completion);
        this.permissionLauncher = permissionLauncher;
        this.audioEnabledState = audioEnabledState;
    }

    @Override
    public final Object g(Object input, Object continuation) {
        return ((AudioPermissionJob) k((K2.d_2) continuation, (f3.x_2) input)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object scope) {
        return new AudioPermissionJob(this.permissionLauncher, this.audioEnabledState, continuation);
    }

    @Override
    public final Object m(Object result) {
        G2.a_2.e(result);
        List icons = ActionIcons.icons;
        // While the flag is true nothing is launched, so running again does not prompt again.
        if (!((Boolean) this.audioEnabledState.getValue()).booleanValue()) {
            this.permissionLauncher.J("android.permission.RECORD_AUDIO");
        }
        return G2.A_2.a;
    }
}
