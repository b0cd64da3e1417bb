/*
 * Reads every name value of table test through a Sqldb built from the given driver class and URL,
 * and returns them as a list.
 */
package com.calnotor.business.dao.impl;

import com.dorritor.base.util.db.Sqldb;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/*
 * 动态加载模块测试用DAO：直接按传入的驱动和地址读库
 */
public class TestDaoImpl
{
  /**
   * 
   * 功能描述：查询test表的全部name
   *
   * 调用方法：getName2(driverClassName, url)；查询失败返回null
   */
  public List getName2(String driverClassName, String url)
	{
		ResultSet rs = null;
		Sqldb sqldb = new Sqldb(driverClassName, url);
		List list = new ArrayList();
		try 
		{
			rs = sqldb.selectData("select name from test");
			if(rs==null)
			{
				// A null result set returns null rather than an empty list.
				return null;
			}
			while (rs.next())
			{
				list.add(rs.getString("name"));
			}
		} catch (Exception E) 
		{
			// Any other error is printed, and the names read so far are still returned.
			E.printStackTrace();
		} finally
		{
			// The finally block runs on the early null return as well.
			sqldb.resultSetClose();
		}
		return list;
	}
}
