/*
 * Converts between picked image files and the stored file-message entity, in both directions,
 * through one shared instance. createFileMsgEntity copies the picked file's metadata into a new
 * entity. toImageBean rebuilds an ImageBean from a stored entity, preferring the local file path
 * and falling back to the remote url.
 */
package com.cylavik.im.dealersdk.helper;

import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.bean.ImageBean;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;

public class FileMsgHelper {

    private FileMsgHelper(){}

    /**
     * The holder class is initialized only on the first call, so the instance is created lazily,
     * and class initialization guarantees it is built once.
     */
    public static FileMsgHelper getInstance(){
        return FileMsgHelperHolder.sInstance;
    }

    public static class FileMsgHelperHolder{
        private static FileMsgHelper sInstance = new FileMsgHelper();

        private FileMsgHelperHolder(){}
    }

    /**
     * Copies the name, path, size, dimensions, mime type, add time and original-size fields; the
     * message id, url and video fields of the entity are not set here.
     */
    public FileMsgEntity createFileMsgEntity(IImageFile imgBean){
        FileMsgEntity fileMsgEntity = new FileMsgEntity();
        fileMsgEntity.setName(imgBean.getName());
        fileMsgEntity.setFilePath(imgBean.getPath());
        fileMsgEntity.setSize(imgBean.getSize());
        fileMsgEntity.setWidth(imgBean.getWidth());
        fileMsgEntity.setHeight(imgBean.getHeight());
        fileMsgEntity.setMimeType(imgBean.getMimeType());
        fileMsgEntity.setAddTime(imgBean.getAddTime());
        fileMsgEntity.setIs_original(imgBean.isIs_original());
        fileMsgEntity.setOriginal_size(imgBean.getOriginal_size());
        return fileMsgEntity;
    }

    public IImageFile toImageBean(FileMsgEntity fileMsgEntity){
        ImageBean imageBean = new ImageBean();
        imageBean.messageId = fileMsgEntity.getMsgId();
        imageBean.name = fileMsgEntity.getName();
        // Uses the stored file path when isNull reports it present, otherwise the url; for
        // example, an entity with no file path but with a url yields path equal to that url.
        if (!CommonUtils.getInstance().isNull(fileMsgEntity.getFilePath())) {
            imageBean.path = fileMsgEntity.getFilePath();
        }else{
            imageBean.path = fileMsgEntity.getUrl();
        }
        imageBean.videoLenght = fileMsgEntity.getVideoLenght();
        imageBean.size = fileMsgEntity.getSize();
        imageBean.width = fileMsgEntity.getWidth();
        imageBean.height = fileMsgEntity.getHeight();
        imageBean.mimeType = fileMsgEntity.getMimeType();
        imageBean.addTime = fileMsgEntity.getAddTime();
        imageBean.is_original = fileMsgEntity.getIs_original();
        imageBean.original_size = fileMsgEntity.getOriginal_size();
        // thumbnailUrl is assigned only when a video thumbnail path exists; otherwise the
        // ImageBean keeps its own default.
        if(!CommonUtils.getInstance().isNull(fileMsgEntity.getVideoThumbnailFilePath())) {
            imageBean.thumbnailUrl = fileMsgEntity.getVideoThumbnailFilePath();
        }
        return imageBean;
    }

}
