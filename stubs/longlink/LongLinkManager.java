// Stand-in for the Tencent Mars long-link manager (longlink.LongLinkManager): registers push parsers with the task executor and asks it to reconnect; there is no long-link server.
package longlink;

import marswrapper.TaskExecutor;
import parser.CmdParser;

public class LongLinkManager {

    public static void addPushParser(CmdParser parser) {
        TaskExecutor.registerMessageParser(parser);
    }

    public static void reconnect() {
        TaskExecutor.checkConnected();
    }
}
