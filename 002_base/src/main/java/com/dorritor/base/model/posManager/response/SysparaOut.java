/*
 * Response returning system parameter records along with their total count.
 */
package com.dorritor.base.model.posManager.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.dorritor.base.model.posManager.Syspara;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SysparaOut {

    private static final long serialVersionUID = 1L;

    private List<Syspara> syspara;

    /**
     * fastjson uses the key total_results for this field.
     */
    @JSONField(name = "total_results")
    private int totalResults;
}
