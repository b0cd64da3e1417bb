/*
 * Response pairing a register group record with a register main record for the queried terminal.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.SyjGroupDef;
import com.dorritor.base.model.posManager.SyjMainDef;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QueryTerminalInfoOut {

    private SyjGroupDef syjgroup;
    private SyjMainDef syjmain;

}
