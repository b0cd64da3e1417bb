/*
 * Reads point-of-sale configuration rows from a set of local database tables and hands them back
 * as model beans, maps or a JSON tree. Each query method builds its SQL text from its arguments,
 * with string values placed inside quoted literals after escapeSql or escapeSqlDoubleQuoted
 * doubles the matching quote. It then opens a Sqldb whose driver and URL LocalDbTools resolves
 * from a table-name key, runs selectData and walks the result set. Most methods copy each row into
 * a bean with getResultSetToObject; the template joins use getResultSetToMap instead. The class
 * has no fields, so calls share no state and need no set order: a null result set yields null, an
 * exception is printed, and the result set is closed in a finally block.
 */
package com.calnotor.business.dao.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.bean.Code;
import com.dorritor.base.model.RespBase;
import com.dorritor.base.model.pos.Channelinfo;
import com.dorritor.base.model.pos.Configdictionarydata;
import com.dorritor.base.model.pos.Dictionarydata;
import com.dorritor.base.model.pos.Elecscalecoderule;
import com.dorritor.base.model.pos.Erppaymentmethod;
import com.dorritor.base.model.pos.Ftpaddr;
import com.dorritor.base.model.pos.Payinmode;
import com.dorritor.base.model.pos.Payintemplate;
import com.dorritor.base.model.pos.Paymentmethod;
import com.dorritor.base.model.pos.Paymentmethodposref;
import com.dorritor.base.model.pos.Paymentmethodref;
import com.dorritor.base.model.pos.Paytemplate;
import com.dorritor.base.model.pos.Paytemplateitem;
import com.dorritor.base.model.pos.Postime;
import com.dorritor.base.model.pos.Shop;
import com.dorritor.base.model.pos.Syjgroup;
import com.dorritor.base.model.pos.Syjmain;
import com.dorritor.base.model.pos.Syjmainextinfo;
import com.dorritor.base.model.pos.Syspara;
import com.dorritor.base.util.db.LocalDbTools;
import com.dorritor.base.util.db.Sqldb;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless collection of read-only lookups; each call opens its own Sqldb, so one instance can
 * serve any number of callers in any order.
 */
