/*
 * Chooses picture and preview sizes from the lists the camera reports. Every selection method
 * first sorts the given list in place by ascending width, so the caller's list comes back
 * reordered. The width/height variants keep only sizes whose ratio exactly equals width/height and
 * take the widest of them. The minWidth variants take the narrowest size that is at least minWidth
 * wide and roughly 4:3, otherwise the widest size.
 */
package com.torsavex.wuxian.saas.business.camera.view;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 相机辅助类
 */
public class CameraParamManager {
    private static final String TAG = "CameraParamManager";
    private static CameraParamManager ourInstance;
    private final CameraSizeComparator sizeComparator = new CameraSizeComparator();

    /**
     * Creates the single instance on the first call and returns that same instance afterwards; the
     * constructor is private.
     */
    public static CameraParamManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new CameraParamManager();
        }
        return ourInstance;
    }

    private CameraParamManager() {
    }

    /**
     * Accepts a ratio within 0.1 of rate. Example with 1.33: 1440x1080 gives 1.333 and passes,
     * 1280x1024 gives 1.25 and passes, 1920x1080 gives 1.778 and fails.
     */
    public boolean equalRate(Camera.Size size, float rate) {

        float r = (float) (size.width) / (float) (size.height);
        if (Math.abs(r - rate) <= 0.1) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取预览分辨率
     **/
    public Camera.Size getPreviewSize(List<Camera.Size> pictureSizeList, int width, int height) {
        Collections.sort(pictureSizeList, sizeComparator);
        //相机分辨率width>height,预览数据width对应屏幕的height,预览数据height对应屏幕的width
        float _width = ((float) width) / ((float) height);
        List<Camera.Size> filters = new ArrayList<>();
        for (Camera.Size size : pictureSizeList) {
            float _rate_ = ((float) size.width) / ((float) size.height);
            // Exact float equality: with 4 and 3, 1440x1080 matches because 1440/1080 rounds to
            // the same float as 4/3, while 1.33-style tolerance is not used here.
            if (_width == _rate_) {
                filters.add(size);
            }
        }
        if (filters.isEmpty()) {
            return getPreviewSize(pictureSizeList, 1440);
        }
        // Widest exact match, since the list is sorted ascending; a match narrower than 1080 falls
        // back to the 1440 minimum-width search.
        Camera.Size size = filters.get(filters.size() - 1);

        return size.width >= 1080 ? size : getPreviewSize(pictureSizeList, 1440);
    }
    /**
     * 获取最大的分辨率
     * @return 图片大小
     */
    public Camera.Size getPictureSize(List<Camera.Size> pictureSizeList, int width, int height) {


        Collections.sort(pictureSizeList, sizeComparator);
        float _width = ((float) width) / ((float) height);
        List<Camera.Size> filters = new ArrayList<>();
        for (Camera.Size size : pictureSizeList) {
            float _rate_ = ((float) size.width) / ((float) size.height);
            if (_width == _rate_) {
                filters.add(size);
            }
        }
        // With no exact ratio match the widest size of any ratio is returned; an empty list throws
        // IndexOutOfBoundsException.
        if (filters.isEmpty()) return pictureSizeList.get(pictureSizeList.size() - 1);
        return filters.get(filters.size() - 1);
    }

    /**
     * 获取预览分辨率 width大于定义的width且最接近的
     *
     * @param pictureSizeList 尺寸列表，注意已经升序好了
     *                        从手机中获取到的预览图片的宽高支持列表，然后选择一个统一的
     *                        需要注意的是，这里的width实际上是宽度中较大的那个值
     * @return 预览尺寸
     */
    public Camera.Size getPreviewSize(List<Camera.Size> pictureSizeList, int minWidth) {
        Collections.sort(pictureSizeList, sizeComparator);

        for (int i = 0; i < pictureSizeList.size(); i++) {
            Camera.Size size = pictureSizeList.get(i);
            // Because the list is ascending, the first hit is the narrowest roughly 4:3 size that
            // is at least minWidth wide.
            if (size.width >= minWidth && equalRate(size, 1.33f)) {
                return size;
            }
        }
        // Nothing qualified, so the widest size is returned; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        return pictureSizeList.get(pictureSizeList.size() - 1);
    }

    /**
     * 使用宽度大于 minWidth 且最接近的
     *
     * @param minWidth 最小的宽度
     *                 需要排序list
     * @return 图片大小
     */
    public Camera.Size getPictureSize(List<Camera.Size> pictureSizeList, int minWidth) {
        //升序
        Collections.sort(pictureSizeList, sizeComparator);

        for (int i = 0; i < pictureSizeList.size(); i++) {
            Camera.Size size = pictureSizeList.get(i);
            if (size.width >= minWidth && equalRate(size, 1.33f)) {
                return size;
            }
        }
        return pictureSizeList.get(pictureSizeList.size() - 1);
    }

    /**
     * 自定义比较器
     */
    public static class CameraSizeComparator implements Comparator<Camera.Size> {

        /**
         * Compares width only; sizes with equal widths keep their previous relative order because
         * Collections.sort is stable.
         */
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            //按宽度升序
            return Integer.compare(lhs.width, rhs.width);
        }
    }


}
