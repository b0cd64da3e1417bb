/*
 * Response returning a store's scale barcode rule string together with its rule records and their
 * count.
 */
package com.dorritor.base.model.posManager.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.pos.Elecscalecoderule;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class ElecScaleCodeRuleOut {
    private static final long serialVersionUID = 1L;
    /**
     * 编码规则
     */
    private String codeRule;
    /**
     * 电子秤编码规则集
     */
    private List<Elecscalecoderule> elecscalecoderule;

    /**
     * fastjson reads and writes this field under the key total_results instead of totalResults.
     */
    @JSONField(name = "total_results")
    private int totalResults;
}
