/*
 * Java wrapper around native image-scoring routines in algorithm-lib, which is loaded when the
 * class loads. Each public method calls one native function and throws any nonzero return as a
 * GzException. Scores come back through a one-element float array that the native call fills. The
 * doc comments ask for a model id to be created with checkCreateModel and loaded with
 * initializeModel before the model-based scores use it; destroyModelAllChecked releases all
 * models, and the sharpness and version calls need no model.
 */
package com.torsavex.wuxian.modelchecking.core;

import android.graphics.Bitmap;

public class ImageCheck {

    static {
        // If the library cannot be loaded, the error is thrown when the class is first used, not
        // at a later native call.
        System.loadLibrary("algorithm-lib");
    }

    /**
     * The wrappers treat a return of 0 as success and pass any other value to GzException as its
     * code.
     */
    private native int createModel(int id);
    private native int destroyModelAll();
    private native int initModel(int id, byte[] model);
    private native int getIouScoreByArray(int id, Bitmap bmp, int target_id, float[] RoI, float threshold, float[] score);
    private native int getIouScore(int id, Bitmap bmp, int target_id, byte[] RoI, float[] score);
    private native int getClassificationScore(int id, Bitmap bmp, int target_id, float[] score);
    private native int getSharpnessScore(Bitmap bmp, float[] score);
    private native String getVersion();


    /**
     * 在使用模型服务之前要先开启一个模型
     * @param id        模型的索引，保证在一个实例中模型id的唯一性
     * @throws GzException
     */
    public void checkCreateModel(int id) throws GzException {
        int ret = 0;
        ret = this.createModel(id);
        if(ret != 0){
            throw new GzException(ret);
        }
    }

    /**
     * 关闭所有模型
     * @throws GzException
     */
    public void destroyModelAllChecked() throws GzException {
        int ret = 0;
        ret = destroyModelAll();
        if(ret != 0){
            throw new GzException(ret);
        }
    }

    /**
     * 得到算法的版本号
     */
    public String getVersionString(){
        String ret = null;
        // No status is checked here; the native string is returned as it is.
        ret = this.getVersion();
        return ret;
    }

    /**
     * 初始化某一个模型
     * @param modelNo       成功开启的模型索引号
     * @param modelByte     模型数据
     * @throws GzException
     */
    public void initializeModel(int modelNo,byte[] modelByte) throws GzException {
        int ret = 0;
        ret = this.initModel(modelNo,modelByte);
        if(ret != 0){
            throw new GzException(ret);
        }
    }

    /**
     * 计算某一个模型在给定图片上的分类得分
     * @param modelNo       成功开启的模型索引号
     * @param image         图像数据
     * @param ind           模型标签索引
     * @return              得分
     * @throws GzException
     */
    public float computeClassificationScore(int modelNo, Bitmap image, int ind) throws GzException{
        int ret = 0;
        // The native call writes its result into score[0], and that value is returned only after a
        // zero status.
        float[] score = new float[1];
        ret = this.getClassificationScore(modelNo,image,ind,score);
        if(ret != 0){
            throw new GzException(ret);
        }
        return score[0];
    }


    /**
     * 计算图像清晰度
     * @param image         图像数据
     * @return              清晰度得分
     * @throws GzException
     */
    public float computeSharpnessScore(Bitmap image) throws GzException {
        int ret = 0;
        float[] score = new float[1];
        // Takes no model id, so it can be called before any model is created.
        ret = this.getSharpnessScore(image,score);
        if(ret !=0){
            throw new GzException(ret);
        }
        return score[0];
    }

    /**
     * 得到图像目标检测的IOU得分
     * @param modelNo       模型索引
     * @param image         图像数据
     * @param ind           检测目标索引
     * @param RoI           检测目标的坐标
     * @param thres         IOU的阈值
     * @throws GzException
     */
    public float computeIouScoreByArray(int modelNo, Bitmap image, int ind, float[] RoI, float thres) throws GzException {
        int ret = 0;
        float[] score = new float[1];
        // Neither the length of RoI nor thres is checked in Java; both go straight to the native
        // call, and only its status decides success.
        ret = this.getIouScoreByArray(modelNo, image, ind, RoI, thres,score);
        if(ret !=0){
            throw new GzException(ret);
        }
        return score[0];
    }

}
