/*
 * Builds a fixed default SelectTagModel: buildDefault creates one model and hands it to four
 * private helpers, each of which fills one list field (cities, prices, ages, brands) with
 * hard-coded entries. The helpers share nothing but the model they write to, so their call order
 * does not change the result. Each helper replaces its field outright with a fresh ArrayList. The
 * brand and city lists both end with an id -1 entry, which TagValueCodec treats as the catch-all
 * choice that overrides any other selection.
 */
package com.cylavik.android.main.selecttag.tags;

import com.cylavik.android.main.R;
import com.cylavik.cspsdk.model.gson.SelectTagModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签默认元数据构造
 */

public class SelectTagDefaults {

    /**
     * Returns a new model with new lists on every call, so a caller may modify what it gets
     * without affecting later calls.
     */
    public static SelectTagModel buildDefault() {
        SelectTagModel selectTagModel = new SelectTagModel();
        addCityTags(selectTagModel);
        addPriceTags(selectTagModel);
        addAgeTags(selectTagModel);
        addBrandTags(selectTagModel);

        return selectTagModel;
    }

    /**
     * Fills boardTags with sixteen concrete brands followed by the catch-all entry. The order
     * written here is kept, since ArrayList preserves insertion order.
     */
    private static void addBrandTags(SelectTagModel selectTagModel) {
        List<SelectTagModel.BrandTag> brandTagList = new ArrayList<>();
        SelectTagModel.BrandTag bt = new SelectTagModel.BrandTag();
        bt.id = 1199;
        bt.name = "奥迪";
        // Each brand's drawable resource is named l followed by its id, so adding a brand here
        // also needs that drawable to exist, or the R reference will not compile.
        bt.defaultDrawable = R.drawable.l1199;
        brandTagList.add(bt);

        // The variable is reused, but a new object is created before each add, so entries already
        // in the list are not overwritten.
        bt = new SelectTagModel.BrandTag();
        bt.id = 1195;
        bt.name = "丰田";
        bt.defaultDrawable = R.drawable.l1195;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1196;
        bt.name = "本田";
        bt.defaultDrawable = R.drawable.l1196;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1206;
        bt.name = "别克";
        bt.defaultDrawable = R.drawable.l1206;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1207;
        bt.name = "大众";
        bt.defaultDrawable = R.drawable.l1207;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1224;
        bt.name = "保时捷";
        bt.defaultDrawable = R.drawable.l1224;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1198;
        bt.name = "宝马";
        bt.defaultDrawable = R.drawable.l1198;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1305;
        bt.name = "五菱";
        bt.defaultDrawable = R.drawable.l1305;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1276;
        bt.name = "路虎";
        bt.defaultDrawable = R.drawable.l1276;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1208;
        bt.name = "现代";
        bt.defaultDrawable = R.drawable.l1208;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1307;
        bt.name = "雪佛兰";
        bt.defaultDrawable = R.drawable.l1307;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 103778;
        bt.name = "哈弗";
        bt.defaultDrawable = R.drawable.l103778;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1200;
        bt.name = "吉利";
        bt.defaultDrawable = R.drawable.l1200;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1264;
        bt.name = "江淮";
        bt.defaultDrawable = R.drawable.l1264;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1202;
        bt.name = "日产";
        bt.defaultDrawable = R.drawable.l1202;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        bt.id = 1292;
        bt.name = "起亚";
        bt.defaultDrawable = R.drawable.l1292;
        brandTagList.add(bt);

        bt = new SelectTagModel.BrandTag();
        // id -1 is the sentinel that buildBrandMap turns into an empty parameter map and that
        // restoreBrandTags selects when no brandId is stored. Its drawable is named l_1 because a
        // resource identifier cannot contain a minus sign.
        bt.id = -1;
        bt.name = "不限品牌";
        bt.defaultDrawable = R.drawable.l_1;
        brandTagList.add(bt);

        // Assigns rather than appends, so any brand list already on the model is replaced.
        selectTagModel.boardTags = brandTagList;
    }

    /**
     * City tags carry only an id and a name, with no drawable; sixteen cities are followed by the
     * catch-all entry.
     */
    private static void addCityTags(SelectTagModel selectTagModel) {
        List<SelectTagModel.CityTag> cityTagList = new ArrayList<>();

        SelectTagModel.CityTag ct = new SelectTagModel.CityTag();
        ct.id = 142;
        ct.name = "南宁";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 65;
        ct.name = "南京";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 225;
        ct.name = "昆明";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 13;
        ct.name = "上海";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 67;
        ct.name = "苏州";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 194;
        ct.name = "武汉";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 2;
        ct.name = "唐山";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 12;
        ct.name = "北京";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 103;
        ct.name = "郑州";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 56;
        ct.name = "大连";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 16;
        ct.name = "广州";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 45;
        ct.name = "成都";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 66;
        ct.name = "无锡";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 26;
        ct.name = "杭州";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 17;
        ct.name = "深圳";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        ct.id = 1;
        ct.name = "石家庄";
        cityTagList.add(ct);

        ct = new SelectTagModel.CityTag();
        // When this entry is selected, joinCityIds returns "-1" on its own. restoreCityTags marks
        // this entry and stops when it meets -1.
        ct.id = -1;
        ct.name = "全国";
        cityTagList.add(ct);

        // Replaces any city list already on the model.
        selectTagModel.cityTags = cityTagList;
    }

    /**
     * Price ranges have ids 1 to 4 and carry the range only as display text. Unlike brands and
     * cities, there is no -1 catch-all price entry.
     */
    private static void addPriceTags(SelectTagModel selectTagModel) {
        List<SelectTagModel.PriceTag> priceTagList = new ArrayList<>();

        SelectTagModel.PriceTag pc = new SelectTagModel.PriceTag();
        pc.id = 1;
        pc.price  = "0~3万";
        priceTagList.add(pc);

        pc = new SelectTagModel.PriceTag();
        pc.id = 2;
        pc.price  = "3~5万";
        priceTagList.add(pc);

        pc = new SelectTagModel.PriceTag();
        pc.id = 3;
        pc.price  = "5~10万";
        priceTagList.add(pc);

        pc = new SelectTagModel.PriceTag();
        pc.id = 4;
        pc.price  = "10~15万";
        priceTagList.add(pc);

        selectTagModel.priceTags = priceTagList;
    }

    /**
     * Age ranges follow the same scheme as prices: ids 1 to 4 with text labels, and the last entry
     * is open-ended rather than a -1 sentinel.
     */
    private static void addAgeTags(SelectTagModel selectTagModel) {
        List<SelectTagModel.AgeTag> ageTagList = new ArrayList<>();

        SelectTagModel.AgeTag ac = new SelectTagModel.AgeTag();
        ac.id = 1;
        ac.age  = "0~5年";
        ageTagList.add(ac);

        ac = new SelectTagModel.AgeTag();
        ac.id = 2;
        ac.age  = "5~10年";
        ageTagList.add(ac);

        ac = new SelectTagModel.AgeTag();
        ac.id = 3;
        ac.age  = "10~15年";
        ageTagList.add(ac);

        ac = new SelectTagModel.AgeTag();
        ac.id = 4;
        ac.age  = "15年以上";
        ageTagList.add(ac);

        selectTagModel.ageTags = ageTagList;
    }
}
