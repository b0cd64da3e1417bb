/*
 * Response holding a list of AeonStaffInfoDef staff records in its account field.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.mainDataCentre.AeonStaffInfoDef;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class QueryStaffAndRelativeInfoOut {
    private List<AeonStaffInfoDef> account;

}
