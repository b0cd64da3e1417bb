package com.calnotor.business.localize.WSLF;

import com.calnotor.business.ref.InitCustomLocalize;

/*
 * 定制个性化业务api入口类，继承默认的InitCustomLocalize
 */
public class WSLF_InitCustomLocalize extends InitCustomLocalize {

}
