/*
 * Holds a quj check response parsed by fastjson: a string map under result, and the result codes
 * that require changes under need_modify_results.
 */
package com.torsavex.wuxian.saas.business.carexamine.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class QujResultModel implements Serializable{
    @JSONField(name = "result")
    public HashMap<String, String> qujResultMap;


    @JSONField(name = "need_modify_results")
    public List<Integer> modifyResults;

    /**
     * Example: with modifyResults [2, 5], isForce(5) is true and isForce(3) is false. A null or
     * empty list always gives false.
     */
    public boolean isForce(int result){
        if (modifyResults != null && !modifyResults.isEmpty()){
            for (Integer modifyResult : modifyResults) {
                if (result == modifyResult) {
                    return true;
                }
            }
        }
        return false;
    }
}
