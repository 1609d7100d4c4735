/*
 * Builds and queries an in-memory tree of vehicle brand data: initial letter, then make (Car),
 * then series, then year, then specific car type. getBrandModel fills the shared static
 * COMMON_LIST from a JSON object keyed by letters. translate walks the list returned by
 * BrandsLoader.getBrandsList() and turns a slash-separated id path into a flat BrandDisplayModel
 * of names and ids. The static list is cleared and rebuilt on each parse, so every reader sees
 * only the most recent load.
 */
package com.torsavex.wuxian.saas.brand.model;

import android.text.TextUtils;

import com.torsavex.wuxian.saas.brand.BrandsLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BrandOptionModel {

    /**
     * Shared by every instance and static caller; getBrandModel clears it before refilling, so it
     * holds only the last parsed JSON.
     */
    public static final ArrayList<Common> COMMON_LIST = new ArrayList<>();
    /**
     * Fixed lookup order for the top-level JSON keys; groups are appended in this order, skipping
     * letters that are absent.
     */
    private final String[] wordStrs = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Java's split drops trailing empty parts but keeps leading ones, so "/12" yields ["", "12"]
     * and translate returns an empty model because carId is blank.
     */
    public static BrandDisplayModel getDispModel(String pathString) {
        String[] split = pathString.split("/");
        return translate(split);
    }

    /**
     * Fills the model one level deeper for each path segment that matches, and returns as soon as
     * the next id is blank; fields that are never reached keep their defaults ("" or -1).
     */
    public static BrandDisplayModel translate(String[] path) {
        List<BrandOptionModel.Common> list = BrandsLoader.getBrandsList();

        BrandDisplayModel model = new BrandDisplayModel();

        if (path == null || list == null || list.isEmpty()) {
            return model;
        }

        // Missing segments stay "", which the TextUtils.isEmpty checks below treat as the point to
        // stop descending.
        String carId = "";
        String brandId = "";
        String yearName = "";
        String carTypeId = "";

        if (path.length > 0) {
            carId = path[0];

            if (path.length > 1) {
                brandId = path[1];

                if (path.length > 2) {
                    yearName = path[2];

                    if (path.length > 3) {
                        carTypeId = path[3];
                    }
                }
            }
        }

        if (TextUtils.isEmpty(carId)) {
            return model;
        }

        for (BrandOptionModel.Common c : list) {
            ArrayList<Car> carList = c.carList;
            for (BrandOptionModel.Car car : carList) {
                // Ids are compared as decimal strings against the int ids, so a segment such as
                // "012" never matches id 12.
                if (String.valueOf(car.id).equals(carId)) {
                    model.commonName = c.commonName;
                    model.carName = car.name;
                    model.carId = car.id;

                    if (TextUtils.isEmpty(brandId)) {
                        return model;
                    }

                    ArrayList<Series> seriesList = car.seriesList;
                    for (BrandOptionModel.Series s : seriesList) {
                        if (String.valueOf(s.id).equals(brandId)) {
                            model.seriesName = s.name;
                            model.seriesId = s.id;

                            if (TextUtils.isEmpty(carTypeId)) {
                                return model;
                            }

                            ArrayList<YearType> types = s.types;
                            for (BrandOptionModel.YearType yearType : types) {
                                ArrayList<CarType> carTypes = yearType.carTypes;
                                for (BrandOptionModel.CarType type : carTypes) {
                                    // On a match, the year comes from the enclosing YearType, not
                                    // from the path's third segment.
                                    if (String.valueOf(type.id).equals(carTypeId)) {
                                        model.yearTypeName = yearType.year;
                                        model.carTypeName = type.name;
                                        model.carTypeId = type.id;

                                        return model;
                                    }
                                }
                            }

                            // Fallback when the car type id is not found: for path "12/34/2019/56"
                            // with no type 56 under series 34, yearTypeName becomes 2019 and
                            // carTypeName becomes the raw "56"; a non-numeric year such as "abc"
                            // gives -1.
                            try {
                                model.yearTypeName = Integer.parseInt(yearName);
                            } catch (NumberFormatException e) {
                                model.yearTypeName = -1;
                            }
                            model.carTypeName = carTypeId;
                        }
                    }
                }
            }
        }

        return model;
    }

    /**
     * Rebuilds COMMON_LIST from an object whose letter keys hold arrays of makes; a null object
     * leaves the list empty, and letters that are missing or have empty arrays add no group.
     */
    public void getBrandModel(JSONObject jsonObject) {
        COMMON_LIST.clear();
        for (int i = 0; i < wordStrs.length; i++) {
            if (jsonObject == null || jsonObject.isNull(wordStrs[i])) {
                continue;
            }
            Common common = new Common();
            common.commonName = wordStrs[i];
            JSONArray carArrs = jsonObject.optJSONArray(wordStrs[i]);
            if (carArrs == null || carArrs.length() <= 0) {
                continue;
            }
            for (int j = 0; j < carArrs.length(); j++) {
                JSONObject carObject = carArrs.optJSONObject(j);
                Car car = new Car();
                car.name = carObject.optString("name");
                // optInt gives 0 when "id" is absent or not numeric, while value keeps the same
                // field as text.
                car.id = carObject.optInt("id");
                car.value = carObject.optString("id");
                car.pinyin = carObject.optString("pinyin");
                car.imageUrl = carObject.optString("img_url");
                JSONArray tagsArr = carObject.optJSONArray("tags");
                for (int x = 0; tagsArr != null && x < tagsArr.length(); x++) {
                    JSONObject brandObj = tagsArr.optJSONObject(x);
                    Series series = new Series();
                    series.name = brandObj.optString("name");
                    series.id = brandObj.optInt("id");
                    series.value = brandObj.optString("id");
                    series.pinyin = brandObj.optString("pinyin");
                    series.nature = brandObj.optInt("nature");
                    series.imageUrl = brandObj.optString("img_url");

                    // Each series' years are read from "niankuan", each year's id is stored as
                    // YearType.year, and each year's car types are read from "cars".
                    JSONArray yearTypeArr = brandObj.optJSONArray("niankuan");
                    for (int y = 0; yearTypeArr != null && y < yearTypeArr.length(); y++) {
                        JSONObject yearTypeObj = yearTypeArr.optJSONObject(y);
                        YearType yearType = new YearType();
                        yearType.year = yearTypeObj.optInt("id", 0);

                        JSONArray carTypes = yearTypeObj.optJSONArray("cars");
                        for (int z = 0; z < carTypes.length(); z++) {
                            JSONObject carTypeObj = carTypes.optJSONObject(z);
                            CarType carType = new CarType();
                            carType.name = carTypeObj.optString("name");
                            carType.id = carTypeObj.optInt("id");
                            carType.value = carTypeObj.optString("id");
                            carType.bian = carTypeObj.optInt("bian");
                            carType.pai = carTypeObj.optInt("pai");
                            // Displacement defaults to 0 when "pl" is missing.
                            carType.pl = carTypeObj.optDouble("pl", 0);
                            yearType.carTypes.add(carType);
                        }
                        series.types.add(yearType);
                    }
                    car.seriesList.add(series);
                }
                common.carList.add(car);
            }
            COMMON_LIST.add(common);
        }
    }

    public static class Common {
        public String commonName;
        public ArrayList<Car> carList = new ArrayList<>();
    }

    public static class Car {
        public String commonName;
        public String name;
        public int id;
        public String value;
        public String pinyin;
        public ArrayList<Series> seriesList = new ArrayList<>();
        public String imageUrl;
        public boolean isChecked = false;
    }

    public static class Series {
        public String name;
        public int id;
        public String value;
        public String pinyin;
        public int nature;
        public String imageUrl;
        public ArrayList<YearType> types = new ArrayList<>();
        public boolean isChecked = false;
    }

    public static class YearType {
        public int year;
        public ArrayList<CarType> carTypes = new ArrayList<>();
    }

    public static class CarType {
        public String name;
        public int id;
        public String value;
        public int bian;
        public int pai;
        public double pl;
    }

    /**
     * Flat, serializable result of translate; -1 ids and empty names mark levels that were not
     * resolved.
     */
    public static class BrandDisplayModel implements Serializable {
        public String commonName = "";
        public String carName = "";
        public int carId = -1;
        public String seriesName = "";
        public int seriesId = -1;
        public int yearTypeName = -1;
        public String carTypeName = "";
        public int carTypeId = -1;

        @Override
        public String toString() {
            return "BrandDisplayModel{" +
                    "commonName='" + commonName + '\'' +
                    ", carName='" + carName + '\'' +
                    ", carId=" + carId +
                    ", seriesName='" + seriesName + '\'' +
                    ", seriesId=" + seriesId +
                    ", yearTypeName='" + yearTypeName + '\'' +
                    ", carTypeName='" + carTypeName + '\'' +
                    ", carTypeId=" + carTypeId +
                    '}';
        }
    }

}
