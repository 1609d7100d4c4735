/*
 * Resolves and creates directories and files under the primary external storage root.
 * getStorageDirectoryPath returns that root only when the state is MEDIA_MOUNTED, and an empty
 * string otherwise. The create methods treat the empty string as unavailable and return null.
 * Relative paths are joined to the root with File.separator and normalised by formatDirPath.
 */
package tech.cylavik.component.common.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * SDCard操作相关的工具类
 */
public final class SDCardUtils {
    private static final String TAG;

    static {
        AppMethodBeat.i(65174);
        TAG = SDCardUtils.class.getSimpleName();
        AppMethodBeat.o(65174);
    }

    /**
     * 获取SD卡的状态
     *
     * @return 状态,查看Environment#MEDIA_REMOVED
     */
    public static String getStorageState() {
        AppMethodBeat.i(65150);
        String storageState = Environment.getExternalStorageState();
        AppMethodBeat.o(65150);
        return storageState;
    }

    /**
     * 判断SDCard是否正常挂载
     *
     * @return 是否可用
     */
    public static boolean isSDCardMounted() {
        AppMethodBeat.i(65152);
        // Only an exact MEDIA_MOUNTED counts, so MEDIA_MOUNTED_READ_ONLY reports false.
        boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        AppMethodBeat.o(65152);
        return mounted;
    }

    /**
     * 获取SD卡存储目录文件夹
     *
     * @return 根目录
     */
    public static String getStorageDirectoryPath() {
        AppMethodBeat.i(65156);
        if (isSDCardMounted()) {
            String obj = Environment.getExternalStorageDirectory().getAbsolutePath();
            AppMethodBeat.o(65156);
            return obj;
        } else {
            AppMethodBeat.o(65156);
            return "";
        }
    }

    /**
     * 在SD卡上创建多层目录
     *
     * @param dirPath 目录路径
     * @return 创建结果
     */
    public static File createDirsOnSDCard(String dirPath) {
        AppMethodBeat.i(65160);
        if (TextUtils.isEmpty(getStorageDirectoryPath())) {
            AppMethodBeat.o(65160);
            return null;
        }
        if (TextUtils.isEmpty(dirPath)) {
            AppMethodBeat.o(65160);
            return null;
        }
        // A path already under the root is used as given, and anything else is joined to it, e.g.
        // root /storage/emulated/0 with "app/cache" gives /storage/emulated/0/app/cache/.
        if (!dirPath.startsWith(getStorageDirectoryPath())) {
            dirPath = getStorageDirectoryPath() + File.separator + dirPath + File.separator;
        }
        String realPath = formatDirPath(dirPath);
        File dir = new File(realPath);
        new StringBuilder().append("[createDirOnSDCard()] <").append(dir.getAbsolutePath()).append(">");
        // mkdirs creates any missing parents, but its boolean result is not checked, so the File
        // is returned whether or not the directories were made.
        dir.mkdirs();
        AppMethodBeat.o(65160);
        return dir;

    }

    /**
     * 在SD卡上创建文件
     *
     * @param fileName 文件名称
     * @return 创建结果
     * @throws IOException 创建文件失败时抛出
     */
    public static File createFileOnSDCard(String fileName) throws IOException {
        AppMethodBeat.i(65170);
        // An empty dirPath puts the file directly under the storage root.
        File createFileOnSDCard = createFileOnSDCard("", fileName);
        AppMethodBeat.o(65170);
        return createFileOnSDCard;
    }

    /**
     * 在SD卡的指定目录下创建文件
     *
     * @param dirPath 目录路径
     * @param name    文件名称
     * @return 创建结果
     * @throws IOException 创建文件失败时抛出
     */
    public static File createFileOnSDCard(String dirPath, String name) throws IOException {
        AppMethodBeat.i(65166);
        if (TextUtils.isEmpty(getStorageDirectoryPath())) {
            AppMethodBeat.o(65166);
            return null;
        }
        // Null is returned only when both are empty; an empty name with a dirPath gives a path
        // ending in a separator.
        if (TextUtils.isEmpty(dirPath) && TextUtils.isEmpty(name)) {
            AppMethodBeat.o(65166);
            return null;
        }

        String fileRealPath;
        if (TextUtils.isEmpty(dirPath)) {
            fileRealPath = formatDirPath(getStorageDirectoryPath() + File.separator + name);
        } else {
            fileRealPath = formatDirPath(getStorageDirectoryPath() + File.separator + dirPath + File.separator + name);
        }
        File file = new File(fileRealPath);
        new StringBuilder().append("[createDirOnSDCard()] <").append(file.getAbsolutePath()).append(">");
        // createNewFile does not create parent directories, so a missing dirPath makes it throw
        // IOException. An existing file is left as it is and still returned.
        file.createNewFile();
        AppMethodBeat.o(65166);
        return file;

    }


    /**
     * 格式化字符串路径
     */
    public static String formatDirPath(String dirPath) {
        AppMethodBeat.i(65172);
        if (TextUtils.isEmpty(dirPath)) {
            AppMethodBeat.o(65172);
            return dirPath;
        }
        // replaceAll takes a regex, so "\\\\" matches one backslash.
        dirPath = dirPath.replaceAll("\\\\", "/");
        // The literal replace runs once, left to right, so "a///b" becomes "a//b" and longer runs
        // are only partly collapsed.
        dirPath = dirPath.replace("//", "/");
        AppMethodBeat.o(65172);
        return dirPath;
    }
}
