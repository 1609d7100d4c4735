/*
 * Groups the license, registration and extra info sections of a report's base info, each starting
 * as a new empty instance, so a fresh object serializes all three sections.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class BasicInfoParam implements ISerializable<BasicInfoParam> {
    @JSONField(name = "license")
    public LicenseParam license = new LicenseParam();

    @JSONField(name = "registration")
    public RegistrationParam registration = new RegistrationParam();

    @JSONField(name = "extra_info")
    public ExtraInfoParam extraInfo = new ExtraInfoParam();
}
