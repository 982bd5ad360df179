// Stand-in for R8-merged androidx.activity.result.contract.ActivityResultContracts classes under the
// obfuscated name f.a_2: the boolean picks the merged class, false = RequestPermission (one permission
// in, Boolean granted out), true = RequestMultiplePermissions. Every call hands on to the real contract.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract contract;

    public a_2(boolean multiple) {
        this.contract = multiple ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
