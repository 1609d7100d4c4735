package com.cylavik.biz_cardetail.main.detailnew.picture;

import com.cylavik.cspsdk.model.CarDetailPictureModel;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A car's pictures in one row, tab after tab, as the picture pages count them, with each
 * picture's tab name.
 */
class PictureGallery {
    final List<PictureDetailModel.PicInfo> pictures = new ArrayList<>();
    final List<String> tabNames = new ArrayList<>();

    PictureGallery(CarDetailPictureModel model) {
        if (model == null || model.tabs == null) {
            return;
        }
        for (CarDetailPictureModel.Tabs tab : model.tabs) {
            if (tab.images != null) {
                for (PictureDetailModel.PicInfo picture : tab.images) {
                    pictures.add(picture);
                    tabNames.add(tab.name);
                }
            }
        }
    }
}
