package com.calnotor.business.service.out;

/**
 * 对外接口入口类(由InitCustomLocalize创建)
 */
public class InitOutApi {

}
