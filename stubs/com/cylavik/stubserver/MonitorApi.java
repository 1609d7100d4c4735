// Stand-in for the monitor service (JGZMonitorRequest: the app's logs, ANR traces and request
// reports): keeps each report it receives, in order, and answers it as taken.
package com.cylavik.stubserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MonitorApi {

    /** The reports received, each as its path and the JSON text the app sent, e.g. "/api/log/add {...}". */
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    static Object route(StubServer.Request r) {
        switch (r.path) {
            case "/api/log/add":
            case "/api/anr/add":
            case "/api/netbusfail/add":
                reports.add(r.path + " " + r.body);
                return StubServer.NO_DATA;
            default:
                return null;
        }
    }
}
