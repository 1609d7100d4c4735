/*
 * Builds the cancel URL for a ticket, choosing the host from EnvironmentConfig.environment: one
 * for TEST, one for SIM and the production host for any other environment. Both ids are appended
 * as plain decimal query values.
 */
package com.torsavex.wuxian.saas.h5;

import tech.cylavik.component.network.EnvironmentConfig;

public class WebViewConstants {
    public static String getOpenPlatFailUrl(int clueId, int taskId){
       if (EnvironmentConfig.Environment.TEST == EnvironmentConfig.environment) {
           return "https://car-inspection.cloud.example/inspect/ticketList/cancel?clue_id="+clueId+"&task_id="+taskId;
       } else if (EnvironmentConfig.Environment.SIM == EnvironmentConfig.environment) {
           return "https://car-inspection-preview.apps.example/inspect/ticketList/cancel?clue_id="+clueId+"&task_id="+taskId;
       } else {
           return "https://car-inspection.example/inspect/ticketList/cancel?clue_id="+clueId+"&task_id="+taskId;
       }

    }
}
