/*
 * Opens a local file in another app by choosing a MIME type from the file's ending and starting an
 * ACTION_VIEW intent, and picks a matching icon for a file name. Both open and getDrawable test
 * the name with checkEndsWithInStringArray against ending lists from string-array resources and
 * take the first list that matches. The two methods test the lists in different orders. Every
 * intent builder exposes the file through FileProvider with the package name as authority and
 * grants read access to the content URI, so the app needs a provider with that authority covering
 * the file's directory.
 */
package com.cylavik.im.dealersdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * 功能：打开文件辅助工具方法
 **/
public class OpenFileUtils {

    /**
     * @param str
     * @param endings
     * @desc 判断以给定的字符串数组中的某一个结尾
     */
    public static boolean checkEndsWithInStringArray(String str, String[] endings) {
        AppMethodBeat.i(193717);
        for (String ending : endings) {
            if (str.endsWith(ending) || isPrivateFileUrl(str, ending)) {
                AppMethodBeat.o(193717);
                return true;
            }
        }
        AppMethodBeat.o(193717);
        return false;
    }

    /**
     * 当URL的路径部分以给定后缀结尾时，返回true
     */
    private static boolean isPrivateFileUrl(String str, String ending) {
        AppMethodBeat.i(193720);
        try {
            // A plain path like "/sdcard/a.pdf" has itself as its URI path. Strings that are not
            // valid URIs, such as paths containing spaces, throw URISyntaxException, which is
            // printed and counted as no match.
            URI location = new URI(str);
            String htmlUrl = location.getPath();
            if (!TextUtils.isEmpty(htmlUrl) && htmlUrl.endsWith(ending)) {
                AppMethodBeat.o(193720);
                return true;
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(193720);
        return false;
    }

    /**
     * 描述：打开文件.
     *
     * @param file 文件path
     */
    public static void open(Context context, File file) {
        AppMethodBeat.i(193708);
        // Null, directories and missing files do nothing, so FileProvider is only asked for URIs
        // of existing regular files.
        if (file == null || !file.isFile()) {
            AppMethodBeat.o(193708);
            return;
        }

        String fileString = file.toString();
        // The first list that matches wins, starting with images, so an ending present in several
        // lists opens with the earliest type. Reordering these branches changes which app opens
        // such files.
        if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingImage))) {
            context.startActivity(getImageFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingWebText))) {
            context.startActivity(getHtmlFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingPackage))) {
            context.startActivity(getApkFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingAudio))) {
            context.startActivity(getAudioFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingVideo))) {
            context.startActivity(getVideoFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingText))) {
            context.startActivity(getTextFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingPdf))) {
            context.startActivity(getPdfFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingWord))) {
            context.startActivity(getWordFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingExcel))) {
            context.startActivity(getExcelFileIntent(context, file));
        } else if (checkEndsWithInStringArray(fileString, context.getResources().getStringArray(R.array.fileEndingPPT))) {
            context.startActivity(getPPTFileIntent(context, file));
        } else {
            // Reached only when no ending list matches; no intent is started.
            Toast.makeText(context, "没有相应的应用打开", Toast.LENGTH_SHORT).show();
        }
        AppMethodBeat.o(193708);
    }

    /**
     * description：根据文件的路径获取图标.
     */
    static public int getDrawable(Context context, String fileName) {
        AppMethodBeat.i(193714);
        // Null names, and names that CommonUtils.isNull rejects, get the failure icon before any
        // matching.
        if (fileName == null || CommonUtils.getInstance().isNull(fileName)) {
            AppMethodBeat.o(193714);
            return R.drawable.file_fail;
        }

        // The order here differs from open and starts with packages. A name matching both the
        // package and image lists gets the zip icon here but opens as an image in open.
        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingPackage))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_zip;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingAudio))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_audio;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingImage))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_img;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingVideo))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_video;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingText))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_txt;
        }

        // Web text files share the plain-text icon.
        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingWebText))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_txt;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingPdf))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_pdf;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingWord))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_word;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingExcel))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_excel;
        }

        if (checkEndsWithInStringArray(fileName, context.getResources().getStringArray(R.array.fileEndingPPT))) {
            AppMethodBeat.o(193714);
            return R.drawable.file_ppt;
        }


        AppMethodBeat.o(193714);
        // Names that match no list get the generic icon.
        return R.drawable.file_other;
    }

    /**
     * description：获取打开html文件的Intent.
     */
    static public Intent getHtmlFileIntent(Context context, File file) {
        AppMethodBeat.i(193721);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The read grant lets the receiving app open the content URI, which it has no access to
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // text/html lets any installed HTML viewer or browser offer to handle the file.
        intent.setDataAndType(uri, "text/html");
        AppMethodBeat.o(193721);
        return intent;
    }

    /**
     * description：获取打开图片文件的Intent.
     */
    static public Intent getImageFileIntent(Context context, File file) {
        AppMethodBeat.i(193724);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);

        // The wildcard type lets any image viewer take the intent, whatever the image format.
        intent.setDataAndType(uri, "image/*");
        // NEW_TASK allows the viewer to start when the given context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193724);
        return intent;
    }

    /**
     * description：获取打开pdf文件的Intent.
     */
    static public Intent getPdfFileIntent(Context context, File file) {
        AppMethodBeat.i(193726);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // The same pattern of DEFAULT category, read grant and NEW_TASK repeats in the text, chm,
        // Word, Excel and PowerPoint builders, with only the MIME type changed.
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193726);
        return intent;
    }

    /**
     * description：获取打开文本文件的Intent.
     */
    static public Intent getTextFileIntent(Context context, File file) {
        AppMethodBeat.i(193727);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        intent.setDataAndType(uri, "text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193727);
        return intent;
    }

    /**
     * description：获取打开音频文件的Intent.
     */
    static public Intent getAudioFileIntent(Context context, File file) {
        AppMethodBeat.i(193731);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        // setFlags replaces all flags, but on a new intent it only sets the read grant; flags
        // added later are combined with it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);

        intent.setDataAndType(uri, "audio/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppMethodBeat.o(193731);
        return intent;
    }

    /**
     * description：获取打开视频文件的Intent.
     */
    static public Intent getVideoFileIntent(Context context, File file) {
        AppMethodBeat.i(193733);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);

        intent.setDataAndType(uri, "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppMethodBeat.o(193733);
        return intent;
    }

    /**
     * description：获取打开chm文件的Intent.
     */
    static public Intent getChmFileIntent(Context context, File file) {
        AppMethodBeat.i(193734);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // CHM help files are sent with the application/x-chm type.
        intent.setDataAndType(uri, "application/x-chm");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193734);
        return intent;
    }

    /**
     * description：获取打开word文件的Intent.
     */
    static public Intent getWordFileIntent(Context context, File file) {
        AppMethodBeat.i(193737);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // The MIME type decides which installed apps are offered; this one targets Word documents.
        intent.setDataAndType(uri, "application/msword");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193737);
        return intent;
    }

    /**
     * description：获取打开excel文件的Intent.
     */
    static public Intent getExcelFileIntent(Context context, File file) {
        AppMethodBeat.i(193740);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // application/vnd.ms-excel targets spreadsheet viewers.
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193740);
        return intent;
    }

    /**
     * description：获取打开ppt文件的Intent.
     */
    static public Intent getPPTFileIntent(Context context, File file) {
        AppMethodBeat.i(193742);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // application/vnd.ms-powerpoint targets presentation viewers.
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193742);
        return intent;
    }

    /**
     * 获取应用意图Intent
     *
     * @param context 上下文
     * @param file    文件描述
     */
    static public Intent getApkFileIntent(Context context, File file) {
        AppMethodBeat.i(193744);
        // Setting the action after construction gives the same ACTION_VIEW intent as passing it to
        // the constructor.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
        // The package-archive type sends the content URI to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppMethodBeat.o(193744);
        return intent;
    }
}
