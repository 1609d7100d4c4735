package com.cylavik.biz_cardetail;

import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.gson.BidModel;

/**
 * State of the bid-result page (NewBidResultActivity, bound by ActivityBidResultNewBinding): the
 * bid just placed, the bid entry it was placed from, the ids of the car and the price typed for
 * the next bid.
 */
public class BidResultViewModel {

    private BidModel bidModel;
    private final BidEntity entity;
    private final String bidType;
    private final String referId;
    private final int auctionType;
    private final String carId;
    private final String clueId;
    private final Integer bidPrice;
    private Integer inputPrice;
    private int rank;

    public BidResultViewModel(BidModel bidModel, BidEntity entity, String bidType, String referId,
                              int auctionType, String carId, String clueId, int bidPrice) {
        this.bidModel = bidModel;
        this.entity = entity;
        this.bidType = bidType;
        this.referId = referId;
        this.auctionType = auctionType;
        this.carId = carId;
        this.clueId = clueId;
        this.bidPrice = bidPrice;
    }

    public BidModel getBidModel() {
        return bidModel;
    }

    public void setBidModel(BidModel bidModel) {
        this.bidModel = bidModel;
    }

    public BidEntity getEntity() {
        return entity;
    }

    public String getBidType() {
        return bidType;
    }

    public String getReferId() {
        return referId;
    }

    public int getAuctionType() {
        return auctionType;
    }

    public String getCarId() {
        return carId;
    }

    public String getClueId() {
        return clueId;
    }

    /** The price of the bid just placed. */
    public Integer getBidPrice() {
        return bidPrice;
    }

    public Integer getInputPrice() {
        return inputPrice;
    }

    public void setInputPrice(Integer inputPrice) {
        this.inputPrice = inputPrice;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** The link that sets up an auto-bid, when the bid's answer carries one. */
    public String getAutoBidUrl() {
        return bidModel == null ? null : bidModel.autoBidUrl;
    }

    public String getTopText() {
        return bidModel == null ? null : bidModel.display;
    }

    public String getAvatarUrl() {
        return bidModel == null ? null : bidModel.bidIconLink;
    }

    /** The rank of the bid, as the bid's answer words it. */
    public String getTipText() {
        return bidModel == null || bidModel.state == null ? null : bidModel.state.current_sequence_text;
    }

    public String getBottomText() {
        return bidModel == null ? null : bidModel.bidReminderText;
    }

    public String getPromptText() {
        return entity == null ? null : entity.autoBidButtonText;
    }

    public String getPriceHint() {
        return entity == null ? null : entity.referencePrice;
    }

    public boolean isPriceDisabled() {
        return entity != null && entity.readOnly;
    }

    public String getPriceText() {
        return inputPrice == null ? null : String.valueOf(inputPrice);
    }

    /** The cursor goes after the typed price. */
    public int getPriceSelection() {
        return inputPrice == null ? 0 : String.valueOf(inputPrice).length();
    }

    public boolean isAddPriceVisible() {
        return bidModel != null && bidModel.bidOffset > 0;
    }

    public String getAddPriceText() {
        return bidModel == null ? null : "+" + bidModel.bidOffset;
    }
}
