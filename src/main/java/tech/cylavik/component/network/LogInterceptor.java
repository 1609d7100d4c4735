/*
 * An OkHttp interceptor that reports every completed request to JGZMonitorRequest and then passes
 * the response back unchanged. For a successful HTTP status it reads the "code" and "message"
 * fields from a peeked copy of the JSON body. For any other status it reports the HTTP code
 * itself. getRequestParams flattens the request's headers, query parameters and a loggable form of
 * the body into one JSON object. Reports are enqueued asynchronously, so logging does not delay
 * the caller.
 */
package tech.cylavik.component.network;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInterceptor implements Interceptor
{

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();

        // An IOException from proceed propagates straight to the caller, and no report is sent for
        // that request.
        Response response = chain.proceed(request);
        String responseString = "";
        int responseCode = 0;
        String message = "";
        if (response.isSuccessful())
        {
            // peekBody copies up to 10 MiB (1024 * 1024 * 10 = 10,485,760 bytes) without consuming
            // the body, so the caller can still read the response. A longer body is cut off at
            // that limit.
            responseString = response.peekBody(1024 * 1024 * 10).string();

            try
            {
                JSONObject jsonObject = new JSONObject(responseString);
                // optInt returns 0 when "code" is missing.
                responseCode = jsonObject.optInt("code");
                message = jsonObject.optString("message");
            } catch (JSONException e)
            {
                e.printStackTrace();
                // A body that is not a JSON object is reported as code -2 with the message "error
                // json". The raw body is still sent as the response string.
                responseCode = -2;
                message = "error json";
            }
        }
        else
        {
            // For a non-2xx response the body is not read, so the report carries an empty response
            // string.
            responseCode = response.code();
            message = "Http 错误, http code: " + responseCode;
        }

        JGZMonitorRequest.getInstance()
                .postRequestInfo(RetrieveApi.getApiUrl(request.url()),
                        request.method(),
                        getRequestParams(request),
                        responseString,
                        responseCode,
                        message);

        return response;
    }

    private static JSONObject getRequestParams(Request request)
    {
        JSONObject requestParams = new JSONObject();

        try
        {

            // Headers, query parameters and "request_body" all share one object, so a later name
            // replaces an earlier one. For example, a query parameter named like a header
            // overwrites that header's value.
            Headers headers = request.headers();
            int headerSize = headers.size();
            for (int index = 0; index < headerSize; index++){
                String name = headers.name(index);
                String value = headers.value(index);
                requestParams.put(name, value);
            }

            HttpUrl httpUrl = request.url();
            for(int index = 0; index < httpUrl.querySize(); index++){
                String name = httpUrl.queryParameterName(index);
                String value = httpUrl.queryParameterValue(index);
                requestParams.put(name, value);
            }


            RequestBody body = request.body();

            if(body != null){
                // FormBody.name and FormBody.value return decoded strings.
                if(body instanceof FormBody){
                    FormBody formBody = (FormBody) body;
                    JSONObject formBodyJson = new JSONObject();
                    for (int index = 0; index < formBody.size(); index ++){
                        String encodedName = formBody.name(index);
                        String encodedValue = formBody.value(index);
                        formBodyJson.put(encodedName, encodedValue);
                    }
                    requestParams.put("request_body", formBodyJson);
                }else if(body instanceof MultipartBody){
                    MultipartBody multipartBody = (MultipartBody) body;
                    JSONObject requestBodyJson = new JSONObject();
                    for (int index = 0; index < multipartBody.size(); index++){
                        MultipartBody.Part part = multipartBody.part(index);
                        RequestBody partBody = part.body();
                        // A part with no content type throws here. The catch below then returns
                        // the fields gathered so far.
                        String type = partBody.contentType().toString();
                        if(type.contains("text/plain")){
                            Buffer buffer = new Buffer();
                            partBody.writeTo(buffer);
                            String content = buffer.readUtf8();
                            // Each text part is keyed by the value of its first header. File parts
                            // record only their length and that same header value, and any other
                            // part is skipped.
                            String name = part.headers().value(0);
                            requestBodyJson.put(name, content);
                        }else if (partBody instanceof FileRequestBody){
                            long fileLength = partBody.contentLength();
                            requestBodyJson.put("file_length", fileLength);
                            requestBodyJson.put("file_path", part.headers().value(0));
                        }

                    }
                    requestParams.put("request_body", requestBodyJson);
                }else {
                    // 只记录 JSON 和纯文本请求体
                    String contentType = body.contentType().toString();
                    // Any other body is written out only when it is JSON or plain text. A body
                    // with no content type throws and leaves "request_body" unset.
                    if (contentType.contains("application/json") || contentType.contains("text/plain")){
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        requestParams.put("request_body", buffer.readUtf8());
                    }
                }

            }

        }  catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        return requestParams;

    }
}