public class IntiLocalDao
{
  /**
   * 转义单引号字符串常量中的单引号
   */
  private static String escapeSql(Object value)
	{
		// Doubling is how SQL puts a quote inside a single-quoted literal: O'Neil becomes O''Neil.
		// String.valueOf turns a null value into the four-letter text null, so a missing map entry
		// is compared as that text, not as SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

  /**
   * 转义双引号字符串常量中的双引号
   */
  private static String escapeSqlDoubleQuoted(Object value)
	{
		// Same doubling for values the IN-list builders wrap in double quotes: a"b becomes a""b; a
		// null value likewise becomes the text null.
		return String.valueOf(value).replace("\"", "\"\"");
	}

  /**
   * 
   * 功能描述：查询收银机信息
   *
   * 调用方法：getSyjMain(params); params 必传erpCode，可选mkt,syjh,syjcursyyh
   */
  public List getSyjMain(Map<String, Object> params)
	{
		ResultSet rs = null;
		String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Optional filters are added only when the key maps to a non-null value, so an absent
			// key widens the match instead of filtering on the text null. Example: mkt=001 and
			// syjh=02 add " and mkt ='001' and syjh ='02'" after the erpCode condition.
			StringBuffer andstr = new StringBuffer();
			if(null!=params.get("mkt"))
			{
				andstr.append(" and mkt ='"+escapeSql(params.get("mkt"))+"'");
			}
			if(null!=params.get("syjh"))
			{
				andstr.append(" and syjh ='"+escapeSql(params.get("syjh"))+"'");
			}
			if(null!=params.get("syjcursyyh"))
			{
				andstr.append(" and syjcursyyh ='"+escapeSql(params.get("syjcursyyh"))+"'");
			}
			
			
			// Connection settings are looked up by the table name, so each table may resolve to
			// its own driver and JDBC URL.
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syjmain"),LocalDbTools.getJDBCurl("syjmain"));
			// erpCode is inserted without a null check, unlike the optional keys, so a caller that
			// leaves it out filters on erpCode = 'null'.
			sql = "select * from syjmain where erpCode = '"+escapeSql(params.get("erpCode"))+"'"+andstr ;
			rs = sqldb.selectData(sql);
			// A null result set is returned as null, which lets a caller tell it apart from an
			// empty list meaning zero matching rows.
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syjmain syjmain = new Syjmain();
				// getResultSetToObject fills the new bean from the current row before it is added,
				// so every list entry is a separate object.
				sqldb.getResultSetToObject(syjmain, rs);
				list.add(syjmain);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			// The finally block runs on every exit path, including the early null return above, so
			// the result set is closed either way.
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询总部配置信息
   *
   * 调用方法：getMktgroup(params); params 可选字段：mkt,erpCode,groupCode
   */
  public String getMktgroup(Map<String, Object> params)
	{
		ResultSet rs = null;
		String sql = "";
		String groupCode ="";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("mktgroupdef"),LocalDbTools.getJDBCurl("mktgroupdef"));
			
			StringBuffer ifsql = new StringBuffer();

        	// All three filters are optional and are ANDed onto the join condition; with none
        	// given, every joined group row is read.
        	if(null!=params.get("erpCode")){	        		
        		ifsql.append(" and  a.erpCode = '"+escapeSql(params.get("erpCode"))+"'"); 	     		
			}
        	if(null!=params.get("mkt")){	        		
        		ifsql.append(" and   b.mkt = '"+escapeSql(params.get("mkt"))+"'"); 	     		
			}
        	if(null!=params.get("groupCode")){	        		
        		ifsql.append(" and  a.groupCode = '"+escapeSql(params.get("groupCode"))+"'"); 	     		
			}
					
			
			// The join keeps only groups that have at least one detail row, since mkt lives on
			// mktgroupdetail and groupCode on mktgroupdef.
			sql = "  SELECT groupName,groupCode,a.groupId  FROM mktgroupdef a,mktgroupdetail b  WHERE a.groupId = b.groupId"+ifsql ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			// Each row overwrites groupCode, so the value of the last row read wins; with no rows
			// the result stays the empty string it started as.
			while (rs.next())
			{
				groupCode=rs.getString("groupCode");
			}

		} catch (Exception E) 
		{
			// On failure the method returns whatever groupCode held at that moment, either the
			// empty string or the last value read.
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return groupCode;
	}
  
  
  
  /**
   * 
   * 功能描述：查询通道信息
   *
   * 调用方法：getChannelinfo(params); params 必传字段:entId,status，isYunPosChannel
   */
  public List getChannelinfo(Map<String, Object> params)
	{
		ResultSet rs = null;
		String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("channelinfo"),LocalDbTools.getJDBCurl("channelinfo"));
			// All three values are inserted unconditionally, so every one of entId, status and
			// isYunPosChannel must be present for a meaningful match.
			sql = "select * from channelinfo where entId = '"+escapeSql(params.get("entId"))+"'"+" and status = '"+escapeSql(params.get("status"))+"'"+" and isYunPosChannel = '"+escapeSql(params.get("isYunPosChannel"))+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Channelinfo channelinfo = new Channelinfo();
				sqldb.getResultSetToObject(channelinfo, rs);
				list.add(channelinfo);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询收银机分组信息
   *
   * 调用方法：getSyjgroup(params); params 必传：code,erpCode
   */
  public List getSyjgroup(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syjgroup"),LocalDbTools.getJDBCurl("syjgroup"));
			// Both code and erpCode must match exactly; a missing key is compared as the text
			// null.
			sql = "select * from syjgroup where code = '"+escapeSql(params.get("code"))+"'"+" and erpCode = '"+escapeSql(params.get("erpCode"))+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syjgroup syjgroup = new Syjgroup();
				sqldb.getResultSetToObject(syjgroup, rs);
				list.add(syjgroup);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  
  /**
   * 
   * 功能描述：查询收银机分组信息
   *
   * 调用方法：getSyjgroupByStatu(params); params 必传：erpCode，code,statu
   */
  public List getSyjgroupByStatu(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syjgroup"),LocalDbTools.getJDBCurl("syjgroup"));
			// Same lookup as getSyjgroup with an added statu equality, so it returns a subset of
			// what getSyjgroup returns for the same code and erpCode.
			sql = "select * from syjgroup where code = '"+escapeSql(params.get("code"))+"'"+" and erpCode = '"+escapeSql(params.get("erpCode"))+"'"+" and statu = '"+escapeSql(params.get("statu"))+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syjgroup syjgroup = new Syjgroup();
				sqldb.getResultSetToObject(syjgroup, rs);
				list.add(syjgroup);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询收银机扩展信息
   *
   * 调用方法：getSyjmainextinfo(params); params 传入的字段syjmainid
   */
  public List getSyjmainextinfo(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syjmainextinfo"),LocalDbTools.getJDBCurl("syjmainextinfo"));
			// syjmainid is compared as a quoted literal, so a numeric id passed in the map is
			// turned into its decimal text first.
			sql = "select * from syjmainextinfo where syjmainid = '"+escapeSql(params.get("syjmainid"))+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syjmainextinfo syjmainextinfo = new Syjmainextinfo();
				sqldb.getResultSetToObject(syjmainextinfo, rs);
				list.add(syjmainextinfo);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询配置字典数据
   *
   * 调用方法：getConfigdictionarydata(params); 固定查询dictCode为THYY、DDLX的数据，params未使用
   *
   */
  public List getConfigdictionarydata(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("configdictionarydata"),LocalDbTools.getJDBCurl("configdictionarydata"));
			// The two dictCode values are fixed in the SQL; the params argument is never read, so
			// any map, or none, gives the same rows.
			sql = "select * from configdictionarydata where dictCode in ('THYY','DDLX')" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Configdictionarydata configdictionarydata = new Configdictionarydata();
				sqldb.getResultSetToObject(configdictionarydata, rs);
				list.add(configdictionarydata);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询门店信息
   *
   * 调用方法：getShop(params);params必传条件shopCode
   *
   */
  public List getShop(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("shop"),LocalDbTools.getJDBCurl("shop"));
			// Only shopCode filters the shop table; every matching shop row is returned as a bean.
			sql = "select * from shop where shopCode = '"+escapeSql(params.get("shopCode"))+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Shop shop = new Shop();
				sqldb.getResultSetToObject(shop, rs);
				list.add(shop);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询支付模板项，一级项下挂二级项（children）
   *
   * 调用方法：getPaytemplateitem(templateId);templateId：支付模板id
   *
   */
  public RespBase getPaytemplateitem(String templateId)
	{
		ResultSet rs = null;
	    String sql = "";
	    String sql2 = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		JSONArray dataArry = new JSONArray();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paytemplateitem"),LocalDbTools.getJDBCurl("paytemplateitem"));
			// First pass reads only level 1 items of the template, ordered by dispseqno, which
			// fixes the order of the top-level entries in the result.
			sql = "select * from paytemplateitem where templateId = '"+escapeSql(templateId)+"'"+" and "+"level = '1'"+" order by dispseqno" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			List<Paytemplateitem> paytemplateitemList = new ArrayList();
			while (rs.next())
			{
				Paytemplateitem paytemplateitem = new Paytemplateitem();
				sqldb.getResultSetToObject(paytemplateitem, rs);
				paytemplateitemList.add(paytemplateitem);
			}
			 // Serialising the beans and parsing them back yields a JSONArray of JSONObjects in
			 // the same order as paytemplateitemList, so index i addresses the same item in both.
			 dataArry = JSONArray.parseArray(JSONArray.toJSONString(paytemplateitemList));
			// One extra query runs per top-level item; a template with five level 1 items issues
			// six selects in total on the same Sqldb.
			for(int i=0;i<paytemplateitemList.size();i++)
			{
				// Children are collected per parent and then stored under the key children of the
				// JSONObject at the same index, leaving the bean list itself unchanged.
				List<Paytemplateitem> childrenList = new ArrayList();
				Paytemplateitem paytemplateitem = paytemplateitemList.get(i);
				Long itemId = paytemplateitem.getItemId();
				// itemId is a Long and goes in without escaping; a null id becomes the text null.
				// The templateId condition keeps children from other templates out even if they
				// share a parentId.
				sql2 = "select * from paytemplateitem where parentId = '"+itemId+"'"+" and "+"level = '2'"+" and "+"templateId = '"+escapeSql(templateId)+"'"+" order by dispseqno" ;
				rs = sqldb.selectData(sql2);
				// A null result set for any child query discards the whole tree built so far and
				// returns null.
				if(rs==null)
				{
					return null;
				}
				while (rs.next())
				{
					Paytemplateitem paytemplateitemchildren = new Paytemplateitem();
					sqldb.getResultSetToObject(paytemplateitemchildren, rs);
					childrenList.add(paytemplateitemchildren);
				}
				
				((JSONObject) dataArry.get(i)).put("children", childrenList);
			}
		} catch (Exception E) 
		{
			// Unlike the list lookups, an exception here returns null rather than a partial
			// structure.
			E.printStackTrace();
			return null;
		} finally
		{
			sqldb.resultSetClose();
		}
		// On an exception the method returns null, the same as for a null result set, so
		// Code.SUCCESS is only sent with the complete item tree.
		return new RespBase(Code.SUCCESS, dataArry);
	}
  
  
  /**
   * 
   * 功能描述：查询支付模板
   *
   * 调用方法：getPaytemplate(templateCode);
   *
   */
  public List getPaytemplate(String templateCode)
	{
		ResultSet rs = null;
		String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paytemplate"),LocalDbTools.getJDBCurl("paytemplate"));
			// Reads by exact templateCode; several matching rows all go into the list.
			sql = "select * from Paytemplate where  templateCode = '"+escapeSql(templateCode)+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paytemplate paytemplate = new Paytemplate();
				sqldb.getResultSetToObject(paytemplate, rs);
				list.add(paytemplate);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPm(List<String> payCode, String erpCode);payCode:支付代码列表 erpCode:如：TEST
   *
   */
  public List getPm(List<String> payCode,String erpCode)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Builds a single-quoted IN list: payCode [A, B] gives ('A','B'), and the comma is
			// skipped after the last element. An empty list gives ().
			StringBuffer in = new StringBuffer();
			in.append("(");
			for (int i = 0; i < payCode.size(); i++)
			{
				String str = payCode.get(i);
				in.append("'");
				in.append(escapeSql(str));
				in.append("'");
				if(i!=payCode.size()-1)
				{
					in.append(",");
				}
			}
			in.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethod"),LocalDbTools.getJDBCurl("paymentmethod"));
			// posAbleFlag = '1' limits the result to rows flagged 1, while getPm2 asks for the
			// rows flagged 0 with the same codes.
			sql = "select * from paymentmethod where  payCode in " + in + " and erpCode = '"+escapeSql(erpCode)+"'"+" and posAbleFlag ='1'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethod paymentmethod = new Paymentmethod();
				sqldb.getResultSetToObject(paymentmethod, rs);
				list.add(paymentmethod);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：数据字典
   *
   * 调用方法：getDictionarydata(List<String> payCode, List<String> erpCode);payCode:字典数据代码列表 erpCode:如：TEST
   *
   */
  public List getDictionarydata(List<String> payCode,List<String> erpCode)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Builds a double-quoted IN list by appending a comma after each value and then
			// removing the last one: [X, Y] becomes ("X","Y").
			StringBuffer in = new StringBuffer();
			in.append("(");
			for (String str : payCode)
			{
				in.append("\"");
				in.append(escapeSqlDoubleQuoted(str));
				in.append("\"");
				in.append(",");
			}
			// The length check is true only when at least one value was appended, so an empty list
			// keeps its opening bracket and becomes ().
			if(in.length()>1)
			{
				in.deleteCharAt(in.length()-1);
			}
			in.append(")");
			
			// erpCode is a list here, built the same way, so a row matches when both its
			// dictDataCode and its erpCode appear in their lists.
			StringBuffer in2 = new StringBuffer();
			in2.append("(");
			for (String str : erpCode)
			{
				in2.append("\"");
				in2.append(escapeSqlDoubleQuoted(str));
				in2.append("\"");
				in2.append(",");
			}
			if(in2.length()>1)
			{
				in2.deleteCharAt(in2.length()-1);
			}
			in2.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("dictionarydata"),LocalDbTools.getJDBCurl("dictionarydata"));
			// Both IN lists are ANDed; there is no status filter, so rows of any state that match
			// the codes are returned.
			sql = "select * from dictionarydata where  dictDataCode in " + in + " and erpCode in "+in2;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Dictionarydata dictionarydata = new Dictionarydata();
				sqldb.getResultSetToObject(dictionarydata, rs);
				list.add(dictionarydata);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPm2(List<String> payCode, String erpCode);payCode:支付代码列表 erpCode:如：TEST
   *
   */
  public List getPm2(List<String> payCode,String erpCode)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Same double-quoted IN list as in getDictionarydata; [01, 02] gives ("01","02").
			StringBuffer in = new StringBuffer();
			in.append("(");
			for (String str : payCode)
			{
				in.append("\"");
				in.append(escapeSqlDoubleQuoted(str));
				in.append("\"");
				in.append(",");
			}
			if(in.length()>1)
			{
				in.deleteCharAt(in.length()-1);
			}
			in.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethod"),LocalDbTools.getJDBCurl("paymentmethod"));
			// Differs from getPm only in the quoting of the IN list and in asking for posAbleFlag
			// = '0'.
			sql = "select * from paymentmethod where  payCode in " + in + " and erpCode = '"+escapeSql(erpCode)+"'"+" and posAbleFlag = '0'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethod paymentmethod = new Paymentmethod();
				sqldb.getResultSetToObject(paymentmethod, rs);
				list.add(paymentmethod);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPaymentmethodref(List<String> payCode, String erpCode);payCode:支付代码列表 erpCode:如：TEST
   *
   */
  public List getPaymentmethodref(List<String> payCode ,String erpCode)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Double-quoted IN list built the same way; an empty payCode list yields ().
			StringBuffer in = new StringBuffer();
			in.append("(");
			for (String str : payCode)
			{
				in.append("\"");
				in.append(escapeSqlDoubleQuoted(str));
				in.append("\"");
				in.append(",");
			}
			if(in.length()>1)
			{
				in.deleteCharAt(in.length()-1);
			}
			in.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethodref"),LocalDbTools.getJDBCurl("paymentmethodref"));
			// No flag or status filter: every reference row for the listed codes under this
			// erpCode is returned.
			sql = "select * from paymentmethodref where  payCode in " + in + " and erpCode = '"+escapeSql(erpCode)+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethodref paymentmethodref = new Paymentmethodref();
				sqldb.getResultSetToObject(paymentmethodref, rs);
				list.add(paymentmethodref);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  
  /**
   * 
   * 功能描述：根据支付代码和erpCode查询支付信息
   *
   * 调用方法：getPaymentmethodByCode(Map);payCode erpCode(必传)
   *
   */
  public List getPaymentmethodByCode(Map map) 
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethod"),LocalDbTools.getJDBCurl("paymentmethod"));
			// Takes a raw Map; payCode and erpCode must both match exactly, so the list usually
			// holds the rows of a single payment code.
			sql = "select * from paymentmethod where  payCode ='"+escapeSql(map.get("payCode"))+"'"+" and erpCode = '"+escapeSql(map.get("erpCode"))+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethod paymentmethod = new Paymentmethod();
				sqldb.getResultSetToObject(paymentmethod, rs);
				list.add(paymentmethod);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询ERP支付方式
   *
   * 调用方法：getErppaymentmethod(List<String> payCode, String erpCode);payCode:支付代码列表 erpCode:如：TEST
   *
   */
  public List getErppaymentmethod(List<String> payCode,String erpCode)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// Double-quoted IN list of ERP payment codes, trailing comma removed when at least one
			// code was added.
			StringBuffer in = new StringBuffer();
			in.append("(");
			for (String str : payCode)
			{
				in.append("\"");
				in.append(escapeSqlDoubleQuoted(str));
				in.append("\"");
				in.append(",");
			}
			if(in.length()>1)
			{
				in.deleteCharAt(in.length()-1);
			}
			in.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("erppaymentmethod"),LocalDbTools.getJDBCurl("erppaymentmethod"));
			// Only rows with status = '1' are returned for the listed codes.
			sql = "select * from erppaymentmethod where  payCode in " + in + " and erpCode = '"+escapeSql(erpCode)+"'"+" and status = '1'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Erppaymentmethod erppaymentmethod = new Erppaymentmethod();
				sqldb.getResultSetToObject(erppaymentmethod, rs);
				list.add(erppaymentmethod);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPaymentmethodposref(Map map);必传参数:erpCode,entId
   *
   */
  public List getPaymentmethodposref(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethodposref"),LocalDbTools.getJDBCurl("paymentmethodposref"));
			// Both erpCode and entId are required; entId is compared as quoted text, so a numeric
			// value in the map is converted by String.valueOf first.
			sql = "select * from paymentmethodposref where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" +"and entId = '"+escapeSql(params.get("entId"))+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethodposref paymentmethodposref = new Paymentmethodposref();
				sqldb.getResultSetToObject(paymentmethodposref, rs);
				list.add(paymentmethodposref);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPayintemplate(Map map);必传参数:erpCode
   *
   */
  public List getPayintemplate(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("payintemplate"),LocalDbTools.getJDBCurl("payintemplate"));
			// Returns only templates whose statu is 1 for the given erpCode.
			sql = "select * from payintemplate where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" +"and statu = '1'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Payintemplate payintemplate = new Payintemplate();
				sqldb.getResultSetToObject(payintemplate, rs);
				list.add(payintemplate);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询支付信息
   *
   * 调用方法：getPayinmode(Map map);必传参数:templateId
   *
   */
  public List getPayinmode(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("payinmode"),LocalDbTools.getJDBCurl("payinmode"));
			// Returns only modes with statu 1 that belong to the given templateId, which is
			// compared as quoted text.
			sql = "select * from payinmode where  templateId = '"+escapeSql(params.get("templateId"))+"'" +"and statu = '1'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Payinmode payinmode = new Payinmode();
				sqldb.getResultSetToObject(payinmode, rs);
				list.add(payinmode);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询pos支付方式
   *
   * 调用方法：getPaymentmethod(List<String> payCode, String erpCode,long entId);payCode:支付代码列表 erpCode:如：TEST entId 从ｐｏｓ传入
   *
   */
  public List getPaymentmethod(List<String> payCode,String erpCode,long entId)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			StringBuffer in = new StringBuffer();
			in.append("(");
			// Same single-quoted IN list as getPm; the condition i < size-1 puts commas only
			// between elements, so [A] gives ('A').
			for (int i = 0; i < payCode.size(); i++)
			{
				String str = payCode.get(i);
				in.append("'");
				in.append(escapeSql(str));
				in.append("'");
				if(i< payCode.size()-1)
				{
					in.append(",");
				}
			}
			in.append(")");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("paymentmethod"),LocalDbTools.getJDBCurl("paymentmethod"));
			// entId is a primitive long, so it cannot be null and needs no escaping; it is still
			// wrapped in quotes and compared as text, for example entId = '0'.
			sql = "select * from Paymentmethod where  payCode in " + in + " and erpCode = '"+escapeSql(erpCode)+"'" + " and status = '1' " + " and entId = '"+entId+"'" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Paymentmethod paymentmethod = new Paymentmethod();
				sqldb.getResultSetToObject(paymentmethod, rs);
				list.add(paymentmethod);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询FTP地址
   *
   * 调用方法：getFtpaddr(Map map);必传参数mkt erpCode
   *
   */
  public List getFtpaddr(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("ftpaddr"),LocalDbTools.getJDBCurl("ftpaddr"));
			// erpCode and mkt must both match and only rows with statu 1 are read.
			sql = "select * from Ftpaddr where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" + " and mkt = '"+escapeSql(params.get("mkt"))+"'" + " and statu = '1'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Ftpaddr ftpaddr = new Ftpaddr();
				sqldb.getResultSetToObject(ftpaddr, rs);
				list.add(ftpaddr);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询pos同步时间
   *
   * 调用方法：getPostime(Map map);必传字段erpCode
   *
   */
  public List getPostime(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("postime"),LocalDbTools.getJDBCurl("postime"));
			// Returns the active rows (statu 1) for the erpCode; all of them are returned, in
			// whatever order the database yields.
			sql = "select * from Postime where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" + " and statu = '1'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Postime postime = new Postime();
				sqldb.getResultSetToObject(postime, rs);
				list.add(postime);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询系统参数
   *
   * 调用方法：getSyspara(Map map);必传参数erpCode,mkt,mktgroupcode
   *
   */
  public List getSyspara(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syspara"),LocalDbTools.getJDBCurl("syspara"));
			// A row qualifies when its erpCode matches, status is Y and either its mktgroupcode or
			// its mkt matches, each with templateType 1. Example: mkt=001, group G1 returns rows
			// set for G1 and rows set for 001; a row meeting both is still read once.
			sql = "select * from syspara where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" + " and status = 'Y'" + " and ("+"("+"mktgroupcode = '"+escapeSql(params.get("mktgroupcode"))+"'" + " and templateType = '1'"+")"+" or "+"("+"mkt = '"+escapeSql(params.get("mkt"))+"'" + " and templateType = '1'"+")"+")";
			
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syspara syspara = new Syspara();
				sqldb.getResultSetToObject(syspara, rs);
				list.add(syspara);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询系统参数
   *
   * 调用方法：getSysparaByMkt(Map map);必传参数erpCode,mkt，statu，code，status，templateType
   *
   */
  public List getSysparaByMkt(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syspara"),LocalDbTools.getJDBCurl("syspara"));
			// Six exact equalities, two of them on the separate columns statu and status, so each
			// of the six keys has to be supplied.
			sql = "select * from syspara where  erpCode = '"+escapeSql(params.get("erpCode"))+"'" +" and statu ='" +escapeSql(params.get("statu")) +"'"+ " and mkt ='" +escapeSql(params.get("mkt")) +"'"+" and code ='"+escapeSql(params.get("code"))+"'"+" and status ='"+escapeSql(params.get("status"))+"'"+" and templateType ='"+escapeSql(params.get("templateType"))+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syspara syspara = new Syspara();
				sqldb.getResultSetToObject(syspara, rs);
				list.add(syspara);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  
  /**
   * 
   * 功能描述：查询系统参数
   *
   * 调用方法：getSysparaByMktGroup(Map map);必传参数mktgroupcode，statu，code，status，templateType
   *
   */
  public List getSysparaByMktGroup(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("syspara"),LocalDbTools.getJDBCurl("syspara"));
			// Same equalities as getSysparaByMkt but keyed on mktgroupcode instead of mkt, and
			// without any erpCode condition.
			sql = "select * from syspara where  statu ='" +escapeSql(params.get("statu")) +"'"+" and mktgroupcode ='" +escapeSql(params.get("mktgroupcode")) +"'"+" and code ='"+escapeSql(params.get("code"))+"'"+" and status ='"+escapeSql(params.get("status"))+"'"+" and templateType ='"+escapeSql(params.get("templateType"))+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Syspara syspara = new Syspara();
				sqldb.getResultSetToObject(syspara, rs);
				list.add(syspara);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询touchpos模板详情
   *
   * 调用方法：getTouchposdetail(Map map);必传参数templateId
   *
   */
  public List getTouchposdetail(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("touchposdetail"),LocalDbTools.getJDBCurl("touchposdetail"));
			// Joins template, detail and dictionary rows on templateId and on pressKeyCode equal
			// to dictDataId, so a detail whose key code has no dictionary row is left out. Rows
			// come back grouped by pressKeyDistrict and ordered by displayOrder within each
			// district.
			sql =  "select touchposdetail.pressKeyDistrict,touchposdetail.displayOrder,touchpostemplate.templateName,touchposdetail.pressKeyCode,touchpostemplate.templateId,posdictionarydata.dictDatacnname,posdictionarydata.dictDataCode,touchpostemplate.erpCode "
					+" from touchpostemplate,touchposdetail, posdictionarydata"
					+" where touchpostemplate.templateId=touchposdetail.templateId "
					+" and touchposdetail.pressKeyCode=posdictionarydata.dictDataId "
					+" and touchposdetail.templateId = '"+escapeSql(params.get("templateId"))+"'"
					+"order by touchposdetail.pressKeyDistrict,touchposdetail.displayOrder" ;
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				// Rows become maps keyed by the selected columns instead of beans, since the
				// columns come from three tables.
				Map<String,Object> resultSetToMap = sqldb.getResultSetToMap(rs);
	            list.add(resultSetToMap);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询首页模板信息
   *
   * 调用方法：getHomeDetail(Map map);必传参数erpCode
   *
   */
  public List getHomeDetail(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("presscodetemplate"),LocalDbTools.getJDBCurl("presscodetemplate"));
			// LEFT JOINs keep every template of the erpCode: a template with no detail rows still
			// yields one row with saleCode and saleName null, and a code missing from the HOME or
			// SALE dictionary yields a null name.
			sql = " SELECT t.erpCode,t.homeCode,dic1.dictDatacnname homeName,d.saleCode,dic2.dictDatacnname saleName"
					              +" FROM presscodetemplate t LEFT JOIN presscodedetail d ON t.templateId = d.templateId"
					              +" LEFT JOIN posdictionarydata dic1 ON t.homeCode = dic1.dictDataCode AND dic1.dictCode='HOME'"
					              +" LEFT JOIN posdictionarydata dic2 ON d.saleCode = dic2.dictDataCode AND dic2.dictCode='SALE'"
					              +" WHERE  t.erpCode = '"+escapeSql(params.get("erpCode"))+"'" ;

			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				// One map per joined row, so a template with three detail rows appears three times
				// with the same homeCode.
				Map<String,Object> resultSetToMap = sqldb.getResultSetToMap(rs);
	            list.add(resultSetToMap);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询poskeyboardtemplate模板表
   *
   * 调用方法：getPoskeyboardtemplateList(Map map);必传参数erpCode,templateId
   *
   */
  public List getPoskeyboardtemplateList(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			// The connection is resolved under the poskeyboarddetail key even though the query
			// also reads poskeyboardtemplate.
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("poskeyboarddetail"),LocalDbTools.getJDBCurl("poskeyboarddetail"));
			// b.* brings every detail column, with templateName and keyboardType from the template
			// added to each row; only detail rows whose template matches both erpCode and
			// templateId are returned.
			sql = "SELECT  a.templateName, a.keyboardType, b.* FROM poskeyboardtemplate a, poskeyboarddetail b WHERE  a.templateId = b.templateId " + 
					"  and a.erpCode = '"+escapeSql(params.get("erpCode"))+"' "  + 
					" and  a.templateId='"+escapeSql(params.get("templateId"))+"'" ;

			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Map<String,Object> resultSetToMap = sqldb.getResultSetToMap(rs);
	            list.add(resultSetToMap);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询Elecscalecoderule条码配置表
   *
   * 调用方法：getElecscalecoderule(Map map);必传参数erpCode
   *
   */
  public List getElecscalecoderule(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("elecscalecoderule"),LocalDbTools.getJDBCurl("elecscalecoderule"));
			// Every barcode rule row for the erpCode is returned; there is no status filter.
			sql = " select * from Elecscalecoderule where erpCode='"+escapeSql(params.get("erpCode"))+"'";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				Elecscalecoderule elecscalecoderule = new Elecscalecoderule();
				sqldb.getResultSetToObject(elecscalecoderule, rs);
				list.add(elecscalecoderule);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * 
   * 功能描述：查询自助机商品模板
   *
   * 调用方法：getSelfGoodsTemplate(Map map);必传参数templateId，可选weekDay1~weekDay7按星期过滤
   *
   */
  public List getSelfGoodsTemplate(Map<String, Object> params)
	{
		ResultSet rs = null;
	    String sql = "";
		Sqldb sqldb =null;
		List list = new ArrayList();
		try 
		{
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("selfgoodstemplate"),LocalDbTools.getJDBCurl("selfgoodstemplate"));
			String weekday = "";
			// A day filter applies only when the key holds its own name, e.g. weekDay3 mapped to
			// "weekDay3". The checks run in order and each overwrites weekday, so if weekDay2 and
			// weekDay5 are both set only b.weekDay5 = 1 is used; with none set no day filter is
			// added.
			if("weekDay1".equals(params.get("weekDay1"))){
				weekday = "and b.weekDay1 = 1";
			}
			if("weekDay2".equals(params.get("weekDay2"))){
				weekday = "and b.weekDay2 = 1";
			}
			if("weekDay3".equals(params.get("weekDay3"))){
				weekday = "and b.weekDay3 = 1";
			}
			if("weekDay4".equals(params.get("weekDay4"))){
				weekday = "and b.weekDay4 = 1";
			}
			if("weekDay5".equals(params.get("weekDay5"))){
				weekday = "and b.weekDay5 = 1";
			}
			if("weekDay6".equals(params.get("weekDay6"))){
				weekday = "and b.weekDay6 = 1";
			}
			if("weekDay7".equals(params.get("weekDay7"))){
				weekday = "and b.weekDay7 = 1";
			}
			// Joins template, published detail and dictionary rows on displayCatCode = dictDataId,
			// then sorts by the dictionary orderNum and the detail displayOrder, so goods come
			// grouped by display category.
			sql = "SELECT b.templateId, a.templateName, b.displayOrder,a.funcode, b.displayCatCode,c.dictDatacnname,c.dictDataenname,b.goodCode,b.goodDisplayName,b.orginalCode"
					+" FROM selfgoodstemplate a, selfgoodsdetailpub  b, posdictionarydata c where a.templateId=b.templateId and b.displayCatCode = c.dictDataId"
					+" and a.templateId = '"+escapeSql(params.get("templateId"))+"'"
					+ weekday
					+"  order by c.orderNum,b.displayOrder";
			rs = sqldb.selectData(sql);
			if(rs==null)
			{
				return null;
			}
			while (rs.next())
			{
				// Rows are returned as column maps because the select mixes columns of three
				// tables.
				Map<String,Object> resultSetToMap = sqldb.getResultSetToMap(rs);
	            list.add(resultSetToMap);
			}

		} catch (Exception E) 
		{
			E.printStackTrace();
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}
  
  /**
   * Runs one touch-pos detail lookup for a fixed template id and prints how many rows came back;
   * it needs the database that LocalDbTools points to for touchposdetail.
   */
  public static void main(String[] args)
	{
		IntiLocalDao intiLocalDao = new IntiLocalDao();
		
		// A raw HashMap is accepted where Map<String, Object> is expected; only templateId is read
		// by getTouchposdetail.
		Map map = new HashMap();
		map.put("templateId", "1598581153198967005");
		List a = intiLocalDao.getTouchposdetail(map);
		
		System.out.println(a.size());

	}
}
