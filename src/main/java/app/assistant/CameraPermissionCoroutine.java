package app.assistant;

import java.util.List;

public final class CameraPermissionCoroutine extends M2.i implements T2.e_2 {
    public final c.h_2 launcher;
    public final r0.V_2 granted;

    public CameraPermissionCoroutine(c.h_2 launcher, r0.V_2 granted, K2.d_2 continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.granted = granted;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((CameraPermissionCoroutine) k((K2.d_2) continuation, (f3.x_2) coroutineScope)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        return new CameraPermissionCoroutine(this.launcher, this.granted, continuation);
    }

    @Override
    public final Object m(Object result) {
        G2.a_2.e(result);
        List items = ActionIcons.items;
        if (!((Boolean) this.granted.getValue()).booleanValue()) {
            this.launcher.J("android.permission.CAMERA");
        }
        return G2.A_2.a;
    }
}
