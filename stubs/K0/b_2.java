// Stand-in for the R8-merged holder K0.b_2 (a Compose-range name); so far its R8 API-level outlines of
// framework calls (no library): q = RoleManager.isRoleAvailable(ROLE_ASSISTANT), e =
// RoleManager.createRequestRoleIntent(ROLE_ASSISTANT).
package K0;

import android.app.role.RoleManager;
import android.content.Intent;

public final class b_2 {
    private b_2() {}

    public static boolean q(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_ASSISTANT);
    }

    public static Intent e(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_ASSISTANT);
    }
}
