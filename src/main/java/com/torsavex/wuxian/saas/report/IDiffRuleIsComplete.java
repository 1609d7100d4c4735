/*
 * Declares one legality check over filled content, returning its verdict as a BaseUpdateModel.
 */
package com.torsavex.wuxian.saas.report;

import com.torsavex.wuxian.saas.report.model.base.BaseUpdateModel;

public interface IDiffRuleIsComplete {

    /**
     * 校验填写内容是否合规
     **/
    BaseUpdateModel judgeLegal();

}
