/*
 * Loads the POS startup configuration from files into GlobalInfo's static fields, then builds the
 * local cache. initLocalConfig reads application.yml from the given directory, process.properties
 * from the directory named by that file's filePath key, and application-datasources.yml from the
 * given directory, then calls buildCahe with "local". An exception stops the remaining steps but
 * keeps fields already assigned, and turns the returned JSON from retflag 0 into -1 with the
 * exception message.
 */
package com.dorritor.base.config;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.calnotor.log.PosLog;
import com.calnotor.log.PosLogUtil;
import com.dorritor.base.global.GlobalInfo;
import com.dorritor.base.util.CaCheUtil;
import com.dorritor.base.util.UUIDUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ApiBaseConfig {

	/**
	 * One fastjson parser config and one serializer config, shared by the whole process.
	 */
	public static ParserConfig pc = new ParserConfig();
	public static SerializeConfig sc = new SerializeConfig();

	/**
	 *		初始化全局变量
	*/
	public JSONObject initLocalConfig(String path) {

		// The result starts as success and is overwritten only in the catch block.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("retflag", 0);
		jsonObject.put("retmsg", "成功");
		
		try {

			//初始化生成单据用的UUIDUtils
			String guid = UUIDUtils.buildGuid();
			PosLogUtil.info("local",this.getClass(),"初始化UUIDUtils"+ guid);

			//1、获取基础配置
			Properties baseconfig = this.getProperties(path +"/application.yml");//POS配置文件路径
			// Properties.load also splits a line at a colon, so flat "key: value" entries in the
			// .yml file are read. A null baseconfig from a failed read throws here and lands in
			// the catch.
			GlobalInfo.purl = baseconfig.getProperty("purl");
			GlobalInfo.ourl = baseconfig.getProperty("ourl");
			GlobalInfo.cpurl = baseconfig.getProperty("cpurl");
			GlobalInfo.zrxSignKey = baseconfig.getProperty("zrxSignKey");
			PosLog.logPath = baseconfig.getProperty("logPath");//日志输出路径
			PosLogUtil.info("local",this.getClass(),"获取基础配置完成");
			//2、获取参数配置
			Properties process = this.getProperties(baseconfig.getProperty("filePath")+"/process.properties");//POS业务配置文件路径
			GlobalInfo.process = process;
			//3、获取数据源配置
			Properties dbconfig = this.getProperties(path +"/application-datasources.yml");
			GlobalInfo.dbConfig = dbconfig;
			PosLogUtil.info("local",this.getClass(),"获取数据源配置完成");
			//4、创建本地缓存
			this.buildCahe("local");
			PosLogUtil.info("local",this.getClass(),"创建本地缓存完成");
		} catch (Exception e) {
			e.printStackTrace();
			PosLogUtil.error("local",this.getClass(),e);
			jsonObject.put("retflag",-1);
			jsonObject.put("retmsg", e.getMessage());
		}
		return jsonObject;
	}

	/**
	 *		创建本地缓存
	*/
	public void buildCahe(String mode) {
		CaCheUtil.buildLocalCahe(mode);
	}

	/**
	 *		读取本地化参数，读取失败时返回null
	*/
	public Properties getProperties(String path) {
		Properties props = null;
		try {
			InputStream in = new FileInputStream(path);
			props = new Properties();
			props.load(in);
			in.close();

		} catch (IOException e) {
			e.printStackTrace();
			PosLogUtil.error("local",this.getClass(),e);
			return null;
		}
		return props;
	}

}
