/*
 * Holds one reminder or calendar entry with value-based equals, hashCode and toString over its
 * seven constructor fields. type and title are derived in the constructor from action and describe
 * and are left out of equals, hashCode and toString; since they depend only on compared fields,
 * equal objects still agree on them.
 */
package app.auth;

import app.dispatch.StringFormatter;

public final class ReminderDto {

    public final String action;

    public final String describe;

    public final String id;

    public final long nextAt;

    public final String text;

    public final String act;

    public final String actParams;

    // The calendar's names: the kind of entry (telegram_post, device_act, a reminder) and its
    // description, empty when the server gave none.
    public final String type;
    public final String title;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderDto)) {
            return false;
        }
        ReminderDto reminderDto = (ReminderDto) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, reminderDto.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, reminderDto.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, reminderDto.action) && this.nextAt == reminderDto.nextAt && kotlin.jvm.internal.Intrinsics.areEqual(this.describe, reminderDto.describe) && kotlin.jvm.internal.Intrinsics.areEqual(this.act, reminderDto.act) && kotlin.jvm.internal.Intrinsics.areEqual(this.actParams, reminderDto.actParams);
    }

    public int hashCode() {
        // id.hashCode() is called directly, so id must be non-null here even though equals accepts
        // a null id; text, action, nextAt and describe then go through StringFormatter helpers
        // with 31 as the multiplier.
        int hash = StringFormatter.hashString(StringFormatter.hashLong(StringFormatter.hashString(StringFormatter.hashString(this.id.hashCode() * 31, 31, this.text), 31, this.action), 31, this.nextAt), 31, this.describe);
        String act = this.act;
        // A null act or actParams adds 0, matching areEqual in equals, which treats two nulls as
        // equal.
        int hash2 = (hash + (act == null ? 0 : act.hashCode())) * 31;
        String actParams = this.actParams;
        return hash2 + (actParams != null ? actParams.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReminderDto(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", nextAt=");
        sb.append(this.nextAt);
        sb.append(", describe=");
        sb.append(this.describe);
        sb.append(", act=");
        sb.append(this.act);
        sb.append(", actParams=");
        return StringFormatter.appendClose(sb, this.actParams, ")");
    }

    public ReminderDto(String id, String text, String action, long nextAt, String describe, String act, String actParams) {
        this.id = id;
        this.text = text;
        this.action = action;
        this.nextAt = nextAt;
        this.describe = describe;
        this.act = act;
        this.actParams = actParams;
        this.type = action;
        // title is never null: a null describe becomes the empty string, while a non-null one is
        // kept as given.
        this.title = describe == null ? "" : describe;
    }
}
