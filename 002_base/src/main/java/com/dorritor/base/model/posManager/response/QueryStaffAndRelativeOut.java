/*
 * Response with the same account list shape as QueryStaffAndRelativeInfoOut, but holding
 * AeonStaffInfoOut entries instead.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.mainDataCentre.AeonStaffInfoOut;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QueryStaffAndRelativeOut {
    /**
     * 雇员记录
     */
    private List<AeonStaffInfoOut> account;
}
