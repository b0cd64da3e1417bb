/*
 * Response pairing an operator user record with a POS role record.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.OperUserManager;
import com.dorritor.base.model.posManager.PosRoleManager;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperUserOut {

    private OperUserManager operuser;

    private PosRoleManager posrole;

}
