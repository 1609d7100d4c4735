/*
 * Maintenance history response with a summary, a record list and report links. All three start
 * initialized, so JSON that omits one leaves an empty object or list. Each record formats its own
 * title and body for display.
 */
package com.torsavex.wuxian.saas.report.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaintenanceProtocol implements ISerializable<MaintenanceProtocol>{

    @JSONField(name = "summary")
    public MaintenanceSummary maintenanceSummary = new MaintenanceSummary();

    @JSONField(name = "records")
    public ArrayList<MaintenanceRecordItem> maintenanceRecordList = new ArrayList<>();

    @JSONField(name = "report_url")
    public MaintenanceUrl maintenanceUrl = new MaintenanceUrl();

    /**
     * Holds the wap and web forms of the report link.
     */
    public static class MaintenanceUrl implements ISerializable<MaintenanceUrl> {
        @JSONField(name = "wap_url")
        public String wapUrl;

        @JSONField(name = "web_url")
        public String webUrl;
    }

    /**
     * Summary of the car's history: brand, accident count, total and predicted mileage, last shop
     * visit, a level, and two lists of text lines.
     */
    public static class MaintenanceSummary implements ISerializable<MaintenanceSummary> {

        @JSONField(name = "car_brand")
        public String carBrand;

        @JSONField(name = "number_of_accidents")
        public int numberOfAccidents;

        @JSONField(name = "total_mileage")
        public double totalMileage;

        @JSONField(name = "predict_mileage")
        public double predictMileage;

        @JSONField(name = "last_time_to_shop")
        public String lastTimeToShop;

        @JSONField(name = "level")
        public String level;

        @JSONField(name = "result_description")
        public List<String> resultDescription;

        @JSONField(name = "result_report")
        public List<String> resultReport;
    }

    public static class MaintenanceRecordItem implements ISerializable<MaintenanceRecordItem> {

        @JSONField(name = "type")
        public String type;

        @JSONField(name = "date")
        public String date;

        @JSONField(name = "content")
        public String content;

        @JSONField(name = "material")
        public String material;

        /**
         * Type followed by the date in parentheses; a null part prints as "null", e.g. type "保养"
         * with no date gives "保养(null)".
         */
        public String getTitle() {
            return String.format(Locale.CHINA, "%s(%s)", type, date);
        }

        /**
         * Joins content and material with no separator, e.g. "换机油" and "机油" give "换机油机油"; a null
         * part prints as "null".
         */
        public String getFormatContent() {
            return String.format(Locale.CHINA, "%s%s", content, material);
        }
    }
}
