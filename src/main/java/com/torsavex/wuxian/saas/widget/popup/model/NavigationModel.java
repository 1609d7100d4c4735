/*
 * Holds the navigation state as id strings together with the list of parts, and is Serializable as
 * a whole.
 */
package com.torsavex.wuxian.saas.widget.popup.model;

import com.torsavex.wuxian.saas.report.model.detect.DetectPart;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectGroup;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class NavigationModel implements Serializable {
    /**
     * 选择的模块id
     */
    public String selectedModuleId;
    /**
     * 选择的tab id
     */
    public String selectedTabId;


    //当前模块id
    public String currentModuleId;
    //当前tab id
    public String currentTabId;




    private List<DetectPart> navigationItems;

    public List<DetectPart> getNavigationItems() {
        return navigationItems;
    }

    /**
     * Input that SaasUtil.isEmpty rejects is ignored and the previous list stays. Otherwise each
     * project group is stamped with the id of the part that holds it, so a group alone tells which
     * part it belongs to.
     */
    public void setNavigationItems(List<DetectPart> navigationItems) {
        if(SaasUtil.isEmpty(navigationItems))
            return;
        for(DetectPart detectPart : navigationItems){
            Iterator<DetectProjectGroup> iterator = detectPart.getProjectGroups().iterator();
            while (iterator.hasNext()) {
                iterator.next().detectPartId = detectPart.getId();
            }
        }
        // Stores the caller's list itself, not a copy.
        this.navigationItems = navigationItems;
    }
}
