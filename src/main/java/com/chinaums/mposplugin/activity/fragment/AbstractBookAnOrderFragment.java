/*
 * Places a third-party order as soon as the hosting activity is created, unless the pay type is
 * CSCANB, and hands the outcome to subclass hooks. Request fields are read from the fragment's
 * args bundle, a subclass adds its own fields through fillOrderRequest, and sendRequest delivers
 * one of three callbacks. Each callback hides the progress dialog before calling
 * onBookOrderSuccess, onBookOrderFailure or onBookOrderTimeout, always passing the same args
 * bundle, which on success already holds orderId and orderTime.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.DeviceCapabilities;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.EmailFormatCheck;
import com.chinaums.mposplugin.FieldFilter;
import com.chinaums.mposplugin.FieldValidator;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.PhoneFormatCheck;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.net.action.ThirdPartyBookOrderAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;

public abstract class AbstractBookAnOrderFragment extends BaseFragment {
   public AbstractBookAnOrderFragment() {
   }

   /**
    * Reads merOrderId, merOrderDesc, billsMID, billsTID and operator straight from args; a missing
    * key leaves that request field null. The order id is recorded with DeviceCapabilities before
    * the subclass hook runs, so a hook that reassigns request.merOrderId does not change the value
    * already recorded.
    */
   private void bookOrder() {
      MySlf4jLog.debug(logger, "##下单->下单：开始。");
      ThirdPartyBookOrderAction.Request request = new ThirdPartyBookOrderAction.Request();
      request.merOrderId = this.args.getString("merOrderId");
      request.merOrderDesc = this.args.getString("merOrderDesc");
      request.billsMID = this.args.getString("billsMID");
      request.billsTID = this.args.getString("billsTID");
      request.operator = this.args.getString("operator");
      // Phone and email are copied only when their validator accepts them, so an invalid value is
      // dropped from the request instead of stopping the order; each validator is given a format
      // check and a FieldFilter rule.
      FieldValidator phoneValidator = (new FieldValidator("consumerPhone")).addRule(new PhoneFormatCheck()).addRule(new FieldFilter());
      FieldValidator emailValidator = (new FieldValidator("consumerEmail")).addRule(new EmailFormatCheck()).addRule(new FieldFilter());
      if(phoneValidator.isValid(this.args.getString("consumerPhone"))) {
         MySlf4jLog.error(logger, this.args.getString("consumerPhone"));
         request.phoneNumber = this.args.getString("consumerPhone");
      }

      if(emailValidator.isValid(this.args.getString("consumerEmail"))) {
         MySlf4jLog.error(logger, this.args.getString("consumerEmail"));
         request.email = this.args.getString("consumerEmail");
      }

      request.remark = this.args.getString("memo");
      request.couponNo = this.args.getString("couponNo");
      request.couponType = this.args.getString("couponType");
      DeviceCapabilities.recordOrderId(request.merOrderId);
      // The subclass hook runs after all common fields are set, so it may overwrite any of them.
      this.fillOrderRequest(request, this.args);
      this.showProgress(MyApplication.getString2(R.string.umsmpospi_connectInternet), false, "page_book_order");
      // Captured before the request so every callback can log the elapsed time through
      // CommonUtil.formatElapsed.
      final long startTime = System.currentTimeMillis();
      this.sendRequest(request, NetManager.TIMEOUT.NORMAL, ThirdPartyBookOrderAction.Response.class, false, new NetCallback() {
         @Override
         public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
            MySlf4jLog.debug(BaseFragment.logger, "##下单->下单：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatElapsed(startTime));
            DialogUtil.hideProgress();
            AbstractBookAnOrderFragment.this.onBookOrderFailure(response, errorCode, errorMsg, AbstractBookAnOrderFragment.this.args);
         }

         @Override
         public void onSuccess(Context context, BaseResponse response) {
            ThirdPartyBookOrderAction.Response orderResponse = (ThirdPartyBookOrderAction.Response)response;
            // orderId and orderTime go into args before the success hook runs, so the hook and any
            // page later given args can read them.
            AbstractBookAnOrderFragment.this.args.putString("orderId", orderResponse.orderId);
            AbstractBookAnOrderFragment.this.args.putString("orderTime", orderResponse.orderTime);
            MySlf4jLog.debug(BaseFragment.logger, "##下单->下单：成功。 orderId=" + orderResponse.orderId + " orderTime=" + orderResponse.orderTime + CommonUtil.formatElapsed(startTime));
            DialogUtil.hideProgress();
            AbstractBookAnOrderFragment.this.onBookOrderSuccess(orderResponse, AbstractBookAnOrderFragment.this.args);
         }

         @Override
         public void onTimeout(Context context) {
            DialogUtil.hideProgress();
            MySlf4jLog.debug(BaseFragment.logger, "##下单->下单：超时。" + CommonUtil.formatElapsed(startTime));
            AbstractBookAnOrderFragment.this.onBookOrderTimeout(AbstractBookAnOrderFragment.this.args);
         }
      });
   }

   protected abstract void fillOrderRequest(ThirdPartyBookOrderAction.Request request, Bundle bundle);

   @Override
   protected String getPageName() {
      return "";
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is inflated without attaching to container, because the fragment framework adds
      // the returned view itself.
      return inflater.inflate(R.layout.umsmpospi_fragment_default, container, false);
   }

   protected abstract void onBookOrderFailure(BaseResponse response, String errorCode, String errorMsg, Bundle bundle);

   protected abstract void onBookOrderSuccess(ThirdPartyBookOrderAction.Response response, Bundle bundle);

   protected abstract void onBookOrderTimeout(Bundle bundle);

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // payType defaults to empty, so a missing pay type still books an order; only a
      // case-insensitive CSCANB skips booking here.
      if(!"CSCANB".equalsIgnoreCase(this.args.getString("payType", ""))) {
         this.bookOrder();
      }

   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean handled;
      // The back key (code 4) is swallowed on this page
      if(keyCode == 4) {
         handled = true;
      } else {
         handled = super.onKeyDown(keyCode, event);
      }

      return handled;
   }

   @Override
   protected void onViewCreated(View view) {
   }
}
