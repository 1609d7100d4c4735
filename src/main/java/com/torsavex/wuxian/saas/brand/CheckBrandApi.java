package com.torsavex.wuxian.saas.brand;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.brand.model.CheckBrandModel;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The query names match the keys ObraVikSignUtil adds. Take all four values from one
 * createParams result, since the signature is computed over that whole map.
 */
public interface CheckBrandApi {

    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("api/file/getCarFile")
    Observable<BaseResponse<CheckBrandModel>> checkBrandUpdateSync(@Query("type") int type,
                                                                                  @Query("extranet") int extranet,
                                                                                 @Query("appkey") String appkey,
                                                                                 @Query("expires") String expires,
                                                                                 @Query("nonce") String nonce,
                                                                                 @Query("signature") String signature);

}
