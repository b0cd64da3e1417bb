/*
 * Maps table names to configured data-source keys, binds and reads JDBC stored-procedure
 * parameters, and copies map values into object fields by reflection. Parameter specs are strings
 * of the form "name1,name2#type1,type2": names come before '#', and one-letter type codes come
 * after it, paired with the names by position. Input parameters fill JDBC indexes 1..n and outputs
 * start at n+1. The read methods recompute the same offset, so the same inValue and outValue
 * strings must be passed to the bind call and the later read call. dataCharacter holds two charset
 * names separated by '#'. Most failures are printed and turned into a null or false result.
 */
package com.dorritor.base.util.db;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.commonkit.CommonMethod;
import com.calnotor.commonkit.ManipulatePrecision;
import com.dorritor.base.global.GlobalInfo;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no fields. The three bind/read methods for statements are instance methods, so they need
 * an instance; the lookup and conversion methods are static.
 */
public class LocalDbTools {
	/**
	 * 根据表名查找其所属的数据源名称，找不到时返回空串
	 * 
	 * @param tableName
	 * @return 数据源名称
	 */
	public static String FilterDatesrc(String tableName) {
		// Every one of the sixteen keys must be present in GlobalInfo.process, because getProperty
		// returns null for a missing key and the matching split below would then throw
		// NullPointerException.
		Properties props = GlobalInfo.process;
		String dataSource = props.getProperty("dataSource");
		String dataSourceCRM = props.getProperty("dataSourceCRM");
		String dataSourceMZK = props.getProperty("dataSourceMZK");
		String dataSource01 = props.getProperty("dataSource01");
		String dataSource02 = props.getProperty("dataSource02");
		String dataSource03 = props.getProperty("dataSource03");
		String dataSource04 = props.getProperty("dataSource04");
		String dataSource05 = props.getProperty("dataSource05");
		String dataSource06 = props.getProperty("dataSource06");
		String dataSource07 = props.getProperty("dataSource07");
		String dataSource08 = props.getProperty("dataSource08");
		String dataSource09 = props.getProperty("dataSource09");
		String dataSource10 = props.getProperty("dataSource10");
		String dataSource11 = props.getProperty("dataSource11");
		String dataSource12 = props.getProperty("dataSource12");
		String dataSource13 = props.getProperty("dataSource13");
		// Each value is a comma-separated list of table names. Entries are not trimmed, so "A, B"
		// yields " B" and never matches "B".
		String dataSources[] = dataSource.split(",");
		String dataSourceCRMs[] = dataSourceCRM.split(",");
		String dataSourceMZKs[] = dataSourceMZK.split(",");
		String dataSources01[] = dataSource01.split(",");
		String dataSources02[] = dataSource02.split(",");
		String dataSources03[] = dataSource03.split(",");
		String dataSources04[] = dataSource04.split(",");
		String dataSources05[] = dataSource05.split(",");
		String dataSources06[] = dataSource06.split(",");
		String dataSources07[] = dataSource07.split(",");
		String dataSources08[] = dataSource08.split(",");
		String dataSources09[] = dataSource09.split(",");
		String dataSources10[] = dataSource10.split(",");
		String dataSources11[] = dataSource11.split(",");
		String dataSources12[] = dataSource12.split(",");
		String dataSources13[] = dataSource13.split(",");
		// Groups are searched in a fixed order: dataSource, CRM, MZK, then 01 to 13. A table
		// listed twice resolves to the earlier group; for example, with dataSourceCRM="T1,T2" and
		// dataSource05="T2", the name "T2" returns "dataSourceCRM".
		for (int i = 0; i < dataSources.length; i++) {
			// The match is exact and case-sensitive, and a null tableName throws
			// NullPointerException here.
			if (tableName.equals(dataSources[i])) {
				return "dataSource";
			}
		}
		for (int i = 0; i < dataSourceCRMs.length; i++) {
			if (tableName.equals(dataSourceCRMs[i])) {
				return "dataSourceCRM";
			}
		}
		for (int i = 0; i < dataSourceMZKs.length; i++) {
			if (tableName.equals(dataSourceMZKs[i])) {
				return "dataSourceMZK";
			}
		}
		for (int i = 0; i < dataSources01.length; i++) {
			if (tableName.equals(dataSources01[i])) {
				return "dataSource01";
			}
		}

		for (int i = 0; i < dataSources02.length; i++) {
			if (tableName.equals(dataSources02[i])) {
				return "dataSource02";
			}
		}

		for (int i = 0; i < dataSources03.length; i++) {
			if (tableName.equals(dataSources03[i])) {
				return "dataSource03";
			}
		}

		for (int i = 0; i < dataSources04.length; i++) {
			if (tableName.equals(dataSources04[i])) {
				return "dataSource04";
			}
		}

		for (int i = 0; i < dataSources05.length; i++) {
			if (tableName.equals(dataSources05[i])) {
				return "dataSource05";
			}
		}
		for (int i = 0; i < dataSources06.length; i++) {
			if (tableName.equals(dataSources06[i])) {
				return "dataSource06";
			}
		}

		for (int i = 0; i < dataSources07.length; i++) {
			if (tableName.equals(dataSources07[i])) {
				return "dataSource07";
			}
		}
		for (int i = 0; i < dataSources08.length; i++) {
			if (tableName.equals(dataSources08[i])) {
				return "dataSource08";
			}
		}

		for (int i = 0; i < dataSources09.length; i++) {
			if (tableName.equals(dataSources09[i])) {
				return "dataSource09";
			}
		}

		for (int i = 0; i < dataSources10.length; i++) {
			if (tableName.equals(dataSources10[i])) {
				return "dataSource10";
			}
		}
		for (int i = 0; i < dataSources11.length; i++) {
			if (tableName.equals(dataSources11[i])) {
				return "dataSource11";
			}
		}

		for (int i = 0; i < dataSources12.length; i++) {
			if (tableName.equals(dataSources12[i])) {
				return "dataSource12";
			}
		}

		for (int i = 0; i < dataSources13.length; i++) {
			if (tableName.equals(dataSources13[i])) {
				return "dataSource13";
			}
		}

		
		
		// An unlisted table yields "", so the getters below then look up a key such as
		// "datasources.dynamic..url".
		return "";
	}
	
