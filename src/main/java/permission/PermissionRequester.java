package permission;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.PermissionFacade;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks for runtime permissions through the app's permission facade; the observable emits true
 * once all are granted, false when any is denied.
 */
public class PermissionRequester {

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.<Boolean>create(emitter -> PermissionFacade.legacyRequest(activity)
                .addPermissions(permissions)
                .request(granted -> {
                    emitter.onNext(true);
                    emitter.onComplete();
                }, (denied, neverAsk) -> {
                    emitter.onNext(false);
                    emitter.onComplete();
                }))
                // the facade asks through the screen's fragments, on the main thread
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
