/*
 * Models a detail page reply in four parts: banner media and labels, generic state for bidding,
 * logistics and sharing, a list of segments, and the bottom bar buttons. Segment payloads are kept
 * as Object, so readers choose their type from template or templateName. Every nested type
 * implements Serializable, so the whole tree can be serialized with the entity.
 */
package com.cylavik.cspsdk.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class DetailEntity implements Serializable {
    public BannerBean banner;
    public GenericsBean generics;
    public List<SegmentBean> segment;
    public BottomBarBean bottomBar;

    public static class BannerBean implements Serializable {
        /**
         * Picture groups for the banner carousel, with the group to open first.
         */
        public ImageListBean imageList;
        public ServiceBean service;
        public CarLabel carLabel;
        public LiveGifInfo liveGifInfo;

        /** The banner's live-room entry: its title, icon, link and the floating window's page. */
        public static class LiveGifInfo implements Serializable {
            public String title;
            public String iconUrl;
            public String linkUrl;
            public String windowUrl;
        }

        public static class CarLabel implements Serializable {
            public String backgroundImage;

        }

        public static class ServiceBean implements Serializable {
            public String title;
            public String subTitle;
            public String linkUrl;
            public String backgroundImage;
        }

        public static class ImageListBean implements Serializable {

            /**
             * Index into list of the group shown first. It is not checked against the list size
             * here, so readers must bound it.
             */
            public int defaultIndex;
            public List<ListBean> list;

            public static class ListBean implements Serializable {

                public String title;
                public int type;
                /**
                 * Pictures of one group, each with an image and its own link.
                 */
                public List<PicturesBean> pictures;

                public static class PicturesBean implements Serializable {
                    public String linkAppUrl;
                    public String imgUrl;

                }
            }
        }
    }

    public static class GenericsBean implements Serializable {
        public String bottomTip;
        public String bottomPhone;
        public String autoStatus;
        public String clueId;
        /**
         * Not the same type as BidEntity.LogisticBean. This one carries name, id, freight and
         * domain.
         */
        public LogisticBean logistic;
        public String carId;
        public String referId;
        public String frequencyTime;
        public String maintenanceReportCheck;
        public ShareBean share;
        public String reportUrl;
        /**
         * Plain booleans default to false when the JSON omits them.
         */
        public boolean isMyFavorite;
        public boolean balanceEnough;
        public String rechargeAbTest;
        public String rechargeTip;
        /**
         * Numeric status paired with its display text saleStatusText.
         */
        public int saleStatus;
        public String saleStatusText;
        /**
         * Read from the JSON key bidGuideBO, matching the field name.
         */
        public BidGuideBean bidGuideBO;
        public String liveRoomId;
        public String auctionType;

        public static class ShareBean implements Serializable {
            public String title;
            public String text;
            public String url;
            public String city;
            public String img;

        }

        public static class LogisticBean implements Serializable {
            public String name;
            public String id;
            public String freight;
            public String domain;

        }

        public static class BidGuideBean implements Serializable {

            public String title;
            public String subTitle;
            public String buttonText;
            public String buttonUrl;
            /**
             * Read from key tipIcon, each entry a name with an icon.
             */
            @JSONField(name = "tipIcon")
            public List<BidGuideLabelBean> labels;
        }

        public static class BidGuideLabelBean implements Serializable {

            public String name;
            public String icon;
        }
    }

    /**
     * One section of the page. template and templateName identify how data is to be read.
     */
    public static class SegmentBean implements Serializable {
        public String title;
        public String id;
        public int template;
        public String templateName;
        /**
         * Holds whatever was set or parsed for this segment. Readers cast it by template or
         * templateName, and a wrong cast fails at runtime with ClassCastException.
         */
        public Object data;
        public boolean isTab;
        public String tabTitle;

        /**
         * Lets reflection-based parsers create an empty segment before filling its fields.
         */
        public SegmentBean() {

        }

        /**
         * Builds a segment in code. isTab and tabTitle are not set, so they stay false and null
         * until assigned.
         */
        public SegmentBean(String id, String title, int template, String templateName, Object data) {
            this.id = id;
            this.title = title;
            this.template = template;
            this.templateName = templateName;
            this.data = data;
        }
    }

    public static class BottomBarBean implements Serializable {

        /**
         * A single jump button, while bid buttons come as a list.
         */
        public ButtonBean jumpButton;
        public List<ButtonBean> bidButton;

        public static class ButtonBean implements Serializable {

            public String buttonText;
            public String textColor;
            public String backgroundColor;
            public String buttonIconUrl;
            public String linkUrl;
            /**
             * buttonType is a string, and buttonStatus defaults to false when absent.
             */
            public String buttonType;
            public boolean buttonStatus;
        }
    }
}