	public static String getJDBCdriverClassName(String tableName){
		String dataSourcesName=FilterDatesrc(tableName);
		// Builds a key such as "datasources.dynamic.dataSource03.driverClassName" from the
		// resolved name and returns null when GlobalInfo.dbConfig lacks it.
		String  driverClassName=GlobalInfo.dbConfig.getProperty("datasources.dynamic."+dataSourcesName+".driverClassName");
	return driverClassName;
	}
	
	public static String getJDBCurl(String tableName){
		String dataSourcesName=FilterDatesrc(tableName);
		// Same lookup pattern as the driver class, with the suffix ".url".
		String  jdbcurl=GlobalInfo.dbConfig.getProperty("datasources.dynamic."+dataSourcesName+".url");
	return jdbcurl;
	}
	
	
	/**
	 * 设置存储过程的输入参数并注册输出参数，另外按 vadjustseq 设置末尾参数
	 * 
	 * @param cs
	 * @param json
	 * @param inValue
	 * @param outValue
	 * @param dataCharacter
	 * @return 设置好的 CallableStatement，出错时为 null
	 * @throws SQLException
	 */
	public CallableStatement paseCallableStatementRes(CallableStatement cs,
			String json, String inValue, String outValue, String dataCharacter)
			throws SQLException {
		// Everything runs inside one try block, so an SQLException from a setter is caught below
		// and becomes a null return rather than escaping. A blank inValue skips JSON parsing,
		// leaving job null; only outputs are registered and no trailing vadjustseq parameter is
		// set.
		try {
			JSONObject job = null;
			String[] inValueall = null;
			String[] outValueall = null;
			// 输入参数个数
			String[] inValues = null;
			String[] inValueTypes = null;
			if (inValue != null && !inValue.trim().equals("")) {
				// Example: inValue "a,b#s,i" gives names ["a","b"] and types ["s","i"]. There must
				// be at least as many types as names, or indexing throws and the method returns
				// null.
				inValueall = inValue.split("#");
				inValues = inValueall[0].split(",");
				inValueTypes = inValueall[1].split(",");
				// The JSON keys read below are the names taken from inValues.
				job = JSONObject.parseObject(json);
			}
			// outValue must contain '#'. Without it, element [1] is out of bounds and the method
			// returns null.
			outValueall = outValue.split("#");
			String[] outValues = outValueall[0].split(",");
			String[] outValueTypes = outValueall[1].split(",");
			// Incremented once per input name, so it ends equal to inValues.length. It is then the
			// offset for output indexes.
			int flag = 0;
			
			if(inValue != null && !inValue.trim().equals("")){
				// i is the 1-based JDBC index, and the name and type for it sit at i-1.
				for (int i = 1; i < inValues.length + 1; i++) {
					// A JSON value that is missing, empty or the literal text "null" binds an
					// empty string.
					if ("s".equals(inValueTypes[i - 1])) { // 字符串
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setString(i, "");
						} else {
							try {
								// Re-encodes the text: bytes are taken in charset [1] of
								// dataCharacter and decoded as charset [0]. The read methods apply
								// the reverse direction. If a charset is unsupported, the trace is
								// printed and index i stays unbound.
								cs.setString(i, new String(job.getString(
										inValues[i - 1]).getBytes(
										dataCharacter.split("#")[1]),
										dataCharacter.split("#")[0]));
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
					}
					if ("i".equals(inValueTypes[i - 1]))  { // int类型
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setInt(i,Integer.parseInt("0"));
						} else {
							// Non-numeric text throws NumberFormatException, which the outer catch
							// turns into a null return.
							cs.setInt(i,Integer.parseInt(job.getString(inValues[i - 1])));
						}
					}
					// Unlike "s", the text is bound as is, without charset conversion.
					if ("c".equals(inValueTypes[i - 1]) && "c".equals(inValueTypes[i - 1])){ // char类型
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setString(i,"");
						} else {
							cs.setString(i,job.getString(inValues[i - 1]));
						}
					}
					if ("f".equals(inValueTypes[i - 1])) { // float
						
						// Only null is defaulted to 0 here. An empty string reaches
						// Double.parseDouble, throws, and makes the method return null. The parsed
						// value goes through ManipulatePrecision.doubleConvert with arguments 6
						// and 1 before binding.
						if(null != job.getString(inValues[i - 1])){
							cs.setDouble(i,ManipulatePrecision.doubleConvert(Double.parseDouble(job.getString(inValues[i - 1])),
									6,1));
						}else{
							cs.setDouble(i, 0);
						}
					}
					if ("l".equals(inValueTypes[i - 1])) { // long
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setLong(i,0L);
						} else {
							cs.setLong(i,job.getLong(inValues[i - 1]));
						}
					}	
					// Null or empty binds 0. The literal text "null" is not mapped here, so it
					// reaches Double.parseDouble, which throws, and the method returns null.
					if ("d".equals(inValueTypes[i - 1])) { // double
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))) {
							cs.setDouble(i, 0);
						} else {
							cs.setDouble(i,ManipulatePrecision.doubleConvert(Double.parseDouble(job.getString(inValues[i - 1])),6,1));
						}
					}
					// The JSON value is only tested. Both branches bind the current date at the
					// moment of the call.
					if ("dd".equals(inValueTypes[i - 1])) { // 日期类型，总是取当前日期
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))) {
							java.util.Date utilDate = new java.util.Date();
							java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
							cs.setDate(i,sqlDate);							
						} else {
							java.util.Date utilDate = new java.util.Date();
							java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
							cs.setDate(i,sqlDate);	
						}
					}
					// Handled exactly like "l".
					if ("u".equals(inValueTypes[i - 1])) { // long
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setLong(i,0L);
						} else {
							cs.setLong(i,job.getLong(inValues[i - 1]));
						}
					}
				// Advances even when the type code matches none of the branches, so an unknown
				// code leaves index i unbound but still shifts the output indexes.
				flag++;
				}
			}
			// Only the first output type is tested. For the three result-set modes, nothing is
			// registered, because paseCallableStatementRopRc reads the rows instead.
			if (!"rc".equals(outValueTypes[0])
					&& !"rc_null".equals(outValueTypes[0])
                    && !"rc_null_sqlquery".equals(outValueTypes[0])) {
				for (int i = 1; i < outValues.length + 1; i++) {
					if ("s".equals(outValueTypes[i - 1])) { // 字符串
						// Example: with 2 inputs and outValue "x,y#s,i", x is registered at index
						// 3 as VARCHAR and y at index 4 as INTEGER.
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
					if ("i".equals(outValueTypes[i - 1])) { // int类型
						cs.registerOutParameter(flag + i, Types.INTEGER);
					}
					if ("c".equals(outValueTypes[i - 1])) { // char类型
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
					if ("f".equals(outValueTypes[i - 1])) { // float
						cs.registerOutParameter(flag + i, Types.FLOAT);
					}
					if ("l".equals(outValueTypes[i - 1])) { // long
						cs.registerOutParameter(flag + i, Types.NUMERIC);
					}
					if ("d".equals(outValueTypes[i - 1])) { // double
						cs.registerOutParameter(flag + i, Types.DOUBLE);
					}
					if ("dd".equals(outValueTypes[i - 1])) { // 日期
						cs.registerOutParameter(flag + i, Types.DATE);
					}
					if ("u".equals(outValueTypes[i - 1])) { // long
						// Registered as VARCHAR, while paseCallableStatementRop reads it back with
						// getLong.
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
				}
			}	
			
			// vadjustseq is bound as one extra int after all outputs, at index outValues.length +
			// flag + 1. For example, 2 inputs and 2 outputs give index 5. The count includes
			// outValues even in the result-set modes, where no outputs were registered.
			if(job != null && StringUtils.isNotBlank(job.getString("vadjustseq"))){
				cs.setInt(outValues.length + flag + 1, Integer.parseInt(job.getString("vadjustseq")));
			}
			// Returns the same statement instance that was passed in, now bound.
			return cs;
		} catch (Exception e) {
			e.printStackTrace();
			// Callers must test for null, since every failure inside the try block ends here.
			return null;
		}
	}
	
	/**
	 * 设置存储过程的输入参数并注册输出参数
	 * 
	 * @param cs
	 * @param json
	 * @param inValue
	 * @param outValue
	 * @param dataCharacter
	 * @return 设置好的 CallableStatement，出错时为 null
	 * @throws SQLException
	 */
	public CallableStatement paseCallableStatementReq(CallableStatement cs,
			String json, String inValue, String outValue, String dataCharacter)
			throws SQLException {
		// Binds inputs and registers outputs by the same rules as paseCallableStatementRes,
		// without the trailing vadjustseq parameter. Any exception, including SQLException, is
		// printed and turns into a null return.
		try {
			JSONObject job = null;
			String[] inValueall = null;
			String[] outValueall = null;
			// 输入参数个数
			String[] inValues = null;
			String[] inValueTypes = null;
			if (inValue != null && !inValue.trim().equals("")) {
				inValueall = inValue.split("#");
				inValues = inValueall[0].split(",");
				inValueTypes = inValueall[1].split(",");
				// JSON is parsed only when inputs are declared, so json may be null when inValue
				// is blank.
				job = JSONObject.parseObject(json);
			}
			outValueall = outValue.split("#");
			String[] outValues = outValueall[0].split(",");
			String[] outValueTypes = outValueall[1].split(",");
			int flag = 0;
			
			if(inValue != null && !inValue.trim().equals("")){
				for (int i = 1; i < inValues.length + 1; i++) {
					if ("s".equals(inValueTypes[i - 1])) { // 字符串
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setString(i, "");
						} else {
							try {
								cs.setString(i, new String(job.getString(
										inValues[i - 1]).getBytes(
										dataCharacter.split("#")[1]),
										dataCharacter.split("#")[0]));
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}
					}
					if ("i".equals(inValueTypes[i - 1]))  { // int类型
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setInt(i,Integer.parseInt("0"));
						} else {
							cs.setInt(i,Integer.parseInt(job.getString(inValues[i - 1])));
						}
					}
					if ("c".equals(inValueTypes[i - 1]) && "c".equals(inValueTypes[i - 1])){ // char类型
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setString(i,"");
						} else {
							cs.setString(i,job.getString(inValues[i - 1]));
						}
					}
					if ("f".equals(inValueTypes[i - 1])) { // float	
						if(null != job.getString(inValues[i - 1])){
							cs.setDouble(i,ManipulatePrecision.doubleConvert(Double.parseDouble(job.getString(inValues[i - 1])),
									6,1));
						}else{
							cs.setDouble(i, 0);
						}
					}
					if ("l".equals(inValueTypes[i - 1])) { // long
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setLong(i,0L);
						} else {
							cs.setLong(i,job.getLong(inValues[i - 1]));
						}
					}			
					if ("d".equals(inValueTypes[i - 1])) { // double
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))) {
							cs.setDouble(i, 0);
						} else {
							cs.setDouble(i,ManipulatePrecision.doubleConvert(Double.parseDouble(job.getString(inValues[i - 1])),6,1));
						}
					}	
					
					if ("dd".equals(inValueTypes[i - 1])) { // 日期类型，总是取当前日期
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))) {
							java.util.Date utilDate = new java.util.Date();
							java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
							cs.setDate(i,sqlDate);							
						} else {
							java.util.Date utilDate = new java.util.Date();
							java.sql.Date sqlDate = new java.sql.Date(utilDate.getTime());
							cs.setDate(i,sqlDate);	
						}
					}
					if ("u".equals(inValueTypes[i - 1])) { // long
						if (null == job.getString(inValues[i - 1])
								|| "".equals(job.getString(inValues[i - 1]))
								|| "null".equals(job.getString(inValues[i - 1]))) {
							cs.setLong(i,0L);
						} else {
							cs.setLong(i,job.getLong(inValues[i - 1]));
						}
					}
				// Counts every input name, which keeps output indexes at inValues.length + i, as
				// paseCallableStatementRop expects.
				flag++;
				}
			}
			// Result-set modes register no outputs here either, and their rows are read by
			// paseCallableStatementRopRc.
			if (!"rc".equals(outValueTypes[0])
					&& !"rc_null".equals(outValueTypes[0])
                    && !"rc_null_sqlquery".equals(outValueTypes[0])) {
				for (int i = 1; i < outValues.length + 1; i++) {
					if ("s".equals(outValueTypes[i - 1])) { // 字符串
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
					if ("i".equals(outValueTypes[i - 1])) { // int类型
						cs.registerOutParameter(flag + i, Types.INTEGER);
					}
					if ("c".equals(outValueTypes[i - 1])) { // char类型
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
					if ("f".equals(outValueTypes[i - 1])) { // float
						cs.registerOutParameter(flag + i, Types.FLOAT);
					}
					if ("l".equals(outValueTypes[i - 1])) { // long
						cs.registerOutParameter(flag + i, Types.NUMERIC);
					}
					if ("d".equals(outValueTypes[i - 1])) { // double
						cs.registerOutParameter(flag + i, Types.DOUBLE);
					}
					if ("dd".equals(outValueTypes[i - 1])) { // 日期
						cs.registerOutParameter(flag + i, Types.DATE);
					}
					if ("u".equals(outValueTypes[i - 1])) { // long
						cs.registerOutParameter(flag + i, Types.VARCHAR);
					}
				}
			}
			return cs;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}	
	
	/**
	 * 读取存储过程的输出参数
	 * 
	 * @param cs
	 * @param inValue
	 * @param outValue
	 * @param dataCharacter
	 * @return 输出参数名到值的映射，出错时为 null
	 * @throws SQLException
	 */
	public HashMap paseCallableStatementRop(CallableStatement cs,
			String inValue, String outValue, String dataCharacter)
			throws SQLException {
		// Must be called after the statement has run, with the same inValue and outValue used when
		// binding, so that output indexes line up. Any exception, including SQLException, is
		// printed and yields null.
		try {
			HashMap map = new HashMap();
			String[] inValueall = null;
			// 输入参数个数
			String[] inValues = null;
			String[] inValueTypes = null;
			// Inputs are parsed only to count them, and their types are not used here.
			if (inValue != null && !inValue.trim().equals("")) {
				inValueall = inValue.split("#");
				inValues = inValueall[0].split(",");
				inValueTypes = inValueall[1].split(",");		
			}		
			// 获取值
			String[] outValueall = outValue.split("#");
			String[] outValues = outValueall[0].split(",");
			String[] outValueTypes = outValueall[1].split(",");

			int flag =0;

			// flag becomes the number of input names, or 0 when inValue is blank. This matches the
			// count from the bind methods.
			if(!(inValues==null || inValue.trim().equals("")))
				flag=inValues.length;
			// Each output is read at index flag+i and stored under its name. A repeated name
			// overwrites the earlier entry, and a type code not handled below adds no entry.
			for (int i = 1; i < outValues.length+1; i++) {
				if ("s".equals(outValueTypes[i - 1])) { // 字符串
					// An output that is null, empty or the text "null" maps to "".
					if (null == cs.getString(flag+i)
							|| "null".equals(cs.getString(flag+i))
							|| "".equals(cs.getString(flag+i))) {
						map.put(outValues[i - 1], "");
					} else {
						try {
							// Reverses the binding direction: bytes are taken in charset [0] of
							// dataCharacter and decoded as charset [1]. The result then passes
							// through CommonMethod.isNull with default "" and is trimmed.
							map.put(outValues[i - 1],
									CommonMethod.isNull(
											new String(cs.getString(flag+i)
													.getBytes(
															dataCharacter
																	.split("#")[0]),
													dataCharacter.split("#")[1]),
											"").trim());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}		
				// Per JDBC, these numeric getters return 0 for an SQL NULL, so a null output is
				// stored as 0.
				if ("i".equals(outValueTypes[i - 1])) { // int类型
					map.put(outValues[i - 1], cs.getInt(flag+i));
				}
				if ("f".equals(outValueTypes[i - 1])) { // float
					map.put(outValues[i - 1], cs.getFloat(flag+i));
				}
				if ("l".equals(outValueTypes[i - 1])) { // long
					map.put(outValues[i - 1], cs.getLong(flag+i));
				}
				if ("d".equals(outValueTypes[i - 1])) { // double
					map.put(outValues[i - 1], cs.getDouble(flag+i));
				}
				if ("c".equals(outValueTypes[i - 1])) { // char类型
					if (null == cs.getString(flag+i)
							|| "null".equals(cs.getString(flag+i))
							|| "".equals(cs.getString(flag+i))) {
						map.put(outValues[i - 1], "");
					} else {
						map.put(outValues[i - 1], cs.getString(flag+i));
					}
				}
				// Read with getLong, so the VARCHAR output must hold text the driver can convert
				// to a number.
				if ("u".equals(outValueTypes[i - 1])) { // long
					map.put(outValues[i - 1], cs.getLong(flag+i));
				}
				// Dates are stored as the driver's string form, not as date objects.
				if ("dd".equals(outValueTypes[i - 1])) { // 日期
					map.put(outValues[i - 1], cs.getString(flag+i));
				}
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	/**
	 * Unlike the other statement methods, SQLException propagates to the caller instead of being
	 * turned into null.
	 */
	public List paseCallableStatementRopRc(CallableStatement cs,
			String inValue, String outValue) throws SQLException {
		List resultsMap = new ArrayList();
		
		String[] inValueall;
		// 输入参数个数
		String[] inValues;
		String[] inValueTypes;
		int flag = 0;
		
		if (inValue != null && !inValue.trim().equals("")) {
			inValueall = inValue.split("#");
			inValues = inValueall[0].split(",");
			inValueTypes = inValueall[1].split(",");

			// The cursor's index follows the inputs. For example, inValue "a,b#s,s" puts the
			// cursor at index 3, and a blank inValue puts it at index 1.
			flag = inValues.length + 1;
		}else {
			flag = 1;
		}

		// 获取值
		String[] outValueall = outValue.split("#");
		String[] outValues = outValueall[0].split(",");
		String[] outValueTypes = outValueall[1].split(",");

		// 标准的oracle存储过程格式
		ResultSet rs = null;
		// The first output type must be one of the three modes. "rc" reads a cursor output
		// parameter, "rc_null" takes the statement's current result set after execution, and
		// "rc_null_sqlquery" executes the statement here. Any other value leaves rs null, and the
		// loop below throws NullPointerException.
		if ("rc".equals(outValueTypes[0])) {
			rs = (ResultSet) cs.getObject(flag);
		} else if ("rc_null".equals(outValueTypes[0])) {
			rs = cs.getResultSet();
		} else if ("rc_null_sqlquery".equals(outValueTypes[0])) {
            rs = cs.executeQuery();
		}
		while (rs.next()) {
			Map rowMap = new HashMap();
			// Columns are mapped by position: column i+1 goes under outValues[i], always as a
			// string. Column names and output types other than the first are ignored.
			for (int i = 0; i < outValues.length; i++) {
				rowMap.put(outValues[i], rs.getString(i + 1));
			}
			resultsMap.add(rowMap);
		}
		// Only the result set is closed here, and the statement stays with the caller.
		rs.close();
		return resultsMap;
	}
	
	
	/**
	 * map转换成类
	 * 
	 * @param obj
	 * @param map
	 * @param ref
	 * @param dataCharacter
	 * @return 成功为 true，出错为 false
	 */
	@SuppressWarnings({"rawtypes"})
	public static boolean ConvertToObject(Object obj, Map map, String[] ref,
			String dataCharacter) {
		// Fills obj from map for each name in ref. getDeclaredField finds only fields declared by
		// obj's own class, not inherited ones. No setAccessible call is made, so a field that is
		// not accessible fails with IllegalAccessException and the method returns false. Fields
		// set before a failure stay set. A HashMap argument selects the overload below, so only
		// other Map types reach this version.
		Field field1 = null;
		int i = 0;

		Class classInst = obj.getClass();
		boolean bRet = false;

		try {
			for (i = 0; i < ref.length; i++) {
				// Empty names are skipped, so a spec such as "a,,b" leaves no gap error.
				if (ref[i].length() > 0) {
					field1 = classInst.getDeclaredField(ref[i]);
					// String.valueOf renders a missing value as the text "null" before
					// re-encoding. The bytes are taken in charset [0] of dataCharacter and decoded
					// as charset [1], as in paseCallableStatementRop.
					if (field1.getType().getName().equals("java.lang.String")) {// 字符串转换
						try {
							field1.set(
									obj,
									CommonMethod.isNull(
											new String(String.valueOf(
													map.get(ref[i]))
													.getBytes(dataCharacter
															.split("#")[0]),
													dataCharacter.split("#")[1]),
											"").trim());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					} else if (field1.getType().getName().equals("char")) {// 字符转换
						field1.setChar(
								obj,
								CommonMethod.isNull(
										String.valueOf(map.get(ref[i])), " ")
										.charAt(0));
					} else if (field1.getType().getName().equals("int")) {// 整型转换
						// A null value or the exact text "0.00" becomes 0. Other values are
						// trimmed and parsed, so "12" gives 12, while "12.5" throws
						// NumberFormatException. That is a subclass of IllegalArgumentException,
						// so it is caught below and the method returns false.
						if(null != map.get(ref[i]) && !"0.00".equals(map.get(ref[i]))){
							field1.setInt(obj, Integer.valueOf(CommonMethod.isNull(
									map.get(ref[i]).toString().trim(), "0")));
						}else{
							field1.setInt(obj, 0);
						}
					} else if (field1.getType().getName().equals("double")) {// double转换
						// Only null defaults to 0 here. An empty string reaches parseDouble, which
						// throws, and the method returns false.
						if(null != map.get(ref[i])){
							field1.setDouble(obj, Double.parseDouble(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}else{
							field1.setDouble(obj, 0);
						}
					} else if (field1.getType().getName().equals("float")) {// Float转换
						// Null or empty string gives 0; otherwise the trimmed text is parsed.
						if(null == map.get(ref[i])  || "".equals(map.get(ref[i]))){
							field1.setFloat(obj, 0);
							} else {
								field1.setFloat(obj, Float.parseFloat(CommonMethod.isNull(
										String.valueOf(map.get(ref[i])).trim(), "0")));
							}
					} else if (field1.getType().getName().equals("long")) {// 长整转换
						if(null == map.get(ref[i]) || "".equals(map.get(ref[i]))){
							field1.setLong(obj, 0);
							}else{
								field1.setLong(obj, Long.parseLong(CommonMethod.isNull(
										String.valueOf(map.get(ref[i])).trim(), "0")));
							}
					}
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		} finally {
		}
		// true means only that no caught exception occurred. Fields whose map value was missing
		// still received the defaults above.
		bRet = true;
		return true;
	}
	/**
	 * map转换成类
	 * 
	 * @param obj
	 * @param map
	 * @param ref
	 * @param dataCharacter
	 * @return 成功为 true，出错为 false
	 */
	@SuppressWarnings({"rawtypes"})
	public static boolean ConvertToObject(Object obj, HashMap map, String[] ref,
			String dataCharacter) {
		// Chosen for HashMap arguments. It converts like the Map version, except for int: "0.00"
		// is not special-cased here, so it throws NumberFormatException and the method returns
		// false.
		Field field1 = null;
		int i = 0;

		Class classInst = obj.getClass();
		boolean bRet = false;

		try {
			for (i = 0; i < ref.length; i++) {
				if (ref[i].length() > 0) {
					field1 = classInst.getDeclaredField(ref[i]);
					if (field1.getType().getName().equals("java.lang.String")) {// 字符串转换
						try {
							// The same charset direction as the Map version: bytes are taken in
							// charset [0] and decoded as charset [1].
							field1.set(
									obj,
									CommonMethod.isNull(
											new String(String.valueOf(
													map.get(ref[i]))
													.getBytes(dataCharacter
															.split("#")[0]),
													dataCharacter.split("#")[1]),
											"").trim());
						} catch (UnsupportedEncodingException e) {
   							e.printStackTrace();
						}
					} else if (field1.getType().getName().equals("char")) {// 字符转换
						field1.setChar(
								obj,
								CommonMethod.isNull(
										String.valueOf(map.get(ref[i])), " ")
										.charAt(0));
					} else if (field1.getType().getName().equals("int")) {// 整型转换
						// Only null defaults to 0. Empty or decimal text makes parseInt throw, and
						// the method returns false.
						if(null == map.get(ref[i])){
							field1.setInt(obj, 0);
						}else{
							field1.setInt(obj, Integer.parseInt(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
					} else if (field1.getType().getName().equals("double")) {// double转换
						if(null == map.get(ref[i])){
							field1.setDouble(obj, 0);
						}else{
							field1.setDouble(obj, Double.parseDouble(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
					} else if (field1.getType().getName().equals("float")) {// Float转换
						if(null == map.get(ref[i])  || "".equals(map.get(ref[i]))){
						field1.setFloat(obj, 0);
						} else {
							field1.setFloat(obj, Float.parseFloat(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
					} else if (field1.getType().getName().equals("long")) {// 长整转换
						if(null == map.get(ref[i]) || "".equals(map.get(ref[i]))){
						field1.setLong(obj, 0);
						}else{
							field1.setLong(obj, Long.parseLong(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
					}
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return false;
		} finally {
		}
		bRet = true;
		return true;
	}
	
	/**
	 * map转换类，不进行转码
	 * 
	 * @param obj - 要填充的对象
	 * @param map - 数据集合
	 * @param ref - 字段集合
	 * @return 成功为 true，出错为 false
	 */
	@SuppressWarnings({"rawtypes"})
	public static boolean ConvertToObjectNoTranscoding(Object obj, HashMap map, String[] ref) {
	// Same field lookup and numeric rules as the HashMap version of ConvertToObject, but strings
	// are copied without charset conversion.
	Field field1 = null;
	int i = 0;

	Class classInst = obj.getClass();
	boolean bRet = false;

	try {
		for (i = 0; i < ref.length; i++) {
			if (ref[i].length() > 0) {
				field1 = classInst.getDeclaredField(ref[i]);
				if (field1.getType().getName().equals("java.lang.String")) {// 字符串转换
					// Null or an empty string stores "". Other values are copied through
					// String.valueOf untrimmed, so surrounding spaces are kept.
					if(!"".equals(map.get(ref[i])) && null != map.get(ref[i])){
						field1.set(obj, String.valueOf(map.get(ref[i])));
					}else{
						field1.set(obj,"");
					}
				} else if (field1.getType().getName().equals("char")) {// 字符转换
					field1.setChar(
							obj,
							CommonMethod.isNull(
									String.valueOf(map.get(ref[i])), " ")
									.charAt(0));
				} else if (field1.getType().getName().equals("int")) {// 整型转换
					// Null gives 0. Any other value must be integer text after trimming, or the
					// method returns false.
					if(null == map.get(ref[i])){
						field1.setInt(obj, 0);
					}else{
						field1.setInt(obj, Integer.parseInt(CommonMethod.isNull(
								String.valueOf(map.get(ref[i])).trim(), "0")));
					}
				} else if (field1.getType().getName().equals("double")) {// double转换
					if(null == map.get(ref[i])){
						field1.setDouble(obj, 0);
					}else{
						field1.setDouble(obj, Double.parseDouble(CommonMethod.isNull(
								String.valueOf(map.get(ref[i])).trim(), "0")));
					}
				} 
				else if (field1.getType().getName().equals("float")) {// Float转换
					if(null == map.get(ref[i])  || "".equals(map.get(ref[i]))){
						field1.setFloat(obj, 0);
						} else {
							field1.setFloat(obj, Float.parseFloat(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
				} 
				else if (field1.getType().getName().equals("long")) {// 长整转换
					// Null or empty string gives 0, and a non-numeric value makes the method
					// return false.
					if(null == map.get(ref[i]) || "".equals(map.get(ref[i]))){
						field1.setLong(obj, 0);
						}else{
							field1.setLong(obj, Long.parseLong(CommonMethod.isNull(
									String.valueOf(map.get(ref[i])).trim(), "0")));
						}
				}				
			}
		}
	} catch (SecurityException e) {
		e.printStackTrace();
		return false;
	} catch (NoSuchFieldException e) {
		e.printStackTrace();
		return false;
	} catch (IllegalArgumentException e) {
		e.printStackTrace();
		return false;
	} catch (IllegalAccessException e) {
		e.printStackTrace();
		return false;
	} finally {
	}
	bRet = true;
	// Fields set before a failing one keep their new values even when false is returned.
	return true;
	}
}
