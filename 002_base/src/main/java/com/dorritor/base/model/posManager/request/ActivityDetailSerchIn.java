/*
 * Serializable request carrying a price-change document code and an organization HID, used to look
 * up one activity's detail, with Lombok generating its getters and setters.
 */
package com.dorritor.base.model.posManager.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class ActivityDetailSerchIn implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 变价单号
     */
    private String pdcode;

    /**
     * 组织机构HID
     */
    private String hid;

}
