/*
 * Runs filtered reads against local database tables for cashiers, roles, temp cards, cash floats,
 * adverts, self-service goods, sale goods, dictionaries and categories. Each public query starts
 * its SQL with "where 1 = 1". It then adds conditions through appendEquals for single values and
 * appendIn for lists, collecting the bind values in the same order as the placeholders. It hands
 * SQL and values to selectObjects or selectMaps, which open a Sqldb on the data source
 * LocalDbTools gives for the table and turn each row into a model object or a column map.
 * getMaxPayInCode runs its own query and throws on failure instead of returning null. The class
 * holds no fields, so calls share no state.
 */
package com.calnotor.business.dao.impl;

import com.calnotor.exception.ServiceRuntimeException;
import com.dorritor.base.model.Operuser;
import com.dorritor.base.model.Posrole;
import com.dorritor.base.model.pos.Adstrategydetail;
import com.dorritor.base.model.pos.Adstrategytemplate;
import com.dorritor.base.model.pos.Cashiermoneyrecord;
import com.dorritor.base.model.pos.Category;
import com.dorritor.base.model.pos.Posdictionarydata;
import com.dorritor.base.model.pos.Salegoods;
import com.dorritor.base.model.pos.Selfgoodstemplate;
import com.dorritor.base.model.pos.Tempcardrelation;
import com.dorritor.base.util.db.LocalDbTools;
import com.dorritor.base.util.db.Sqldb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 本地库查询(人员、角色、临时卡、备用金、广告、缴款单号、常购商品、字典、品类)。
 * 条件取自调用方放入 params 的键：放入的键(值为null时不匹配任何行)都参与过滤，没放入的不过滤；值都以参数(?)绑定。
 */
public class InitLocalDaoExt
{
  /**
   * 
   * 功能描述：查询收银员信息
   *
   * 调用方法：getOperUserList(params); params 可选gh,cardno,mkt,erpCode,statu
   */
  public List getOperUserList(Map<String, Object> params)
	{
		// The always-true "1 = 1" lets every later condition begin with " and " whether or not one
		// came before. With params {gh:"1001", erpCode:"E1"} the SQL becomes "... where 1 = 1 and
		// gh = ? and erpCode = ?" with values [1001, E1], in the order of the keys listed here.
		StringBuffer sql = new StringBuffer("select * from operuser where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "gh", "cardno", "mkt", "erpCode", "statu");
		return selectObjects("operuser", sql.toString(), values, Operuser.class);
	}

  /**
   * 
   * 功能描述：查询收银角色
   *
   * 调用方法：getPosroleList(params); params 可选roleid,statu
   */
  public List getPosroleList(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from posrole where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "roleid", "statu");
		return selectObjects("posrole", sql.toString(), values, Posrole.class);
	}

