package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for the permission contracts of androidx.activity.result.contract.ActivityResultContracts
 * merged under a shrunk name: kind 1 is RequestPermission (a permission name in, a Boolean out),
 * any other kind RequestMultiplePermissions (names in, a map of grants out).
 */
public final class PermissionContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public PermissionContract(int kind) {
        contract = kind == 1 ? new ActivityResultContracts.RequestPermission() : new ActivityResultContracts.RequestMultiplePermissions();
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
