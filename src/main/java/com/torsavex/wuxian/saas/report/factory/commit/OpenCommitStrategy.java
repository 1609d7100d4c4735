/*
 * Works like the base strategy but lists only BASE_INFO and CAR_PHOTO, leaving out CAR_CHECK.
 */
package com.torsavex.wuxian.saas.report.factory.commit;

import java.util.ArrayList;
import java.util.List;

public class OpenCommitStrategy extends BaseCommitStrategy {

    @Override
    public List<String> getModules() {
        List<String> modules = new ArrayList<>();
        modules.add("BASE_INFO");
        modules.add("CAR_PHOTO");
        return modules;
    }
}
