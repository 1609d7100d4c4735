/*
 * Drives a pay-after-ordering flow: once the base class has booked an order, it routes to a
 * mobile-pay scanner, a direct mobile pay, an order confirmation page, a card swipe page or an
 * authentication page. For pay type CSCANB it requests a QR code instead of booking and shows the
 * QR page. Failures and timeouts of both requests end in showResult, which packs a ums_response
 * string and error details into a new bundle and returns it through returnResult. Details for the
 * next screen travel as a TransactionInfo in the bundle or Intent handed on.
 */
package com.chinaums.mposplugin.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chinaums.dnyfrgm.base.BaseFragment;
import com.chinaums.dnyfrgm.fw.PageSwitcherConst;
import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.CommonUtil;
import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.Const;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetCallback;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.ResponseBuilder;
import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.chinaums.mposplugin.app.MyApplication;
import com.chinaums.mposplugin.app.NetManager;
import com.chinaums.mposplugin.model.MerchantInfo;
import com.chinaums.mposplugin.model.TransactionInfo;
import com.chinaums.mposplugin.model.VerifyElements;
import com.chinaums.mposplugin.model.param.ResponseParam;
import com.chinaums.mposplugin.net.action.GetQrCodeAction;
import com.chinaums.mposplugin.net.action.ThirdPartyBookOrderAction;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;
import com.google.zxing.client.activity.LandscapeMipcaActivityCapture;
import com.google.zxing.client.activity.MipcaActivityCapture;

import java.util.List;

public class BookAndPayFragment extends AbstractBookAnOrderFragment {
   public BookAndPayFragment() {
   }

   /**
    * Builds the TransactionInfo for the card pages, stores it in bundle under "TransactionInfo"
    * and returns the same bundle. The prepaid check reads this.args while the foreign-card check
    * and most other fields read bundle; when called from onBookOrderSuccess both are the args
    * bundle. Foreign card keeps the msgType of a merchant sale but leaves transactionType
    * unassigned here, whereas prepaid uses type 11 and a merchant sale type 2.
    */
   private Bundle putTransactionInfo(Bundle bundle) {
      TransactionInfo info = new TransactionInfo();
      info.supportICCard = true;
      info.supportReversal = false;
      info.unsupportedCardType = bundle.getString("unsupportedCardType", "");
      info.orderId = bundle.getString("orderId");
      if("PREPAIDCARD".equalsIgnoreCase(this.args.getString("payType"))) {
         info.msgType = "20021365";
         info.orgCode = bundle.getString("orgCode");
         info.title = MyApplication.getString2(R.string.umsmpospi_prepaycard_aquire);
         info.transactionType = 11;
      } else if("FOREIGNCARD".equalsIgnoreCase(bundle.getString("payType"))) {
         info.msgType = "21000540";
         info.title = MyApplication.getString2(R.string.umsmpospi_foreigncard_aquire);
      } else {
         info.msgType = "21000540";
         info.title = MyApplication.getString2(R.string.umsmpospi_mechant_aquire);
         info.transactionType = 2;
      }

      info.siginTitle = MyApplication.getString2(R.string.umsmpospi_electric_pay);
      info.saleSlipFavorite = bundle.getString("saleSlipFavorite");
      info.isShowEVoucherPage = bundle.getBoolean("isShowEVoucherPage", true);
      info.merOrderId = bundle.getString("merOrderId");
      info.hint = MyApplication.getString2(R.string.umsmpospi_pay_with_ic_hint);
      info.memo = bundle.getString("memo");
      // Long.parseLong throws NumberFormatException when amount is missing or not numeric, so args
      // must carry the amount as a digit string such as "100".
      info.amount = Long.parseLong(this.args.getString("amount"));
      info.orderState = this.args.getString("amount");
      info.signMobileNo = this.args.getString("consumerPhone");
      info.signEmailNo = this.args.getString("consumerEmail");
      bundle.putParcelable("TransactionInfo", info);
      return bundle;
   }

   @Override
   protected void fillOrderRequest(ThirdPartyBookOrderAction.Request request, Bundle bundle) {
      request.amount = this.args.getString("amount");
      if(!TextUtils.isEmpty(this.args.getString("hg1"))) {
         request.hg1 = this.args.getString("hg1");
      }

      if(!TextUtils.isEmpty(this.args.getString("hg2"))) {
         request.hg2 = this.args.getString("hg2");
      }

      if(!TextUtils.isEmpty(this.args.getString("hg3"))) {
         request.hg3 = this.args.getString("hg3");
      }

      if("PREPAIDCARD".equalsIgnoreCase(this.args.getString("payType"))) {
         request.msgType = "10021365";
         request.orgCode = this.args.getString("orgCode");
      }

      request.extension = CommonUtil.buildExtension(this.args);
   }

