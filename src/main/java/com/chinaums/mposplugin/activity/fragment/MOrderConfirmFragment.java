/*
 * Shows an order summary built from the TransactionInfo parcel in dataBundle, and moves to the
 * card-swipe page when the next button is tapped. initView binds the views and calls
 * populateViews. That method reads the parcel, fills the text fields, sizes the button from the
 * screen shape, and attaches SlipDetailAdapter over the paperSalesSlipDetails list.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.model.TransactionInfo;

public class MOrderConfirmFragment extends BaseFragment {
	private TextView orderIdView;
	private TextView timeView;
	private TextView amountView;
	private GridView detailGrid;
	private TransactionInfo transactionInfo;
	private View nextButton;



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.activity_withdraw_confirm, container,
				false);
	}


	
	@Override
	protected void initView(View rootView) {
		orderIdView = (TextView) rootView
				.findViewById(R.id.tv_orderId);
		amountView = (TextView) rootView
				.findViewById(R.id.tv_moneyCount);
		timeView = (TextView) rootView
				.findViewById(R.id.tv_orderTime);
		nextButton = rootView
				.findViewById(R.id.bt_nextStep);
		detailGrid = (GridView) rootView
				.findViewById(R.id.gv_moneyIDs);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goToSwipeCard();
			}
		});

		// populateViews writes into the fields bound just above, so it must run after them.
		populateViews();
	}



	private void goToSwipeCard(){
		this.openPage("page_swipe_card", dataBundle, PageSwitcherConst.AnimType.NONE);
	}

	private void populateViews(){
		// The parcel is put under this key by buildTransactionInfo; if it is absent,
		// transactionInfo is null and the next line throws.
		transactionInfo = (TransactionInfo) dataBundle.get("TransactionInfo");
		orderIdView.setText(transactionInfo.orderId);
		amountView.setText(transactionInfo.amount+".00");
		timeView.setText(transactionInfo.hint);


		ViewGroup.LayoutParams params = nextButton.getLayoutParams();
		// The button height scales with screen width: 9.23% in portrait and 6.83% in landscape. A
		// 1080-wide portrait screen gives (int)99.684 = 99 pixels.
		if (DeviceCapabilities.getScreenWidth() < DeviceCapabilities.getScreenHeight()) {
			params.height = (int) (DeviceCapabilities.getScreenWidth() * 0.0923);
		} else {
			params.height = (int) (DeviceCapabilities.getScreenWidth() * 0.0683);
		}

		nextButton.setLayoutParams(params);

		detailGrid.setAdapter(new SlipDetailAdapter());
	}



	@Override
	protected String getPageTitle() {
		// The title is empty until populateViews has loaded the parcel.
		return transactionInfo!=null?transactionInfo.title:"";
	}

	/**
	 * Reads the fragment's transactionInfo field on every call rather than keeping its own copy of
	 * the list.
	 */
	class SlipDetailAdapter extends BaseAdapter {

		@Override
		public int getCount() {

			// A null list yields zero rows, so getItem and getView are never asked for a position.
			return transactionInfo.paperSalesSlipDetails==null?0:transactionInfo.paperSalesSlipDetails.size();
		}

		@Override
		public Object getItem(int position) {

			return transactionInfo.paperSalesSlipDetails.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView textView = null;
			// Styling is applied only when a new TextView is created; recycled views keep the
			// style they were created with.
			if (convertView == null) {
				textView = new TextView(activity);
				textView.setGravity(Gravity.LEFT);
				textView.setTextSize(15);
				textView.setTextColor(getResources().getColor(
						R.color.umsmpospi_textColor_666666));
			} else {
				textView = (TextView) convertView;
			}
			// Concatenating "" turns each element into text through String.valueOf, so a null
			// element shows as "null".
			textView.setText(transactionInfo.paperSalesSlipDetails
					.get(position) + "");

			return textView;
		}
		
	}
}
