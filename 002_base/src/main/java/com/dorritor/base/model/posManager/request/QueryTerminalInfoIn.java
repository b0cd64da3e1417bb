/*
 * Request naming a register number, merchant and store so that terminal information can be
 * fetched.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryTerminalInfoIn {

    private String syjh;

    private String mkt;

    private String erpCode;

}
