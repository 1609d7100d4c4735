package com.cylavik.cspsdk.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * IO相关的工具类
 */
public class IoUtils {

    /**
     * Copies stream.
     *
     * @param is     Input stream
     * @param os     Output stream
     * @throws IOException
     */
    public static void copyStream(InputStream is, OutputStream os) throws IOException {
        // Neither stream is closed here; the caller owns both and must close them.
        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = new BufferedOutputStream(os);
        byte[] bytes = new byte[4096];
        int i;
        while ((i = bis.read(bytes)) != -1) {
                bos.write(bytes, 0, i);
        }
        // The buffered output may still hold the last bytes, and without this flush they never
        // reach os.
        bos.flush();
    }

    /**
     * Closes object and ignore exceptions
     *
     * @param closeable Object to close
     */
    public static void closeQuietly(Closeable closeable) {
        // Accepts null and swallows any Exception from close; Errors still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // do nothing
        }
    }

}
