package app.auth;

public final class TelegramStatus {
    public final String botUsername;
    public final boolean connected;
    public final String channelId;
    public final String channelTitle;

    /**
     * connected is the last constructor parameter, but it comes first in equals, hashCode and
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
        // With all strings null, true gives 1231*31*31*31 = 36672721 and false gives 1237*29791 =
        // 36851467. A null string adds 0 at its step.
        int iHashCode = Boolean.hashCode(this.connected) * 31;
        String str = this.botUsername;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.channelId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelTitle;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        return "TelegramStatus(connected=" + this.connected + ", botUsername=" + this.botUsername + ", channelId=" + this.channelId + ", channelTitle=" + this.channelTitle + ")";
    }
}
