/*
 * Launches a permission request through a ManagedActivityResultLauncher: mode 0 asks for audio
 * recording alone, and any other mode asks for a batch of runtime permissions in one call.
 */
package app.assistant;

import android.os.Build;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionPrompt implements Function0 {
   public final int mode;
   public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

   public PermissionPrompt(androidx.activity.compose.ManagedActivityResultLauncher launcher, int mode) {
      this.mode = mode;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         this.launcher.launch("android.permission.RECORD_AUDIO");
         return Unit.INSTANCE;
      default: {
         ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE", "android.permission.SEND_SMS", "android.permission.CAMERA"});
         // POST_NOTIFICATIONS is added only on API 33 and above, so older devices request the five
         // base permissions and newer ones six.
         if (Build.VERSION.SDK_INT >= 33) {
            list.add("android.permission.POST_NOTIFICATIONS");
         }

         Object[] permissions = list.toArray(new String[0]);
         this.launcher.launch(permissions);
         return Unit.INSTANCE;
      }
      }
   }
}
