/*
 * Observer for the add-to-collection request started by CarCollectionViewModel. On success it only
 * clears the view model's collecting flag. On error it reverses the add reported earlier by
 * listing the id as removed, shows a failure toast and clears the flag.
 */
package app.collection;

import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;

import java.util.Arrays;

/**
 *  添加收藏回调
 */
class CollectionAddCallback extends ResponseObserver<CollectionSubscribeModel> {
    final CarCollectionViewModel owner;
    final ObraVikModel model;
    final FragmentActivity activity;

    CollectionAddCallback(CarCollectionViewModel ownerVm, ObraVikModel obraVik,
                          FragmentActivity fragmentActivity) {
        owner = ownerVm;
        model = obraVik;
        activity = fragmentActivity;
    }

    @Override
    public void onSuccess(CollectionSubscribeModel t, String msg) {
        owner.collecting = false;
    }

    @Override
    public void onError(int status, String msg) {
        // Reverses the call in onCollectClick by passing the id in the second list instead of the
        // first.
        CollectCarAction.collect(null, Arrays.asList(model.id));
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.collection_add_fail))
                .show();
        // The flag is cleared after the rollback and toast, so a new tap can start only after the
        // failure has been handled.
        owner.collecting = false;
    }
}
