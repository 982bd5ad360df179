/*
 * Runs one of two permission flows on click, chosen by kind: kind 0 handles the overlay permission
 * and the floating service, and any other kind asks for the assistant role or opens voice input
 * settings. b returns Unit in every case, and each branch that opens a settings or request screen
 * skips it when activity is null.
 */
package app.assistant;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import st.ipi.app.service.FloatingAssistantService;

public final class AssistantPermissionAction implements T2.a_2 {
    public final int kind;
    public final Context context;
    public final b.j_2 activity;

    public AssistantPermissionAction(Context context, b.j_2 activity, int kind) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // Without overlay permission this opens the system overlay settings for this
                // package. The package name is read from the context cast to b.j_2, so kind 0
                // needs the context to be of that type or the cast fails. With permission it
                // starts FloatingAssistantService as a foreground service, and there is no
                // activity check on that path.
                if (!Settings.canDrawOverlays(context)) {
                    b.j_2 activity = this.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + ((b.j_2) context).getPackageName())));
                    }
                } else {
                    context.startForegroundService(new Intent(context, (Class<?>) FloatingAssistantService.class));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // RoleManager is used only from API 29 on; older versions open the voice input
                // settings screen instead. The role request result comes back to the activity
                // under request code 42.
                if (Build.VERSION.SDK_INT >= 29) {
                    RoleManager roleManager = this.context.getSystemService(RoleManager.class);
                    b.j_2 activity = this.activity;
                    if (K0.b_2.q(roleManager) && activity != null) {
                        Intent requestIntent = K0.b_2.e(roleManager);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestIntent, "createRequestRoleIntent(...)");
                        activity.startActivityForResult(requestIntent, 42);
                    }
                } else {
                    b.j_2 activity = this.activity;
                    if (activity != null) {
                        activity.startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
