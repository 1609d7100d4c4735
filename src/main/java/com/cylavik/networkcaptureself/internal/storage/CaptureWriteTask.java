/*
 * Saves one captured exchange. It strips the query from the URL and stores the trimmed URL in
 * shared preferences under a key derived from it, then marks that key as current. Last, it writes
 * the entity as UTF-8 JSON into a .txt file in that key's directory, named by the storage's
 * current name.
 */
package com.cylavik.networkcaptureself.internal.storage;

import com.alibaba.fastjson.JSON;
import com.cylavik.networkcaptureself.internal.CaptureEntity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.BufferedSink;
import okio.Okio;

class CaptureWriteTask implements Runnable {
    final CaptureStorage storage;
    final String url;//详细地址
    final CaptureEntity entity;

    CaptureWriteTask(CaptureStorage storage, String url, CaptureEntity entity) {
        this.storage = storage;
        this.url = url;
        this.entity = entity;
    }

    @Override
    public void run() {
        //获取目录（详细地址）
        String tempUrl = url;
        //1、去掉“？”及之后的部分
        if (tempUrl.contains("?")){
            tempUrl = tempUrl.substring(0, tempUrl.indexOf("?"));
        }
        //write url
        //2、由地址生成key
        String key = storage.keyFor(tempUrl);
        //3、以key作为key将详细地址作为value进行保存
        storage.prefs.edit().putString(key, tempUrl).apply();
        // The current key is set before currentName() is read for the file path below.
        storage.setCurrentKey(key);
        //保存路径：根目录+/+key+/+文件名.txt
        File file = new File(CaptureStorage.baseDir + "/" + key + "/" + storage.currentName() + ".txt");
        BufferedSink sink = null;
        //write entity
        try {
            //4、将bean以JSON写入文件。
            file.createNewFile();
            sink = Okio.buffer(Okio.sink(file));
            sink.writeString(JSON.toJSONString(entity), StandardCharsets.UTF_8);
            sink.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // sink stays null when creating or opening the file failed, so close is skipped.
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
