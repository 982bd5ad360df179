package app.assistant;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.auth.DownloadHelper;
import app.player.ContentTab;
import app.player.DuckController;
import app.player.MusicState;
import app.player.PlayerScreen;
import app.player.RadioPlayer;
import app.player.Track;
import app.player.TrackPlayer;
import app.ui.Screen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches on mode; the runtime types of first and second depend on mode, and a mismatched pair
 * fails with ClassCastException only when invoke runs. Every branch returns Unit except 6 and the
 * default.
 */
public final class MultiAction implements Function0 {
   public final int mode;
   public final Object first;
   public final Object second;

   public MultiAction(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      Object second = this.second;
      switch(this.mode) {
      case 0: {
         Log.i("IpiMusicWake", "\u0443\u0441\u043b\u044b\u0448\u0430\u043b \u00abIPI\u00bb \u2014 \u043f\u0440\u0438\u0433\u043b\u0443\u0448\u0430\u044e \u0438 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u044e \u0434\u0438\u0430\u043b\u043e\u0433");
         AgentViewModel viewModel = (AgentViewModel)first;
         viewModel.compress();
         // Both DuckController and RadioPlayer are set to ducked before the dialog screen is
         // shown.
         DuckController duckController = DuckController.INSTANCE;
         duckController.setDucked(true);
         duckController.applyTo((Application)second);
         RadioPlayer radioPlayer = RadioPlayer.INSTANCE;
         RadioPlayer.setDucked(true);
         viewModel.showScreen(Screen.DIALOG);
         return unit;
      }
      case 1: {
         ((androidx.compose.runtime.MutableState)second).setValue(Boolean.FALSE);
         androidx.compose.ui.platform.SoftwareKeyboardController node = (androidx.compose.ui.platform.SoftwareKeyboardController)first;
         if (node != null) {
            node.hide();
         }
         return unit;
      }
      case 2: {
         String url = (String)second;
         kotlin.text.Regex pattern = DownloadHelper.pattern;
         // For a URL with no path segments this is null and is passed on as the file name.
         String lastPathSegment = Uri.parse(url).getLastPathSegment();
         DownloadHelper.download((Context)first, url, lastPathSegment, null);
         return unit;
      }
      case 3: {
         TrackPlayer player = TrackPlayer.INSTANCE;
         Track track = ((MusicState)second).track;
         player.play((Context)first, track);
         return unit;
      }
      case 4: {
         int flags = PlayerScreen.flags;
         ((androidx.compose.runtime.MutableState)second).setValue((ContentTab)first);
         return unit;
      }
      case 5:
         TrackPlayer.INSTANCE.play((Context)first, (Track)second);
         return unit;
      case 6:
         // Returns whatever find gives back, not Unit.
         return ((kotlin.text.Regex)first).find((String)second, 0);
      default: {
         // Maps each alternative element name to its index, rejecting duplicates
         Map map = new LinkedHashMap<>();
         kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json)second;
         kotlinx.serialization.json.JsonConfiguration module = json.getConfiguration();
         kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor)first;
         kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
         int count = descriptor.getElementsCount();
         for(int i = 0; i < count; i++) {
            Iterable annotations = descriptor.getElementAnnotations(i);
            ArrayList list = new ArrayList<>();
            for(Object annotation : annotations) {
               if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                  list.add(annotation);
               }
            }

            // Only an element with exactly one alias annotation counts; zero or several are
            // ignored.
            kotlinx.serialization.json.JsonNames alias = (kotlinx.serialization.json.JsonNames)(list.size() == 1 ? list.get(0) : null);
            if (alias != null) {
               String[] names = alias.names();
               if (names != null) {
                  for(String name : names) {
                     String kind;
                     // kind only changes the wording of the error message.
                     if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                        kind = "enum value";
                     } else {
                        kind = "property";
                     }

                     // A name already taken throws, whether an earlier element took it or the same
                     // alias lists it twice.
                     if (map.containsKey(name)) {
                        String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.getElementName(i)
                              + " is already one of the names for " + kind + " "
                              + descriptor.getElementName(((Number)H2.C_2.R(name, map)).intValue()) + " in " + descriptor;
                        throw new o3.d_2(message);
                     }

                     // Insertion order is kept, e.g. names a,b on element 0 and c on element 2
                     // give {a=0, b=0, c=2}.
                     map.put(name, i);
                  }
               }
            }
         }

         // When no alias names are found, H2.x_2.J is returned in place of the empty map.
         return map.isEmpty() ? H2.x_2.J : map;
      }
      }
   }
}
