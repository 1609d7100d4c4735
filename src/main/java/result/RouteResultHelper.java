package result;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.torsavex.wuxian.saas.base.delegate.ActResultRequest;

/**
 * Opens a routed page for its result and hands the result to a callback, through the activity's
 * result delegate (ActResultRequest), so the opening screen needs no onActivityResult of its own.
 */
public class RouteResultHelper {

    private final FragmentActivity activity;
    private final ActResultRequest request;

    public RouteResultHelper(FragmentActivity activity, int requestCode) {
        this.activity = activity;
        this.request = new ActResultRequest(activity, requestCode);
    }

    public void navigate(Postcard postcard, ActResultRequest.Callback callback) {
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(activity, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        request.startForResult(intent, callback);
    }
}
