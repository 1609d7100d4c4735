/*
 * Static helpers for file handling. They read a file in fixed-size blocks, count how many blocks a
 * length splits into, pull names, extensions and lengths out of paths and URLs, and classify names
 * as image or video by their endings. getTotalBlockSize gives the number of blockSize slices in a
 * length, and getBlock reads the slice at one offset, so stepping offsets 0, blockSize,
 * 2*blockSize and so on walks the whole file. The ending checks compare against string-array
 * resources.
 */
package com.cylavik.im.dealersdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.im.dealersdk.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 功能：文件的相关辅助工具方法
 **/
public class FileUtils {

    /**
     * @param str
     * @param endings
     * @desc 判断以给定的字符串数组中的某一个结尾
     */
    public static boolean checkEndsWithInStringArray(String str, String[] endings) {
        AppMethodBeat.i(193622);
        for (String ending : endings) {
            // Only the input is lower-cased, so endings in the array must already be lower-case to
            // match: "PHOTO.JPG" matches ".jpg", but nothing matches ".JPG". An empty array
            // returns false.
            if (str.toLowerCase().endsWith(ending)) {
                AppMethodBeat.o(193622);
                return true;
            }
        }
        AppMethodBeat.o(193622);
        return false;
    }

    /**
     * 根据长度读取部分数据
     *
     * @param sPos
     * @param file
     * @param blockSize
     * @return byte[] 如果读取不到则返回null
     */
    public static byte[] getBlock(long sPos, File file, int blockSize) {
        AppMethodBeat.i(193629);
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            long len = file.length();
            randomAccessFile.seek(sPos);

            byte[] data = null;
            // The buffer is the whole file length when the file fits in one block, the remainder
            // when a full block would run past the end, and blockSize otherwise. For a 10000-byte
            // file with blockSize 4096, offset 0 gives 4096 bytes and offset 8192 gives 1808.
            if (len <= blockSize) {
                data = new byte[(int) len];
            } else {
                if (sPos + blockSize > len) {
                    data = new byte[(int) (len - sPos)];
                } else {
                    data = new byte[blockSize];
                }
            }

            // A single read fills the buffer. A result of -1 means the offset was at or past the
            // end of the file, and that case falls through to return null.
            int len2 = randomAccessFile.read(data);
            if (len2 != -1) {
                return data;
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                }
            }
            AppMethodBeat.o(193629);
        }
        return null;
    }

    /**
     * description：获取下载路径
     **/
    public static String getDownloadPath(String url) {
        AppMethodBeat.i(193616);
        String[] split = url.split("\\/");
        if (split == null || split.length == 0) {
            AppMethodBeat.o(193616);
            return "";
        }
        String name = "";
        if (split.length == 5) {
            name = "/" + split[3] + "/" + split[4];
        }
        AppMethodBeat.o(193616);
        return name;
    }

    /**
     * description：获取文件长度
     **/
    public static long getFileLength(String path) {
        AppMethodBeat.i(193624);
        File file = new File(path);
        // A missing file reports 0, the same as an empty one.
        if (!file.exists()) {
            AppMethodBeat.o(193624);
            return 0;
        }
        long length = file.length();

        AppMethodBeat.o(193624);
        return length;
    }

    /**
     * description：获取文件类型
     **/
    public static String getFileType(String fileName) {
        AppMethodBeat.i(193615);
        if (TextUtils.isEmpty(fileName)) {
            AppMethodBeat.o(193615);
            return "";
        }

        // Returns the text after the last dot, without the dot and with its case unchanged.
        // "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc". Both "name" and "name." give "",
        // since split drops the trailing empty piece.
        String[] split = fileName.split("\\.");
        if (split == null || split.length <= 1) {
            AppMethodBeat.o(193615);
            return "";
        }

        String suffix = split[split.length - 1];
        AppMethodBeat.o(193615);
        return suffix;
    }

    /**
     * description：获取分成的所有块数
     **/
    public static int getTotalBlockSize(long totalLen, int blockLen) {
        // Ceiling division: 10000 bytes in 4096-byte blocks gives 3, and 8192 gives exactly 2.
        // blockLen must be positive, because zero throws ArithmeticException.
        if (totalLen % blockLen == 0) {
            int size = (int) (totalLen / blockLen);
            return size;
        } else {
            return (int) (totalLen / blockLen + 1);
        }
    }

    /**
     * description：是否是图片类型
     **/
    public static boolean isImageType(Context context, String fileName) {
        AppMethodBeat.i(193618);
        String[] music_array = context.getResources().getStringArray(R.array.imageTypeArray);
        // Endings come from the imageTypeArray resource and are matched against the name
        // case-insensitively.
        boolean isImageFile = checkEndsWithInStringArray(fileName, music_array);
        AppMethodBeat.o(193618);
        return isImageFile;
    }

    /**
     * 只支持MP4
     *
     * @param videoType
     */
    public static boolean isVideo(String videoType) {
        AppMethodBeat.i(193633);
        if (videoType == null || videoType.isEmpty()) {
            AppMethodBeat.o(193633);
            return false;
        }

        // Expects a bare extension, as getFileType returns: "MP4" is accepted, but ".mp4" and
        // "video.mp4" are not.
        if (videoType.toLowerCase().equals("mp4")) {
            AppMethodBeat.o(193633);
            return true;
        }
        AppMethodBeat.o(193633);
        return false;
    }

    /**
     * description：是否是视频类型
     **/
    public static boolean isVideoType(Context context, String fileName) {
        AppMethodBeat.i(193619);
        // Uses the same ending check as isImageType, against the videoTypeArray resource.
        String[] music_array = context.getResources().getStringArray(R.array.videoTypeArray);
        boolean isImageFile = checkEndsWithInStringArray(fileName, music_array);
        AppMethodBeat.o(193619);
        return isImageFile;
    }
}