   @Override
   protected void onBookOrderFailure(BaseResponse response, String errorCode, String errorMsg, Bundle bundle) {
      if(CommonUtil.isBusinessError(errorCode)) {
         this.showResult(Const.SUB_CODE_PLATFORM.REMOTE.getCode(), Const.MAIN.BUSNESS_ERROR.getCode(), Const.MAIN.BUSNESS_ERROR.getMsg(), errorCode, errorMsg);
      } else {
         this.showResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), errorMsg);
      }

   }

   @Override
   protected void onBookOrderSuccess(ThirdPartyBookOrderAction.Response response, Bundle bundle) {
      // Repeats what the base callback already put in args, since bundle is args on that path.
      bundle.putString("orderId", response.orderId);
      bundle.putString("orderTime", response.orderTime);
      if("POSMPAY".equalsIgnoreCase(bundle.getString("payType", ""))) {
         // With no serialNum the scanner activity is started for request code 4096, in landscape
         // on pad builds; with one, mobilePay is called directly. Both paths cast hostActivity to
         // UmsMposActivity, so the fragment must be hosted there.
         String serialNum = this.args.getString("serialNum", "");
         if("".equals(serialNum)) {
            Intent intent = new Intent();
            LogUtil.info("Env.isPadVersion = " + AppConfig.isPadVersion);
            if(AppConfig.isPadVersion) {
               intent.setClass(this.hostActivity, LandscapeMipcaActivityCapture.class);
            } else {
               intent.setClass(this.hostActivity, MipcaActivityCapture.class);
            }

            intent.putExtra("TransactionInfo", this.buildTransactionInfo());
            ((UmsMposActivity)this.hostActivity).startActivityForResult(intent, 4096);
         } else {
            ((UmsMposActivity)this.hostActivity).mobilePay(serialNum, this.buildTransactionInfo(), 4);
         }
      } else {
         MerchantInfo merchantInfo = ConfigManager.getMerchantInfo();
         // Set when an element other than the account number has to be verified
         boolean needsAuthentication = false;
         // Each element flagged "1" is examined: acctNo is recorded in verifyElementsMap, and any
         // other name sets needsAuthentication. For example, a list holding acctNo "1" and one
         // other element "1" puts acctNo in the map and routes to authentication unless an earlier
         // branch below applies.
         List<VerifyElements> verifyElementsList = merchantInfo.verifyElementsList;
         if(verifyElementsList != null) {
            for(VerifyElements elements : verifyElementsList) {
               if("1".equals(elements.isVaild) && "acctNo".equals(elements.name)) {
                  merchantInfo.verifyElementsMap.put(elements.name, elements.isVaild);
               }

               if("1".equals(elements.isVaild) && !"acctNo".equals(elements.name)) {
                  needsAuthentication = true;
               }
            }
         }

         // Order confirmation wins when isShowOrderInfo is set; otherwise prepaid cards or
         // merchants with no extra flagged element go to the swipe page, and the rest go to
         // authentication. Every branch first stores the TransactionInfo in bundle.
         if(bundle.getBoolean("isShowOrderInfo", false)) {
            this.putTransactionInfo(bundle);
            this.switchPage("page_order_confirm", bundle, PageSwitcherConst.AnimType.NONE);
         } else if(!needsAuthentication || "POSMPAY".equalsIgnoreCase(bundle.getString("payType", "")) || "PREPAIDCARD".equalsIgnoreCase(this.args.getString("payType"))) {
            this.putTransactionInfo(bundle);
            this.switchPage("page_swipe_card", bundle, PageSwitcherConst.AnimType.NONE);
         } else {
            this.putTransactionInfo(bundle);
            this.switchPage("page_authentication", bundle, PageSwitcherConst.AnimType.NONE);
         }
      }

   }

   @Override
   protected void onBookOrderTimeout(Bundle bundle) {
      this.showResult(Const.SUB_CODE_PLATFORM.APP.getCode(), Const.MAIN.NETWORK_ERROR.getCode(), Const.MAIN.NETWORK_ERROR.getMsg(), Const.SUB.FAIL_NETWORK_N.getCode(), MyApplication.getString2(R.string.umsmpospi_connect_timeout));
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Runs after the base class, which skips booking for CSCANB, so exactly one of booking or
      // the QR code request starts.
      if("CSCANB".equalsIgnoreCase(this.args.getString("payType", ""))) {
         this.requestQrCode();
      }

   }

   /**
    * Sends amount, bill ids and merOrderId. On success the response's bill, order and currency
    * fields add or overwrite entries in args, including merOrderId, before the QR page is shown
    * with args; failure and timeout reuse the booking handlers.
    */
   private void requestQrCode() {
      GetQrCodeAction.Request request = new GetQrCodeAction.Request();
      request.amount = this.args.getString("amount");
      request.billsMID = this.args.getString("billsMID");
      request.billsTID = this.args.getString("billsTID");
      request.merOrderId = this.args.getString("merOrderId");
      final long startTime = System.currentTimeMillis();
      this.sendRequest(request, NetManager.TIMEOUT.NORMAL, GetQrCodeAction.Response.class, true, new NetCallback() {
         @Override
         public void onFailure(Context context, String errorCode, String errorMsg, BaseResponse response) {
            MySlf4jLog.debug(BaseFragment.logger, "##获取二维码字符串：失败。 errorCode=" + errorCode + " errorMsg=" + errorMsg + CommonUtil.formatElapsed(startTime));
            DialogUtil.hideProgress();
            BookAndPayFragment.this.onBookOrderFailure(response, errorCode, errorMsg, BookAndPayFragment.this.args);
         }

         @Override
         public void onSuccess(Context context, BaseResponse response) {
            GetQrCodeAction.Response qrCodeResponse = (GetQrCodeAction.Response)response;
            BookAndPayFragment.this.args.putString("billQRCode", qrCodeResponse.billQRCode);
            BookAndPayFragment.this.args.putString("billNo", qrCodeResponse.billNo);
            BookAndPayFragment.this.args.putString("billDate", qrCodeResponse.billDate);
            BookAndPayFragment.this.args.putString("orderId", qrCodeResponse.orderId);
            BookAndPayFragment.this.args.putString("merOrderId", qrCodeResponse.merOrderId);
            BookAndPayFragment.this.args.putString("currencyCode", qrCodeResponse.currencyCode);
            BookAndPayFragment.this.args.putString("billsMercName", qrCodeResponse.billsMercName);
            MySlf4jLog.debug(BaseFragment.logger, "##获取二维码字符串：成功。 billQRCode=" + qrCodeResponse.billQRCode + CommonUtil.formatElapsed(startTime));
            DialogUtil.hideProgress();
            BookAndPayFragment.this.switchPage("page_qr_code_present", BookAndPayFragment.this.args, PageSwitcherConst.AnimType.NONE);
         }

         @Override
         public void onTimeout(Context context) {
            DialogUtil.hideProgress();
            MySlf4jLog.debug(BaseFragment.logger, "##获取二维码字符串：超时。" + CommonUtil.formatElapsed(startTime));
            BookAndPayFragment.this.onBookOrderTimeout(BookAndPayFragment.this.args);
         }
      });
   }

   /**
    * Always reports as transaction type 2. The ums_response string is built first, then the main
    * code picks which extra result fields ResponseBuilder adds; other main codes add nothing. The
    * new bundle, not args, goes back through returnResult.
    */
   private void showResult(String subCodePlatform, String mainCode, String mainMsg, String subCode, String resultDesc) {
      TransactionInfo info = new TransactionInfo();
      info.transactionType = 2;
      info.resultDesc = resultDesc;
      Bundle bundle = new Bundle();
      ResponseParam param = new ResponseParam();
      param.sub_code_platform = subCodePlatform;
      bundle.putString("ums_response", ResponseBuilder.build(Const.Transaction.parseTransaction(info.transactionType), param, null, mainCode, mainMsg, subCode, resultDesc));
      switch(Const.MAIN.parseMAIN(mainCode)) {
      case BUSNESS_ERROR:
         ResponseBuilder.fillBusinessErrorResult(info, bundle);
         break;
      case NETWORK_ERROR:
         ResponseBuilder.fillNetworkErrorResult(bundle, info.transactionType, info.resultDesc);
         break;
      default:
         break;
      }

      this.returnResult(bundle);
   }

   /**
    * TransactionInfo for mobile pay, type 13. Integer.parseInt throws NumberFormatException for a
    * missing, non-numeric or beyond-int amount; consumerPhone defaults to empty while
    * consumerEmail may stay null.
    */
   private TransactionInfo buildTransactionInfo() {
      TransactionInfo info = new TransactionInfo();
      info.title = this.getResources().getString(R.string.umsmpospi_mobile_aquire);
      info.transactionType = 13;
      info.memo = this.args.getString("memo");
      info.saleSlipFavorite = this.args.getString("saleSlipFavorite");
      info.isShowEVoucherPage = this.args.getBoolean("isShowEVoucherPage", true);
      info.merOrderId = this.args.getString("merOrderId");
      info.signMobileNo = this.args.getString("consumerPhone", "");
      info.signEmailNo = this.args.getString("consumerEmail");
      info.amount = Integer.parseInt(this.args.getString("amount"));
      return info;
   }
}
