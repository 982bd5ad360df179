/*
 * Holds one agent result as an immutable value made of a kind, a title, a URL and a MIME type,
 * compared field by field.
 */
package app.assistant;

import app.dispatch.StringFormatter;

public final class AgentResult {
    public final String kind;
    public final String title;
    public final String url;
    public final String mime;
    public AgentResult(String kind, String title, String url, String mime) {
        // Only url is checked here and throws when null; kind, title and mime are stored exactly
        // as passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.kind = kind;
        this.title = title;
        this.url = url;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentResult)) {
            return false;
        }
        AgentResult agentResult = (AgentResult) o;
        // All four fields must match; areEqual treats two nulls as equal, so a missing mime on
        // both sides still counts as a match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.kind, agentResult.kind) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, agentResult.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.url, agentResult.url) && kotlin.jvm.internal.Intrinsics.areEqual(this.mime, agentResult.mime);
    }

    @Override
    public final int hashCode() {
        // Folds kind, title and url through mixHash with multiplier 31 before mime is added.
        int hash = StringFormatter.mixHash(StringFormatter.mixHash(this.kind.hashCode() * 31, 31, this.title), 31, this.url);
        String str = this.mime;
        // A null mime contributes 0 to the hash.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentResult(kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", mime=");
        return StringFormatter.finish(sb, this.mime, ")");
    }
}
