package tech.cylavik.component.uploadimage;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Cloud-storage calls with full URLs: fetch upload tokens, and post one file with its form fields.
 */
public interface UploadImageApi {

    @POST
    Call<String> getKSBucketKeyToken(@Url String url, @Body RequestBody body);

    @Multipart
    @POST
    Call<String> uploadImage(@Url String url, @Part List<MultipartBody.Part> parts);
}
