// CameraX stand-in (not served; see N.d_2): androidx.camera.core.impl.OptionsBundle (merged with
// MutableOptionsBundle) under its obfuscated name A.u0_2. v = insertOption, i = OptionsBundle.from.
package A;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u0_2 {
    private final Map<Object, Object> options = new LinkedHashMap<>();

    /** insertOption(option, value) */
    public void v(Object option, Object value) {
        options.put(option, value);
    }

    /** retrieveOption(option, valueIfMissing) */
    public Object retrieveOption(Object option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }

    /** OptionsBundle.from(config): a copy of its options. */
    public static u0_2 i(u0_2 config) {
        u0_2 bundle = new u0_2();
        bundle.options.putAll(config.options);
        return bundle;
    }
}
