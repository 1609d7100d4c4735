/*
 * Answers a page's question about the current status of a list of named permissions, without
 * prompting the user. checkParams fills params.permissions from the "group" array and fails when
 * the list ends up empty. execute maps each name to a type through TableResultCallback, stops with
 * error -10008 at the first unknown name, and collects each status under its name. For "LOCATION"
 * with status 1, it also records under locationAccuracyKey whether fine or coarse location is
 * held.
 */
package com.torsavex.awesome.hybrid.nativeapi.impl.core;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.torsavex.awesome.hybrid.nativeapi.NativeApi;
import com.torsavex.awesome.hybrid.nativeapi.Request;
import com.torsavex.awesome.hybrid.nativeapi.Response;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import x4.TableResultCallback;

public class ApiPermissionCheck implements NativeApi {

    public String fullAccuracy = "full";

    public String reducedAccuracy = "reduced";

    public String locationAccuracyKey = "location_accuracy";

    public static class Params extends Request {

        public ArrayList<String> permissions = new ArrayList<>();

        @Override
        public boolean verify() {
            return !permissions.isEmpty();
        }
    }

    public final Params params = new Params();

    @Override
    public String getName() {
        return "checkPermission";
    }

    @Override
    public boolean checkParams(String params) {
        try {
            // Cleared first so a reused instance does not keep names from a previous call; a
            // missing "group" leaves the list empty, which verify rejects.
            this.params.permissions.clear();
            JSONObject jObject  = new JSONObject(params);
            JSONArray array = jObject.getJSONArray("group");
            for (int i=0;i<array.length();i++){
                this.params.permissions.add(array.getString(i));
            }
        } catch (Exception e) {
            //Ignore
        }
        return this.params.verify();
    }

    @Override
    public Response execute(Context context) {
        Map<String,Object> result = new ArrayMap<>();
        // Each status is stored under the name the page sent, e.g. ["LOCATION"] with status 1 and
        // fine location held gives {"location_accuracy": "full", "LOCATION": 1}.
        for (String permission : params.permissions) {
            String type = TableResultCallback.getPermissionType(context, permission);
            // One unknown name ends the whole call, and statuses already gathered for earlier
            // names are dropped.
            if(TextUtils.equals("unknown",type))
                return Response.createError(-10008,"无效权限");

            if(TextUtils.equals("LOCATION",permission)){
                int locationStatus = TableResultCallback.checkPermissionStatus(context, type);
                if(locationStatus == 1){
                    boolean isFullAccuracy = TableResultCallback.checkPermissionStatus(context,
                            Manifest.permission.ACCESS_FINE_LOCATION)==1;
                    boolean isReduceAccuracy = TableResultCallback.checkPermissionStatus(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION)==1;
                    // Fine location is checked first; when neither check returns 1, no accuracy
                    // key is added.
                    if(isFullAccuracy)
                        result.put(locationAccuracyKey,fullAccuracy);
                    else if(isReduceAccuracy)
                        result.put(locationAccuracyKey,reducedAccuracy);
                }
            }
            // The status is queried again here, so non-location names get the same single lookup.
            result.put(permission, TableResultCallback.checkPermissionStatus(context, type));
        }


        return Response.createSuccess(result);
    }

}
