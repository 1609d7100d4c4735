package com.cylavik.cspsdk.model.options;

import com.cylavik.cspsdk.model.INameValueModel;

import java.io.Serializable;

public class NValue  implements Serializable {

    public String name;
    public String value;
    public String displayName;
    public String selectType;
    public String fieldName;
    public String parentDisplayName;
    /** Linked pair of a brand and its tag: the tag is the brand's child, the brand the tag's parent. */
    public NValue childValue;
    public NValue parentValue;

    @Override
    public String toString() {
        // Example: name "a" and value "1" give
        // NValue(name=a,value=1,displayName=null,selectType=null).
        return "NValue(name=" + name + ",value=" + value + ",displayName=" + displayName + ",selectType=" + selectType +")";
    }

    public NValue() {
        super();
    }

    public NValue(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }

    /** A chosen value of a filter field, with its name and how it was chosen. */
    public NValue(String fieldName, String value, String displayName, String selectType) {
        super();
        this.fieldName = fieldName;
        this.value = value;
        this.displayName = displayName;
        this.selectType = selectType;
    }

    /**
     * A null model leaves name and value null.
     */
    public NValue(INameValueModel nValueModel){
        super();
        if(nValueModel != null){
        this.name = nValueModel.getName();
        this.value = nValueModel.getValue();
        }
    }
}
