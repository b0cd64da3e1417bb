package com.calnotor.business.ref;

import com.calnotor.business.dao.impl.TestDaoImpl;

/*
 * 动态加载定制化模块测试类
 */
public class RefTest {
	public static void main(String[] args) {
		// Module "A" resolves to com.calnotor.business.localize.A.A_InitCustomLocalize; if that
		// class is absent, getDefault returns null and this line throws NullPointerException.
		TestDaoImpl testDao = InitCustomLocalize.getDefault("A").createTestDaoImpl();

		testDao.getName2("org.sqlite.JDBC", "jdbc:sqlite:D:/server/sqlites/posdbnew.db3");
	}
}
