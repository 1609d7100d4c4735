/*
 * Holds one suggestion row's state: bind copies the entity's text into the observable text the row
 * layout shows, and search saves a query to the shared repository's history.
 */
package com.cylavik.biz_auctioncar.search.b;

import androidx.databinding.ObservableField;

import com.cylavik.cspsdk.model.entity.CarSearchEntity;
import com.cylavik.cspsdk.repository.SearchRepository;

public class SearchRecommendItemModel {
    private CarSearchEntity searchEntity;
    public ObservableField<String> text = new ObservableField<>();
    private SearchRepository repository;

    public SearchRecommendItemModel(SearchRepository repository) {
        this.repository = repository;
    }


    public void bind(CarSearchEntity entity) {
        this.searchEntity = entity;
        // Observers of text see the new suggestion as soon as it is bound.
        this.text.set(searchEntity.getText());
    }

    public void search(String query) {
        repository.saveHistory(query);
    }
}
