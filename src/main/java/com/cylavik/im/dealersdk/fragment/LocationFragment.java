/*
 * Hosts the location-message screen, which either shows a received location or lets the user pick
 * one to send, depending on the presenter's look mode. renderViewTree runs initData, initViews and
 * initMap in that order. After that, the Baidu MapView and the search box hand user actions to
 * LocationPresenter, which calls back poiDisplay, suggestionsDisplay, showCenterMarker and
 * showToast through LocationContract.View. mCurrentPoiInfo is the shared selection: it is the
 * first row of each new result list or the row the user tapped, and the send button returns it to
 * LocationActivity. Most methods pair AppMethodBeat.i and AppMethodBeat.o with the same number, so
 * each early return calls o first.
 */
package com.cylavik.im.dealersdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.cylavik.im.dealersdk.LocationActivity;
import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.adapter.PoiListAdapter;
import com.cylavik.im.dealersdk.entity.Location;
import com.cylavik.im.dealersdk.fragment.contract.LocationContract;
import com.cylavik.im.dealersdk.fragment.presenter.LocationPresenter;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.imsdk.utils.ToastUtils;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import support.ColorHelper;

/**
 * IM位置消息分享页面
 */
public class LocationFragment extends SuperiorFragment implements LocationContract.View,
        AdapterView.OnItemClickListener {
    private static final String TAG = "LocationFragment";

    MapView mMapView = null;
    ImageView mCenterMarkerImg;
    TextView mAddressTv;
    ListView mPoiListView;
    TextView mNoPoiTv;
    RelativeLayout mPoiLayout;
    LinearLayout mLocationSearchLy;
    EditText mLocationSearch;
    TextView mCancelSearch;

    /**
     * Selected POI, or null when the last list was empty. It scopes text search to its city and is
     * what the send button returns.
     */
    private PoiInfo mCurrentPoiInfo;
    private PoiListAdapter mAdapter;
    /**
     * Row index of the selection, reset to 0 whenever a new list replaces the adapter.
     */
    private int mSelectedPos = 0;


    /**
     * Builds the fragment with its arguments; initData later reads the optional serializable
     * "location" entry from them.
     */
    public static LocationFragment newInstance(Bundle arguments) {
        AppMethodBeat.i(188668);
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(arguments);
        AppMethodBeat.o(188668);
        return fragment;
    }

    @Override
    public int getFragmentView() {
        return R.layout.fragment_location;
    }

    @Override
    public void renderViewTree() {
        AppMethodBeat.i(188670);
        // Order matters: initData gives the presenter its location before initViews reads
        // isLookMode and addressDisplay, and initViews must bind mMapView before initMap uses it.
        initData();

        initViews();

        initMap();
        AppMethodBeat.o(188670);
    }


    /**
     * call before iniViews
     */
    private void initData() {
        AppMethodBeat.i(188674);
        Bundle bundle = getArguments();

        // Without arguments the presenter gets no location from here, and addressDisplay then
        // hides the address line if the presenter's location is null.
        if (bundle != null) {
            Location location = (Location) bundle.getSerializable("location");
            ((LocationPresenter) mPresenter).setLocation(location);
        }
        AppMethodBeat.o(188674);
    }

    private void initViews() {
        AppMethodBeat.i(188686);
        mMapView = mCurView.findViewById(R.id.map_view);
        mCenterMarkerImg = mCurView.findViewById(R.id.center_marker_img);
        mAddressTv = mCurView.findViewById(R.id.address_tv);
        mPoiListView = mCurView.findViewById(R.id.poi_list_view);
        mNoPoiTv = mCurView.findViewById(R.id.no_poi_tv);
        mPoiLayout = mCurView.findViewById(R.id.poi_layout);
        mLocationSearchLy = mCurView.findViewById(R.id.search_ly);

        mCancelSearch = mCurView.findViewById(R.id.cancel_search);
        // The listener reads mLocationSearch, which is bound a few lines below; that works because
        // it only runs on a click after initViews has finished.
        mCancelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(188640);
                mLocationSearch.setText("");
                mLocationSearch.clearFocus();
                hiddenKeyBoard();
                AppMethodBeat.o(188640);
            }
        });

        mLocationSearch = mCurView.findViewById(R.id.location_search);
        mLocationSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(188650);
                // Only the search action is consumed by returning true; hardware ENTER, DONE and
                // any other action return false so the EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = mLocationSearch.getText().toString();
                    if (!CommonUtils.getInstance().isNull(searchStr)) {
                        // Scopes the search to the city of the current selection when there is
                        // one, otherwise passes null for the city.
                        if (mCurrentPoiInfo != null) {
                            ((LocationPresenter) mPresenter).searchLocation(mCurrentPoiInfo.getCity(), searchStr);
                        } else {
                            ((LocationPresenter) mPresenter).searchLocation(null, searchStr);
                        }
                        mLocationSearch.clearFocus();
                        hiddenKeyBoard();
                    } else {
                        ToastUtils.displayToast(mActivity, "搜索条件不能为空");
                    }
                    AppMethodBeat.o(188650);
                    return true;
                } else if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    // 实体键盘手动触发的ENTER
                    // DONE 软件盘enter
                    AppMethodBeat.o(188650);
                    return false;
                }
                AppMethodBeat.o(188650);
                return false;
            }
        });
        mLocationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(188660);
                // Trimmed so that a whitespace-only query, e.g. "  ", still hides the cancel
                // button.
                if (s.toString().trim().length() > 0) {
                    mCancelSearch.setVisibility(View.VISIBLE);
                } else {
                    mCancelSearch.setVisibility(View.GONE);
                }
                AppMethodBeat.o(188660);
            }
        });
        showTitleBar("位置", "取消", "发送", 0, 0);
        // The send button starts grey until a result list supplies a selection.
        updateRightTvState(false);

        // Look mode only views a location, so the send button is hidden.
        if (((LocationPresenter) mPresenter).isLookMode()) {
            mNavBar.hideRightTv();
        } else {
            mNavBar.showRightTv();
        }

        // 地址显示
        addressDisplay();
        AppMethodBeat.o(188686);
    }

    private void hiddenKeyBoard() {
        AppMethodBeat.i(188689);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token check skips hiding when the search box is not attached to a window.
            if (mLocationSearch != null && mLocationSearch.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mLocationSearch.getWindowToken(), 0);
            }
        }
        AppMethodBeat.o(188689);
    }

    @Override
    public void updateRightTvState(boolean isEnable) {
        AppMethodBeat.i(188692);
        // Only the text colour changes; the null check in executeBtnRightEvent is what stops a
        // send when there is no selection.
        int color = isEnable ? ColorHelper.getColor(getContext(), R.color.group_edit_color) : ColorHelper.getColor(getContext(), R.color.color_gray);
        mNavBar.setRightTvTextColor(color);
        AppMethodBeat.o(188692);
    }

    private void addressDisplay() {
        AppMethodBeat.i(188704);
        Location location = ((LocationPresenter) mPresenter).getLocation();
        // The address line is hidden both when there is no location and when its address is empty,
        // so an absent address never leaves a blank line.
        if (location == null) {
            mAddressTv.setVisibility(View.GONE);
            AppMethodBeat.o(188704);
            return;
        }

        String address = location.getAddress();
        if (CommonUtils.getInstance().isNull(address)) {
            mAddressTv.setVisibility(View.GONE);
            mAddressTv.setText("");
            AppMethodBeat.o(188704);
            return;
        }

        mAddressTv.setVisibility(View.VISIBLE);
        mAddressTv.setText(address);
        AppMethodBeat.o(188704);
    }

    private void initMap() {
        AppMethodBeat.i(188698);
        // Zoom buttons and the scale bar are turned off before the presenter takes over the
        // BaiduMap.
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        ((LocationPresenter) mPresenter).initBaiduMap(mMapView.getMap());
        // Look mode draws the stored location and hides the POI list and search bar. Send mode
        // starts locating and shows both, so results arrive later through poiDisplay or
        // suggestionsDisplay.
        if (((LocationPresenter) mPresenter).isLookMode()) {
            // 位置查看模式
            ((LocationPresenter) mPresenter).locationDisplay();
            mPoiLayout.setVisibility(View.GONE);
            mLocationSearchLy.setVisibility(View.GONE);
        } else {
            // 位置发送模式
            ((LocationPresenter) mPresenter).initLoc();
            mPoiLayout.setVisibility(View.VISIBLE);
            mLocationSearchLy.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(188698);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(188701);
        super.onActivityCreated(savedInstanceState);
        AppMethodBeat.o(188701);
    }

    @Override
    public void showToast(String toastStr) {
        AppMethodBeat.i(188707);
        ToastUtils.displayToast(getActivity(), toastStr);
        AppMethodBeat.o(188707);
    }

    @Override
    public void poiDisplay(List<PoiInfo> poiinfos, boolean needLocation, String message) {
        AppMethodBeat.i(188710);
        // Each call replaces the adapter and resets the selection to row 0, so the first POI is
        // the one sent unless the user taps another.
        mSelectedPos = 0;
        mAdapter = new PoiListAdapter(mActivity, poiinfos);
        mPoiListView.setAdapter(mAdapter);
        mPoiListView.setOnItemClickListener(this);
        // A null or empty list clears the selection, shows the presenter's message and greys the
        // send button.
        if (poiinfos == null || poiinfos.isEmpty()) {
            mCurrentPoiInfo = null;
            mNoPoiTv.setVisibility(View.VISIBLE);
            mNoPoiTv.setText(message);
            updateRightTvState(false);
        } else {
            mNoPoiTv.setVisibility(View.GONE);
            mCurrentPoiInfo = poiinfos.get(0);
            updateRightTvState(true);
        }
        AppMethodBeat.o(188710);
    }

    @Override
    public void suggestionsDisplay(List<SuggestionResult.SuggestionInfo> suggestioninfos, boolean needLocation) {
        AppMethodBeat.i(188718);
        // Copies the point, the key as the name, the city, the address and the uid into PoiInfo
        // objects, so PoiListAdapter and the send path treat suggestions like POIs.
        List<PoiInfo> poiInfoList = new ArrayList<>();
        if (suggestioninfos != null && !suggestioninfos.isEmpty()) {
            for (SuggestionResult.SuggestionInfo suggestion : suggestioninfos) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.location = suggestion.pt;
                poiInfo.name = suggestion.key;
                poiInfo.city = suggestion.city;
                poiInfo.address = suggestion.address;
                poiInfo.uid = suggestion.uid;
                poiInfoList.add(poiInfo);
            }
        }

        mSelectedPos = 0;
        mAdapter = new PoiListAdapter(mActivity, poiInfoList);
        mPoiListView.setAdapter(mAdapter);
        mPoiListView.setOnItemClickListener(this);
        // Same selection rules as poiDisplay: an empty list clears the selection, otherwise row 0
        // is selected.
        if (poiInfoList.isEmpty()) {
            mCurrentPoiInfo = null;
            mNoPoiTv.setVisibility(View.VISIBLE);
            updateRightTvState(false);
        } else {
            mNoPoiTv.setVisibility(View.GONE);
            mCurrentPoiInfo = poiInfoList.get(0);
            updateRightTvState(true);

            LatLng geo = mCurrentPoiInfo.location;
            // A suggestion without coordinates is still selected but the map stays where it is,
            // and executeBtnRightEvent then refuses to send it.
            if (geo != null) {
                // 移动并显示地图标注
                showCenterMarker(false);
                ((LocationPresenter) mPresenter).animateMapStatus(geo);
                ((LocationPresenter) mPresenter).geoResultMarker(geo);
            }
        }
        // Set after the branch, so the text is in place even while hidden: needLocation true gives
        // the location-failure text, false gives the no-results text.
        mNoPoiTv.setText(needLocation ? "位置获取失败" : "没有搜索结果");
        AppMethodBeat.o(188718);
    }

    @Override
    public void showCenterMarker(boolean needShow) {
        AppMethodBeat.i(188720);
        mCenterMarkerImg.setVisibility(needShow ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(188720);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(188723);
        super.onResume();
        // Forwards the fragment's resume and pause to the Baidu MapView, which the map SDK expects
        // from its host.
        mMapView.onResume();
        AppMethodBeat.o(188723);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(188727);
        super.onPause();
        mMapView.onPause();
        AppMethodBeat.o(188727);
    }

    @Override
    public LocationPresenter createPresenter() {
        AppMethodBeat.i(188729);
        LocationPresenter locationPresenter = new LocationPresenter(this);
        AppMethodBeat.o(188729);
        return locationPresenter;
    }

    @Override
    public void executeBtnLeftEvent() {
        AppMethodBeat.i(188732);
        getActivity().finish();
        AppMethodBeat.o(188732);
    }

    @Override
    public void executeBtnRightEvent() {
        AppMethodBeat.i(188737);
        super.executeBtnRightEvent();
        // Nothing is sent without a selected POI that has coordinates.
        if (mCurrentPoiInfo == null || mCurrentPoiInfo.location == null) {
            AppMethodBeat.o(188737);
            return;
        }
        // The label is the address, a space, then the name. For example, address "1 Park Rd" and
        // name "City Hall" give "1 Park Rd City Hall", which is returned to LocationActivity with
        // the latitude and longitude.
        LatLng geo = mCurrentPoiInfo.location;
        ((LocationActivity) mActivity).returnLocation(mCurrentPoiInfo.address + " " + mCurrentPoiInfo.name,
                geo.latitude, geo.longitude);
        AppMethodBeat.o(188737);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(188741);
        // Items come from the current PoiListAdapter, so the position matches the list last shown.
        PoiInfo poiInfo = (PoiInfo) parent.getAdapter().getItem(position);
        if (poiInfo == null) {
            AppMethodBeat.o(188741);
            return;
        }

        updateRightTvState(true);

        mSelectedPos = position;
        mCurrentPoiInfo = poiInfo;
        // The adapter is told the row so it can mark it. The map then recentres on the row's point
        // and shows a result marker in place of the centre marker.
        if (mAdapter != null) {
            mAdapter.setSelectedPos(position);
        }
        LatLng geo = poiInfo.location;
        if (geo != null) {
            showCenterMarker(false);
            ((LocationPresenter) mPresenter).animateMapStatus(geo);
            ((LocationPresenter) mPresenter).geoResultMarker(geo);
        }
        AppMethodBeat.o(188741);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(188745);
        // Releases, in turn, location updates, the MapView, search, the my-location layer and the
        // current-location bitmap. mMapView is null-checked in case the views were never bound.
        super.onDestroy();
        ((LocationPresenter) mPresenter).stopLocation();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        ((LocationPresenter) mPresenter).destroySearch();
        ((LocationPresenter) mPresenter).disableMyLocation();
        ((LocationPresenter) mPresenter).recycleCurrentLocBitmap();
        AppMethodBeat.o(188745);
    }
}
