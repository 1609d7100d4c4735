/*
 * Sends plugin requests to the host over TCP and reports the outcome to a RequestCallback. Every
 * send overload goes through the singleton's doRequest, which runs an AsyncTask. The task can show
 * a progress dialog, then on a worker thread adds risk data, encodes the request with a fresh
 * random key, transmits it and decodes the reply with the same key. The worker returns either a
 * response or the caught exception, and onPostExecute picks the callback method by the result's
 * type. init must run before any send, because it creates the transporter the worker uses.
 */
package com.chinaums.mposplugin.app;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.chinaums.mposplugin.ConfigManager;
import com.chinaums.mposplugin.DialogUtil;
import com.chinaums.mposplugin.LogUtil;
import com.chinaums.mposplugin.NetService;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.RequestCallback;
import com.chinaums.mposplugin.RequestEncoder;
import com.chinaums.mposplugin.ResponseDecoder;
import com.chinaums.mposplugin.activity.UmsMposActivity;
import com.chinaums.mposplugin.net.NoSessionException;
import com.chinaums.mposplugin.net.SystemException;
import com.chinaums.mposplugin.net.TcpTransporter;
import com.chinaums.mposplugin.net.TimeoutException;
import com.chinaums.mposplugin.net.base.BaseRequest;
import com.chinaums.mposplugin.net.base.BaseResponse;
import com.chinaums.mposplugin.util.MySlf4jLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.SecureRandom;

import org.apache.commons.lang3.RandomStringUtils;

public class NetManager implements NetService
{
  /**
   * Created in init and null until then, so a send before init fails in the worker and ends in the
   * generic error callback.
   */
  TcpTransporter transporter;
  private static NetManager instance;
  static final Logger LOG = LoggerFactory.getLogger(NetManager.class);
  
  private NetManager()
  {
  }
  
  /**
   * Lazily creates the one shared instance; synchronized so two threads cannot each create one.
   */
  public static synchronized NetManager getInstance()
  {
    if (instance == null) {
      instance = new NetManager();
    }
    return instance;
  }
  
  @Override
  public void init(Context context)
  {
    this.transporter = new TcpTransporter();
  }
  
  @Override
  public void release()
  {
    
  }
  
  public static void send(Context context, BaseRequest request, TIMEOUT timeout, Class<? extends BaseResponse> responseClass, RequestCallback requestCallback)
  {
    // Shows the progress dialog and keeps other dialogs enabled.
    getInstance().doRequest(context, request, timeout, responseClass, true, false, requestCallback);
  }
  
  public static void send(Context context, BaseRequest request, TIMEOUT timeout, Class<? extends BaseResponse> responseClass, boolean showProgressDialog, RequestCallback requestCallback)
  {
    // Same as above, but the caller chooses whether the progress dialog is shown.
    getInstance().doRequest(context, request, timeout, responseClass, showProgressDialog, false, requestCallback);
  }
  
  public static void send(final Context context, BaseRequest request, TIMEOUT timeout, Class<? extends BaseResponse> responseClass, final boolean showProgressDialog, final boolean hideAllDialog, final RequestCallback requestCallback)
  {
    getInstance().doRequest(context, request, timeout, responseClass, showProgressDialog, hideAllDialog, requestCallback);
  }
  
  final byte[] encodeRequest(BaseRequest request, String aeskey)
    throws Exception
  {
    String jsonData = request.toJsonString();
    LogUtil.log("请求报文: " + jsonData);
    byte[] plain;
    // An empty JSON object is sent as a zero-length payload rather than as the two bytes of {}.
    if ("{}".equals(jsonData)) {
      plain = new byte[0];
    } else {
      plain = jsonData.getBytes("UTF-8");
    }
    // The function code and the per-request key go to the encoder along with the payload.
    return RequestEncoder.encode(plain, request.getFunctionCode(), aeskey);
  }
  
