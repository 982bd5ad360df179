/*
 * Holds one UI message as an immutable role and content pair, compared and hashed on both fields.
 */
package app.assistant;

public final class UiMessage {
    public final String role;
    public final String content;
    public UiMessage(String role, String content) {
        // Only content is checked for null; role is stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        this.role = role;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiMessage)) {
            return false;
        }
        UiMessage uiMessage = (UiMessage) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.role, uiMessage.role) && kotlin.jvm.internal.Intrinsics.areEqual(this.content, uiMessage.content);
    }

    @Override
    public final int hashCode() {
        // The hash is content's hash plus 31 times role's; for example, a role hash of 1 and a
        // content hash of 2 give 33.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UiMessage(role=" + this.role + ", content=" + this.content + ")";
    }

    public final String getRole() {
        return this.role;
    }
}
