/*
 * Answers the "getLocation" bridge call with the latitude and longitude from locationProvider as
 * strings. When no provider is set or it yields null, the call still succeeds, with both fields
 * empty strings.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.content.Context;

import com.torsavex.awesome.hybrid.nativeapi.Model;
import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import javax.inject.Provider;

/**
 * <ul>
 * <li>getLocation</li>
 * </ul>
 */
public class ApiGetLocation implements NativeApi {
    public Provider<LbsInfo> locationProvider;

    @Override
    public String getName() {
        return "getLocation";
    }

    @Override
    public Response execute(Context context) {
        // get() is called separately for the null check and for each coordinate.
        if (locationProvider != null && locationProvider.get() != null) {
            return Response.createSuccess(new Result(locationProvider.get().latitude, locationProvider.get().longitude));
        }
        return Response.createSuccess(new Result("", ""));
    }

    public static class Result extends Model {
        public final String latitude;
        public final String longitude;

        private Result(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
