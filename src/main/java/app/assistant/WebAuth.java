/*
 * Holds a token, an optional refresh token and a user JSON string as an immutable value compared
 * on all three.
 */
package app.assistant;

import app.dispatch.StringFormatter;

public final class WebAuth {
    public final String token;
    public final String refreshToken;
    public final String userJson;
    public WebAuth(String token, String refreshToken, String userJson) {
        // token and userJson throw when null; refreshToken may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userJson, "userJson");
        this.token = token;
        this.refreshToken = refreshToken;
        this.userJson = userJson;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebAuth)) {
            return false;
        }
        WebAuth webAuth = (WebAuth) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.token, webAuth.token) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, webAuth.refreshToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.userJson, webAuth.userJson);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode() * 31;
        String refreshToken = this.refreshToken;
        // Computed as (token hash × 31 + refresh hash) × 31 + userJson hash, with 0 for a null
        // refresh token; for example, hashes 1, null and 2 give 31 × 31 + 2 = 963.
        return this.userJson.hashCode() + ((hashCode + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebAuth(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", userJson=");
        // userJson goes to finish together with the closing parenthesis.
        return StringFormatter.finish(sb, this.userJson, ")");
    }
}
