/*
 * Response returning a single row code, held as a string, for a submitted bank log.
 */
package com.dorritor.base.model.posManager.response;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SendBankLogOut {

    private static final long serialVersionUID = 1L;

    /**
     * 行代码（0失败，>0成功）
     */
    private String rowcode;

}
