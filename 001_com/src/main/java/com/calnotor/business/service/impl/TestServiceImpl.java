/*
 * Reads names through TestDaoImpl from a fixed SQLite database using the org.sqlite.JDBC driver,
 * and returns the first entry cast to String.
 */
package com.calnotor.business.service.impl;

import com.calnotor.business.dao.impl.TestDaoImpl;

import java.util.List;

/*
 * 动态加载模块测试类
 */
public class TestServiceImpl {

	/*
	 * 动态加载模块测试方法
	 */
	public String getTestName(String name) {
		TestDaoImpl testDao = new TestDaoImpl();
		List list2 = testDao.getName2("org.sqlite.JDBC", "jdbc:sqlite:D:/server/sqlites/posdbnew.db3");
		return (String) list2.get(0);
	}
}
