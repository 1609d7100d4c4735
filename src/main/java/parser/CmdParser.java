package parser;

/**
 * Handles the pushes of one long-link command: getCmdId names the command, parseData takes its
 * payload and returns whether it was handled.
 */
public interface CmdParser {
    int getCmdId();

    boolean parseData(byte[] data);
}
