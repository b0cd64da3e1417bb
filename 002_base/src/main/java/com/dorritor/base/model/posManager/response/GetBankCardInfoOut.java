/*
 * Response carrying bank card definitions and their total count.
 */
package com.dorritor.base.model.posManager.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.posManager.BankCardInfoDef;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class GetBankCardInfoOut {
    /**
     * fastjson maps these camel-case fields to the lower-case keys bankcardinfo and total_results.
     */
    @JSONField(name = "bankcardinfo")
    private List<BankCardInfoDef> bankCardInfo;
    @JSONField(name = "total_results")
    private long totalResults;

}
