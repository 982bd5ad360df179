/*
 * Value object for the Telegram connection state: a connected flag plus bot username, channel id
 * and channel title. equals and hashCode both accept null for any of the three strings.
 */
package app.auth;

public final class TelegramStatus {
    public final String botUsername;
    public final boolean connected;
    public final String channelId;
    public final String channelTitle;

    /**
     * connected is the last constructor argument, but it comes first in equals, hashCode and
     * toString.
     */
    public TelegramStatus(String botUsername, String channelId, String channelTitle, boolean connected) {
        this.connected = connected;
        this.botUsername = botUsername;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelegramStatus)) {
            return false;
        }
        TelegramStatus telegramStatus = (TelegramStatus) other;
        return this.connected == telegramStatus.connected && kotlin.jvm.internal.Intrinsics.areEqual(this.botUsername, telegramStatus.botUsername) && kotlin.jvm.internal.Intrinsics.areEqual(this.channelId, telegramStatus.channelId) && kotlin.jvm.internal.Intrinsics.areEqual(this.channelTitle, telegramStatus.channelTitle);
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With connected true and all
        // three strings null, the result is 1231*31*31*31 = 36672721, since a null adds 0.
        int hash = Boolean.hashCode(this.connected) * 31;
        String botUsername = this.botUsername;
        int hash2 = (hash + (botUsername == null ? 0 : botUsername.hashCode())) * 31;
        String channelId = this.channelId;
        int hash3 = (hash2 + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String channelTitle = this.channelTitle;
        return hash3 + (channelTitle != null ? channelTitle.hashCode() : 0);
    }

    public String toString() {
        return "TelegramStatus(connected=" + this.connected + ", botUsername=" + this.botUsername + ", channelId=" + this.channelId + ", channelTitle=" + this.channelTitle + ")";
    }
}
