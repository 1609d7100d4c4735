// Stand-in for a class of the China UMS mPOS plug-in that the tree lacks (the vendor's library, served
// by no registry): written from its callers in the plug-in, called members only.
package com.chinaums.mposplugin.net;

import com.chinaums.mposplugin.AppConfig;
import com.chinaums.mposplugin.R;
import com.chinaums.mposplugin.app.MyApplication;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * One request to the UMS host over TCP (AppConfig.serverHost/serverPort, a setting pointed at this
 * machine): a 4-byte length and the bytes out, the same back. No UMS host runs here, so the
 * connection is refused and the exchange fails as the plug-in handles it.
 */
public class TcpTransporter {
    public enum Direction {
        SENDING, WAITING, RECEIVING
    }

    public static class Progress {
        public Direction direction;
        public int percent;

        Progress(Direction direction, int percent) {
            this.direction = direction;
            this.percent = percent;
        }
    }

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    public byte[] transmit(byte[] data, int timeout, ProgressListener listener) throws TimeoutException, SystemException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(AppConfig.serverHost, AppConfig.serverPort), timeout);
            socket.setSoTimeout(timeout);
            listener.onProgress(new Progress(Direction.SENDING, 0));
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(data.length);
            out.write(data);
            out.flush();
            listener.onProgress(new Progress(Direction.WAITING, 100));
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] answer = new byte[in.readInt()];
            listener.onProgress(new Progress(Direction.RECEIVING, 0));
            in.readFully(answer);
            return answer;
        } catch (SocketTimeoutException e) {
            throw new TimeoutException(e.getMessage());
        } catch (IOException e) {
            throw new SystemException(null, MyApplication.getString2(R.string.umsmpospi_comunicationEorror));
        }
    }
}