  /**
   * 
   * 功能描述：查询临时卡绑定关系
   *
   * 调用方法：getTempcardrelationList(params); params 可选tempcode,gh,mkt,erpCode,statu
   */
  public List getTempcardrelationList(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from tempcardrelation where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "tempcode", "gh", "mkt", "erpCode", "statu");
		return selectObjects("tempcardrelation", sql.toString(), values, Tempcardrelation.class);
	}

  /**
   * 
   * 功能描述：查询收银员备用金记录
   *
   * 调用方法：getCashiermoneyrecord(params); params 可选mkt,erpCode,cashierNo,syjh
   */
  public List getCashiermoneyrecord(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from cashiermoneyrecord where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "mkt", "erpCode", "cashierNo", "syjh");
		return selectObjects("cashiermoneyrecord", sql.toString(), values, Cashiermoneyrecord.class);
	}

  /**
   * 
   * 功能描述：查询广告模板
   *
   * 调用方法：getAdstrategytemplate(params); params 可选syjgrpid,mkt,erpCode,adStatus
   */
  public List getAdstrategytemplate(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from adstrategytemplate where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "syjgrpid", "mkt", "erpCode", "adStatus");
		return selectObjects("adstrategytemplate", sql.toString(), values, Adstrategytemplate.class);
	}

  /**
   * 
   * 功能描述：查询广告模板明细，按orderNum排序
   *
   * 调用方法：getAdstrategydetail(params); params 必传templateId
   */
  public List getAdstrategydetail(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from adstrategydetail where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "templateId");
		// The order by goes on only after all conditions, since SQL needs it after the where
		// clause. Without a templateId key this returns every template's details in orderNum
		// order.
		sql.append(" order by orderNum");
		return selectObjects("adstrategydetail", sql.toString(), values, Adstrategydetail.class);
	}

  /**
   * 
   * 功能描述：查询收银机缴款单的最大单号，没有缴款单时为0，查询失败时抛出ServiceRuntimeException
   *
   * 调用方法：getMaxPayInCode(params); params 必传syjh,mkt,erpCode
   */
  public long getMaxPayInCode(Map<String, Object> params)
	{
		ResultSet rs = null;
		Sqldb sqldb = null;
		// It stays 0 when max() finds no matching rows: that gives one row holding SQL NULL, which
		// getLong reads as 0. A null result set or any exception never reaches the return.
		long maxPayInCode = 0;
		try 
		{
			StringBuffer sql = new StringBuffer("select max(payInCode) maxPayInCode from payinhead where 1 = 1");
			List<Object> values = new ArrayList<Object>();
			// Leaving out syjh, mkt or erpCode drops that filter, so the maximum is taken over
			// every row matching the keys that remain.
			appendEquals(sql, values, params, "syjh", "mkt", "erpCode");
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName("payinhead"),LocalDbTools.getJDBCurl("payinhead"));
			rs = sqldb.selectData(sql.toString(), values);
			if(rs==null)
			{
				// Thrown inside the try so the catch below wraps it, and the wrapped message ends
				// with this text.
				throw new SQLException("查询出错");
			}
			if(rs.next())
			{
				maxPayInCode = rs.getLong("maxPayInCode");
			}
		} catch (Exception E) 
		{
			E.printStackTrace();
			// 查询失败不能当作没有缴款单(0)返回，否则会发出已存在的缴款单号
			throw new ServiceRuntimeException("查询缴款单号失败: " + E.getMessage());
		} finally
		{
			sqldb.resultSetClose();
		}
		return maxPayInCode;
	}

  /**
   * 
   * 功能描述：查询常购商品模板
   *
   * 调用方法：getSelfGoodsTemplate(params); params 可选erpCode,mkt,funcode,status
   */
  public List getSelfGoodsTemplate(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from selfgoodstemplate where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "erpCode", "mkt", "funcode", "status");
		return selectObjects("selfgoodstemplate", sql.toString(), values, Selfgoodstemplate.class);
	}

  /**
   * 
   * 功能描述：按模板id查询常购商品模板
   *
   * 调用方法：getSelfGoodsTemplateByTemplateId(params); params 必传templateId
   */
  public List getSelfGoodsTemplateByTemplateId(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from selfgoodstemplate where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "templateId");
		return selectObjects("selfgoodstemplate", sql.toString(), values, Selfgoodstemplate.class);
	}

  /**
   * 
   * 功能描述：按条码查询门店销售商品
   *
   * 调用方法：getSaleGoodsByBarNo(params); params 必传barNo，可选erpCode,shopCode,entId
   */
  public List getSaleGoodsByBarNo(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from salegoods where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "barNo", "erpCode", "shopCode", "entId");
		return selectObjects("salegoods", sql.toString(), values, Salegoods.class);
	}

  /**
   * 
   * 功能描述：按商品编码查询门店销售商品
   *
   * 调用方法：getSaleGoodsByGoodsCode(params); params 必传goodsCode，可选erpCode,shopCode,entId
   */
  public List getSaleGoodsByGoodsCode(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from salegoods where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "goodsCode", "erpCode", "shopCode", "entId");
		return selectObjects("salegoods", sql.toString(), values, Salegoods.class);
	}

  /**
   * 
   * 功能描述：查询销售商品图片(每个sgid的图片行)
   *
   * 调用方法：getSaleGoodsImageRef(params); params 必传sgid(id列表)，可选imageType
   */
  public List getSaleGoodsImageRef(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from salegoodsimageref where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "imageType");
		// The sgid list is read straight from params and always appended after any imageType
		// condition, so its placeholders follow imageType's value in values. Rows come back as
		// column maps, not model objects.
		appendIn(sql, values, "sgid", params.get("sgid"));
		return selectMaps("salegoodsimageref", sql.toString(), values);
	}

  /**
   * 
   * 功能描述：查询POS字典数据
   *
   * 调用方法：getPosdictionarydata(params); params 可选dictCode,erpCode
   */
  public List getPosdictionarydata(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from posdictionarydata where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "dictCode", "erpCode");
		return selectObjects("posdictionarydata", sql.toString(), values, Posdictionarydata.class);
	}

  /**
   * 
   * 功能描述：查询品类属性
   *
   * 调用方法：getCategoryProperty(params); params 必传categoryId(品类id列表)
   */
  public List getCategoryProperty(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from categoryproperty where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendIn(sql, values, "categoryId", params.get("categoryId"));
		return selectMaps("categoryproperty", sql.toString(), values);
	}

  /**
   * 
   * 功能描述：查询品类
   *
   * 调用方法：getCategoryList(params); params 必传categoryCodes(品类编码数组或列表)，可选erpCode
   */
  public List getCategoryList(Map<String, Object> params)
	{
		StringBuffer sql = new StringBuffer("select * from category where 1 = 1");
		List<Object> values = new ArrayList<Object>();
		appendEquals(sql, values, params, "erpCode");
		// The key categoryCodes names a different column, categoryCode, so it goes through
		// appendIn with the column given. appendEquals can't be used, since it uses the key itself
		// as the column.
		appendIn(sql, values, "categoryCode", params.get("categoryCodes"));
		return selectObjects("category", sql.toString(), values, Category.class);
	}

  /**
   * 调用方放入 params 的键各追加一个 " and 列 = ?"，列与键同名
   */
  private static void appendEquals(StringBuffer sql, List<Object> values, Map<String, Object> params, String... keys)
	{
		// Placeholders and values are added together in the order of keys, not of the map, which
		// keeps each ? bound to its value. A key present with a null value still adds "= ?" bound
		// to null, and SQL equality with NULL is never true.
		for (String key : keys)
		{
			if (params.containsKey(key))
			{
				sql.append(" and ").append(key).append(" = ?");
				values.add(params.get(key));
			}
		}
	}

  /**
   * 追加 " and 列 in (?,?,...)"；codes 为数组或集合，为null或空时不匹配任何行
   */
  private static void appendIn(StringBuffer sql, List<Object> values, String column, Object codes)
	{
		// Any codes that is neither an Object[] nor a Collection leaves this list empty and adds
		// no placeholders. That includes null, a single String, or a primitive array such as
		// long[].
		Collection<?> list = new ArrayList<Object>();
		if (codes instanceof Object[])
		{
			list = Arrays.asList((Object[]) codes);
		} else if (codes instanceof Collection)
		{
			list = (Collection<?>) codes;
		}
		sql.append(" and ").append(column).append(" in (");
		int i = 0;
		for (Object code : list)
		{
			// i counts the codes written so far: the first adds "?" and each later one ",?". So
			// codes ["01","09"] give " in (?,?)" and append 01 and 09 to values.
			sql.append(i++ > 0 ? ",?" : "?");
			values.add(code);
		}
		sql.append(")");
	}

  /**
   * 查询 table 所在数据源，每行填入一个 cls 对象(cls 为null时转为 列名->值 的Map)；查询失败返回null，没有行返回空列表
   */
  private List selectObjects(String table, String sql, List<Object> values, Class<?> cls)
	{
		ResultSet rs = null;
		Sqldb sqldb = null;
		List list = new ArrayList();
		try 
		{
			// Each call opens a new Sqldb on the driver and URL LocalDbTools maps the table to;
			// nothing is kept between calls.
			sqldb = new Sqldb(LocalDbTools.getJDBCdriverClassName(table),LocalDbTools.getJDBCurl(table));
			rs = sqldb.selectData(sql, values);
			if(rs==null)
			{
				// A null result set is reported like an exception, as null rather than an empty
				// list, and the finally block still runs.
				return null;
			}
			while (rs.next())
			{
				if (null == cls)
				{
					list.add(sqldb.getResultSetToMap(rs));
					continue;
				}
				// newInstance needs a public no-argument constructor on cls. Any failure here or
				// in filling the row drops the rows read so far, and the catch returns null.
				Object row = cls.newInstance();
				sqldb.getResultSetToObject(row, rs);
				list.add(row);
			}
		} catch (Exception E) 
		{
			E.printStackTrace();
			return null;
		} finally
		{
			sqldb.resultSetClose();
		}
		return list;
	}

  /**
   * 查询 table 所在数据源，每行转为 列名->值 的Map；查询失败返回null，没有行返回空列表
   */
  private List selectMaps(String table, String sql, List<Object> values)
	{
		return selectObjects(table, sql, values, null);
	}
}
