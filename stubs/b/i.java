// Stand-in for androidx.activity.result.ActivityResultRegistry (ComponentActivity's registry) under its
// obfuscated name b.i. It is a real registry; a(rc, result, data) and f(rc, value) are its dispatchResult.
// The fields are the registry's private state, which DeferredAction's merged copy of dispatchResult reads:
// declared here for that library code only (a = rcToKey, e_3 = keyToCallback, g = pendingResults,
// f = parsedPendingResults, d = launchedKeys).
package b;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class i extends ActivityResultRegistry {
    public final Map<Integer, String> a = new LinkedHashMap<>();
    public final Map<String, e.c_2> e_3 = new LinkedHashMap<>();
    public final Bundle g = new Bundle();
    public final Map<String, Object> f = new LinkedHashMap<>();
    public final List<String> d = new ArrayList<>();

    /** dispatchResult(requestCode, resultCode, data) */
    public final boolean a(int requestCode, int resultCode, Intent data) {
        return dispatchResult(requestCode, resultCode, data);
    }

    /** dispatchResult(requestCode, result) */
    public final boolean f(int requestCode, Object result) {
        return dispatchResult(requestCode, result);
    }
}
