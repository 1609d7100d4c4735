package permission;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.tech.permission.PermissionFacade;

import com.cylavik.tech.permission.runtime.PermissionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

    private final List<PermissionModel> models = new ArrayList<>();

    /** Starts a request for these models' permissions (see permissions, request). */
    public static PermissionRequester with(FragmentActivity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permissions(PermissionModel... permissions) {
        models.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Asks for the models' permissions; granted gets them all, denied the refused ones. */
    public void request(final PermissionGrantedAction<List<PermissionModel>> granted,
                        final PermissionDeniedAction<List<PermissionModel>> denied) {
        String[] names = new String[models.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = models.get(i).permission;
        }
        PermissionFacade.legacyRequest(activity).addPermissions(names).request(ok -> {
            if (granted != null) {
                granted.onAction(models);
            }
        }, (allowed, refused) -> {
            if (denied != null) {
                denied.onAction(pick(refused), pick(allowed));
            }
        });
    }

    private List<PermissionModel> pick(List<String> names) {
        List<PermissionModel> out = new ArrayList<>();
        for (PermissionModel m : models) {
            if (names != null && names.contains(m.permission)) {
                out.add(m);
            }
        }
        return out;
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
