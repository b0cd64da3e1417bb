/*
 * Serializable response holding an activity's coupon data as three lists, each typed by its own
 * model class: headers, detail lines and excluded categories.
 */
package com.dorritor.base.model.posManager.response;

import com.dorritor.base.model.posManager.RebateCodeDetail;
import com.dorritor.base.model.posManager.RebateCodeHead;
import com.dorritor.base.model.posManager.RebateRemoveCat;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class ActivityDetailSerchOut implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 卡券单头
     */
    List<RebateCodeHead> rebatecodehead;
    /**
     * 卡券单身
     */
    List<RebateCodeDetail> rebatecodedetail;

    /**
     * 排除类别
     */
    List<RebateRemoveCat> rebateremovecat;

}
