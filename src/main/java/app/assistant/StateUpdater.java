/*
 * Writes a callback's argument into one MutableState, and variant chooses how. Variant 0 stores a
 * Boolean. Variant 1 answers a stored ValueCallback with URIs, and variant 2 grants or denies a
 * stored WebView PermissionRequest. Every other variant stores a non-null String. Variants 1 and 2
 * clear the state to null afterwards.
 */
package app.assistant;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import java.util.List;

public final class StateUpdater implements T2.c_2 {
    /**
     * Fixed at construction; the value passed to j must match the type this variant expects, or
     * the cast throws ClassCastException.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdater(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object j(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (this.variant) {
            case 0: {
                Boolean flag = (Boolean) value;
                mutableState.setValue(flag);
                return unit;
            }
            case 1: {
                List list = (List) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "uris");
                ValueCallback valueCallback = (ValueCallback) mutableState.getValue();
                if (valueCallback != null) {
                    // For example two URIs arrive as a Uri array of length 2; an empty list sends
                    // an empty array, not null.
                    valueCallback.onReceiveValue(list.toArray(new Uri[0]));
                }
                // Clearing runs even when no callback was stored, so each stored callback is
                // answered at most once.
                mutableState.setValue(null);
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PermissionRequest permissionRequest = (PermissionRequest) mutableState.getValue();
                if (permissionRequest != null) {
                    // true grants every resource the request asked for; false denies the whole
                    // request.
                    if (booleanValue) {
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                }
                mutableState.setValue(null);
                return unit;
            }
            // Variants 3 to 6 and the default branch are identical: each null-checks the string
            // and stores it unchanged.
            case 3: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            }
            case 5: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            }
            default: {
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                mutableState.setValue(text);
                return unit;
            }
        }
    }
}
