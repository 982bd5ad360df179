// Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader under the made-up name
// emoji.MetadataLoader (load takes the executors.MainCallback stand-in of the loader callback).
package emoji;

public interface MetadataLoader {
    void load(executors.MainCallback callback);
}
