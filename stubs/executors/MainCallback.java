// Stand-in for a merged made-up name executors.MainCallback: as a type it is
// androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback (the real class), and mainExecutor(context) is
// androidx.core ContextCompat.getMainExecutor(context).
package executors;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

public abstract class MainCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
