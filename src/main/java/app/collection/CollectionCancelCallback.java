/*
 * Observer for the cancel-collection request started by CarCollectionViewModel. Success shows the
 * cancel toast and clears the collecting flag. An error reports the id as added again through
 * CollectCarAction, undoing the removal reported in onCollectClick. It then shows a failure toast
 * and clears the flag.
 */
package app.collection;

import androidx.fragment.app.FragmentActivity;

import app.ui.ToastUtil;

import com.cylavik.android.biz_common.R;
import com.cylavik.biz_common.other.action.CollectCarAction;
import com.cylavik.cspsdk.cache.ResponseObserver;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.gson.NormalModel;

import java.util.Arrays;

/**
 * 取消收藏回调
 */
class CollectionCancelCallback extends ResponseObserver<NormalModel> {
    final CarCollectionViewModel owner;
    final FragmentActivity activity;
    final ObraVikModel model;

    CollectionCancelCallback(CarCollectionViewModel ownerVm, FragmentActivity fragmentActivity,
                             ObraVikModel obraVik) {
        owner = ownerVm;
        activity = fragmentActivity;
        model = obraVik;
    }

    @Override
    public void onSuccess(NormalModel t, String msg) {
        // Unlike the add path, success here shows a confirmation toast before the flag is cleared.
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.collection_cancel)).show();
        owner.collecting = false;

    }

    @Override
    public void onError(int status, String msg) {
        // Reverses the call in onCollectClick by passing the id in the first list instead of the
        // second.
        CollectCarAction.collect(Arrays.asList(model.id), null);
        ToastUtil.makeSimpleToast(activity, activity.getString(R.string.collection_cancel_fail))
                .show();
        owner.collecting = false;
    }
}
