package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Log upload on UrlHelper.getUploadLogUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface IUploadFileDataService {
    @Multipart
    @POST("uploadLog")
    Call<RemoteResponse<Object>> uploadLog(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