  final <T extends BaseResponse> T decodeResponse(byte[] rawRespData, Class<T> responseClass, String aeskey)
    throws Exception
  {
    byte[] jsonData = ResponseDecoder.decode(rawRespData, aeskey);
    // A missing or empty decoded body is treated as an error, and the log tells the two cases
    // apart.
    if ((jsonData == null) || (jsonData.length == 0))
    {
      if (jsonData == null) {
        MySlf4jLog.debug(LOG, "functionCode=" + UmsMposActivity.functionCode + " jsonData == null");
      } else {
        MySlf4jLog.debug(LOG, "functionCode=" + UmsMposActivity.functionCode + " jsonData.length == 0");
      }
      throw new Exception(MyApplication.getString2(R.string.umsmpospi_empty_response));
    }
    // Whitespace around the decoded text is trimmed before the JSON is parsed into the requested
    // response class.
    String str = new String(jsonData, "UTF-8").trim();
    LogUtil.log("应答报文: {}", new Object[] { str });
    return BaseResponse.fromJsonString(str, responseClass);
  }
  
  private void doRequest(final Context context, final BaseRequest request, final TIMEOUT timeout, final Class<? extends BaseResponse> responseClass, final boolean showProgressDialog, final boolean hideAllDialog, final RequestCallback requestCallback)
  {
    // With hideAllDialog set, the request is sent even if validate() fails; otherwise an invalid
    // request only shows an error message.
    if ((request.validate()) || (hideAllDialog))
    {
      // Draws 16 characters from code points 32 to 126 (the end bound 127 is excluded) using
      // SecureRandom. Both the letters and numbers flags are false, so any character in that range
      // is allowed. The same key encodes the request and decodes its reply.
      final String aseKey = RandomStringUtils.random(16, 32, 127, false, false, null, new SecureRandom());
      
      // Message ids: [0] sending, [1] waiting, [2] receiving
      final int[] progressStringIds = request.getRequestingMsg();
      
      new AsyncTask<Void, TcpTransporter.Progress, Object>()
      {
        @Override
        protected Object doInBackground(Void... arg0)
        {
          // Runs on the worker thread; exceptions come back as the return value instead of being
          // thrown.
          return runRequest(arg0);
        }
        
        @Override
        protected void onProgressUpdate(TcpTransporter.Progress... progress)
        {
          // Called on the UI thread with progress published from the transporter's listener.
          updateProgress(progress);
        }
        
        @Override
        protected void onPreExecute()
        {
          try
          {
            // Progress is shown only when requested and dialogs are not hidden; a failure to show
            // it is logged and the request still proceeds.
            if ((showProgressDialog) && (!hideAllDialog)) {
              DialogUtil.showProgress(context, progressStringIds[0], false);
            }
          }
          catch (Exception e)
          {
            MySlf4jLog.error(NetManager.LOG, e);
          }
        }
        
        protected Object runRequest(Void... params)
        {
          try
          {
            TcpTransporter.ProgressListener listener = new TcpTransporter.ProgressListener()
            {
              @Override
              public void onProgress(TcpTransporter.Progress progress)
              {
                // Forwards transporter progress to the UI thread through the AsyncTask's
                // publishProgress.
                publishProgress(new TcpTransporter.Progress[] { progress });
              }
            };
            // Risk info is filled in before encoding so it becomes part of the JSON payload.
            request.riskInfo = request.buildRiskInfo(ConfigManager.getRiskData());
            
            byte[] sndData = NetManager.this.encodeRequest(request, aseKey);
            
            // The enum's value is passed unchanged to the transporter as its timeout.
            byte[] rspData = NetManager.this.transporter.transmit(sndData, timeout.getValue(), listener);
            
            return NetManager.this.decodeResponse(rspData, responseClass, aseKey);
          }
          catch (Exception e)
          {
            MySlf4jLog.exception(NetManager.LOG, "详细信息见下。" + e.getLocalizedMessage());
            // Returning the exception lets onPostExecute tell timeouts, system errors and lost
            // sessions apart.
            return e;
          }
        }
        
        @Override
        protected void onPostExecute(Object result)
        {
          try
          {
            // Mirrors onPreExecute: the dialog is dismissed only if it was shown.
            if ((showProgressDialog) && (!hideAllDialog)) {
              DialogUtil.dismissProgress();
            }
            if (result != null) {
              // Callbacks below go through runOnUiThread when the context is an Activity. Since
              // onPostExecute already runs on the UI thread, Activity.runOnUiThread runs them at
              // once.
              if ((result instanceof BaseResponse))
              {
                final BaseResponse response = (BaseResponse)result;
                boolean hasError = false;
                try
                {
                  // If hasError itself throws, onError gets a null code, the exception message and
                  // the response, and neither branch below runs.
                  hasError = response.hasError();
                }
                catch (Exception e)
                {
                  MySlf4jLog.error(NetManager.LOG, e);
                  LogUtil.logException("应答报文异常: ", e);
                  if ((context instanceof Activity)) {
                    ((Activity)context).runOnUiThread(new Runnable()
                    {
                      public void run()
                      {
                        requestCallback.onError(context, null, e.getLocalizedMessage(), response);
                      }
                    });
                  } else {
                    requestCallback.onError(context, null, e.getLocalizedMessage(), response);
                  }
                  return;
                }
                // A server-reported error passes its code and message along with the response.
                if (hasError)
                {
                  MySlf4jLog.debug(NetManager.LOG, "debug erromsg{ [code=" + response.getErrorCode() + "][msg=" + response.getErrorMsg() + "] }");
                  if ((context instanceof Activity)) {
                    ((Activity)context).runOnUiThread(new Runnable()
                    {
                      public void run()
                      {
                        requestCallback.onError(context, response.getErrorCode(), response.getErrorMsg(), response);
                      }
                    });
                  } else {
                    requestCallback.onError(context, response.getErrorCode(), response.getErrorMsg(), response);
                  }
                }
                else if ((context instanceof Activity))
                {
                  ((Activity)context).runOnUiThread(new Runnable()
                  {
                    public void run()
                    {
                      requestCallback.onSuccess(context, response);
                    }
                  });
                }
                else
                {
                  requestCallback.onSuccess(context, response);
                }
              }
              else if ((result instanceof TimeoutException))
              {
                // Timeouts get their own callback, with no message or response.
                final TimeoutException e = (TimeoutException)result;
                
                MySlf4jLog.error(NetManager.LOG, e);
                LogUtil.logException("应答超时: ", e);
                if ((context instanceof Activity)) {
                  ((Activity)context).runOnUiThread(new Runnable()
                  {
                    public void run()
                    {
                      requestCallback.onTimeout(context);
                    }
                  });
                } else {
                  requestCallback.onTimeout(context);
                }
              }
              else if ((result instanceof SystemException))
              {
                // System errors carry their own code and message; no response object is passed.
                final SystemException e = (SystemException)result;
                
                MySlf4jLog.error(NetManager.LOG, e);
                LogUtil.logException("系统错误: ", e);
                if ((context instanceof Activity)) {
                  ((Activity)context).runOnUiThread(new Runnable()
                  {
                    public void run()
                    {
                      requestCallback.onError(context, e.getErrorCode(), e.getMessage(), null);
                    }
                  });
                } else {
                  requestCallback.onError(context, e.getErrorCode(), e.getMessage(), null);
                }
              }
              else if ((result instanceof NoSessionException))
              {
                // A lost session skips requestCallback entirely. With an Activity it shows an
                // alert whose Runnable calls handleNoSession; otherwise handleNoSession runs
                // directly.
                final NoSessionException e = (NoSessionException)result;
                
                MySlf4jLog.error(NetManager.LOG, e);
                LogUtil.logException("会话超时: ", e);
                if ((context instanceof Activity)) {
                  ((Activity)context).runOnUiThread(new Runnable()
                  {
                    public void run()
                    {
                      DialogUtil.showAlert(context, e.getLocalizedMessage(), new Runnable()
                      {
                        public void run()
                        {
                          ConfigManager.handleNoSession(context);
                        }
                      });
                    }
                  });
                } else {
                  ConfigManager.handleNoSession(context);
                }
              }
              else
              {
                if ((result instanceof Exception))
                {
                  // Any other exception, or a result of an unexpected type, is logged and reported
                  // as an empty response with a null code.
                  Exception e = (Exception)result;
                  
                  MySlf4jLog.error(NetManager.LOG, e);
                }
                else
                {
                  MySlf4jLog.error(NetManager.LOG, new Exception("网络数据错误a"));
                }
                if ((context instanceof Activity)) {
                  ((Activity)context).runOnUiThread(new Runnable()
                  {
                    public void run()
                    {
                      requestCallback.onError(context, null, MyApplication.getString2(R.string.umsmpospi_empty_response), null);
                    }
                  });
                } else {
                  requestCallback.onError(context, null, MyApplication.getString2(R.string.umsmpospi_empty_response), null);
                }
              }
            }
            else
            {
              // A null result means no response object was produced, and the caller gets the
              // communication-error message.
              LogUtil.logWarning("没有应答数据");
              MySlf4jLog.error(NetManager.LOG, new Exception("返回结果为空,通讯错误"));
              if ((context instanceof Activity)) {
                ((Activity)context).runOnUiThread(new Runnable()
                {
                  public void run()
                  {
                    requestCallback.onError(context, null, context.getResources().getString(R.string.umsmpospi_comunicationEorror), null);
                  }
                });
              } else {
                requestCallback.onError(context, null, context.getResources().getString(R.string.umsmpospi_comunicationEorror), null);
              }
            }
          }
          catch (Exception e)
          {
            // An exception while dispatching, including one thrown by a callback on the
            // non-Activity path, leads to exitProcess with false.
            MySlf4jLog.error(NetManager.LOG, e);
            
            MyApplication.exitProcess(0, false);
          }
        }
        
        protected void updateProgress(TcpTransporter.Progress... progress)
        {
          // Nothing is updated when all dialogs are hidden. With fewer than three message ids
          // there is no waiting or receiving message to show.
          if (!hideAllDialog)
          {
            if (progressStringIds.length < 3) {
              return;
            }
            // Only the latest of a batch of progress values is used.
            TcpTransporter.Progress p = progress[(progress.length - 1)];
            String progressString = p.percent + "%";
            TcpTransporter.Direction direction = p.direction;
            // Any direction other than SENDING or RECEIVING shows the waiting message.
            if (direction == TcpTransporter.Direction.SENDING) {
              DialogUtil.updateProgress(context, progressStringIds[0], "");
            } else if (direction == TcpTransporter.Direction.RECEIVING) {
              DialogUtil.updateProgress(context, progressStringIds[2], "");
            } else {
              DialogUtil.updateProgress(context, progressStringIds[1], "");
            }
          }
        }
      }.execute(new Void[0]);
    }
    else
    {
      // Reached only when validate() fails and hideAllDialog is false.
      DialogUtil.showMessage(context, R.string.umsmpospi_netRequestError);
    }
  }
  
  /**
   * Timeout values handed to TcpTransporter.transmit through getValue, from 10000 for FAST up to
   * 90000 for VERY_SLOW.
   */
  public static enum TIMEOUT
  {
    FAST(10000), NORMAL(30000), SLOW(60000), VERY_SLOW(90000);
    
    private int value;
    
    private TIMEOUT(int value)
    {
      this.value = value;
    }
    
    public int getValue()
    {
      return this.value;
    }
  }
}
