/*
 * Hosts a LocationFragment in a container layout and passes a chosen address with its coordinates
 * back as an activity result. Callers open it through one of the startActivity overloads,
 * optionally with a Location under the "location" extra. renderViewTree copies that extra into the
 * fragment's arguments. returnLocation puts address, lat and lng into a result intent and finishes
 * the activity.
 */
package com.cylavik.im.dealersdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylavik.im.dealersdk.contract.LocationContract;
import com.cylavik.im.dealersdk.entity.Location;
import com.cylavik.im.dealersdk.fragment.LocationFragment;
import com.cylavik.im.dealersdk.fragment.presenter.LocationPresenter;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.ui.base.base.SuperiorActivity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationActivity extends SuperiorActivity<LocationPresenter> implements LocationContract.View {

    private static final String TAG = LocationActivity.class.getSimpleName();


    public static void startActivity(Context context) {
        AppMethodBeat.i(167979);
        Intent intent = new Intent(context, LocationActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(167979);
    }

    /**
     * The "location" key must match the key renderViewTree reads back with getSerializableExtra.
     */
    public static void startActivity(Context context, Location location) {
        AppMethodBeat.i(167981);
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("location", location);
        context.startActivity(intent);
        AppMethodBeat.o(167981);
    }

    @Override
    public Object getLayoutResource() {
        AppMethodBeat.i(167982);
        // The layout id is boxed into an Object, as the base class's getLayoutResource requires.
        // The layout supplies the fragment_content container that renderViewTree fills.
        Object valueOf = Integer.valueOf(R.layout.activity_container);
        AppMethodBeat.o(167982);
        return valueOf;
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED by Android's
        // default.
        AppMethodBeat.i(167987);
        finish();
        AppMethodBeat.o(167987);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace core.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void renderViewTree() {
        AppMethodBeat.i(167985);
        Intent intent = getIntent();
        // With no intent, no fragment is attached and the container stays empty.
        if (intent == null) {
            AppMethodBeat.o(167985);
            return;
        }
        Bundle args = new Bundle();
        // If the activity was opened without a Location, the extra is null and the fragment gets
        // null under "location".
        args.putSerializable("location", intent.getSerializableExtra("location"));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_content, LocationFragment.newInstance(args));
        // commitAllowingStateLoss still commits if the activity state was already saved, but the
        // replace can be lost on restore.
        ft.commitAllowingStateLoss();
        AppMethodBeat.o(167985);
    }

    public void returnLocation(String address, double lat, double lng) {
        AppMethodBeat.i(167992);
        Log.i(TAG, "address=" + address + ",lat=" + lat + "lng=" + lng);
        // An address that CommonUtils reports as null leaves the activity open with no result set.
        if(CommonUtils.getInstance().isNull(address)) {
            AppMethodBeat.o(167992);
            return;
        }
        // The result keys are "address", "lat" and "lng"; lat and lng are stored as doubles.
        Intent dataIntent = new Intent();
        dataIntent.putExtra("address", address);
        dataIntent.putExtra("lat", lat);
        dataIntent.putExtra("lng", lng);
        setResult(RESULT_OK, dataIntent);
        finish();
        AppMethodBeat.o(167992);
    }

    @Override
    public LocationPresenter createPresenter() {
        AppMethodBeat.i(167994);
        LocationPresenter presenter = null;
        AppMethodBeat.o(167994);
        return presenter;
    }
}
