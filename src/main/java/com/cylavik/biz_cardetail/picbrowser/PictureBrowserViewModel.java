/*
 * Keeps one PictureBrowserModel as an AndroidViewModel so it outlives configuration changes;
 * setModel replaces it whole.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cylavik.cspsdk.model.gson.PictureBrowserModel;

public class PictureBrowserViewModel extends AndroidViewModel
{

    private PictureBrowserModel model;

    public PictureBrowserViewModel(Application application)
    {
        super(application);
    }


    public void setModel(PictureBrowserModel model)
    {
        this.model = model;
    }

    public void mergeModel(PictureBrowserModel partialModel)
    {
        // Only generics and bottomBar are copied from the partial model, and only once a model is
        // set; before that the call does nothing.
        if(this.model != null)
        {
            this.model.generics = partialModel.generics;
            this.model.bottomBar = partialModel.bottomBar;
        }
    }

    public PictureBrowserModel getModel()
    {
        return model;
    }
}
