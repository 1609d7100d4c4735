/*
 * Keeps the loaded picture detail model, three lists derived from it, and the repository the
 * activity fetches through. setModel fills the lists in one pass over the groups. The per-group
 * title and tab lists follow group order, and the flat picture list holds each group's pictures
 * back to back.
 */
package com.cylavik.biz_cardetail.picDetail;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cylavik.biz_cardetail.R;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;
import com.cylavik.cspsdk.repository.PictureDetailRepository;

import java.util.ArrayList;
import java.util.List;

public class PictureDetailViewModel extends AndroidViewModel {
    private PictureDetailModel model;
    private List<PictureDetailModel.PicInfo> picInfos;
    private List<String> groupTitles;
    private List<PictureDetailActivity.PicGroupTab> groupTabs;
    private PictureDetailRepository repository = ComponentHolder.getComponent().getPictureDetailRepository();

    public PictureDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Expects a non-null picGroupList and replaces all three lists on each call. Groups of 3 and 5
     * pictures give tabs reading 3 and 5 followed by the picture_count text, and eight flat
     * pictures.
     */
    public void setModel(PictureDetailModel model) {
        this.model = model;
        groupTitles = new ArrayList<>();
        groupTabs = new ArrayList<>();
        picInfos = new ArrayList<>();
        for (PictureDetailModel.PicGroup picGroup : this.model.picGroupList) {
            groupTitles.add(picGroup.title);
            groupTabs.add(new PictureDetailActivity.PicGroupTab(picGroup.picInfoList.size() + getApplication().getResources().getString(R.string.picture_count)));
            picInfos.addAll(picGroup.picInfoList);
        }
    }

    public List<PictureDetailActivity.PicGroupTab> getGroupTabs() {
        return groupTabs;
    }

    /**
     * Returns the list of group titles, one per group.
     */
    public List<String> getPicInfos() {
        return groupTitles;
    }

    /**
     * Returns the flat list of every picture across all groups; its size is the page count.
     */
    public List<PictureDetailModel.PicInfo> getGroupTitles() {
        return picInfos;
    }

    public PictureDetailModel getModel() {
        return model;
    }

    public PictureDetailRepository getRepository() {
        return repository;
    }
}
