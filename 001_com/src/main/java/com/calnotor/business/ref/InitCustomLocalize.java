/*
 * Hands out new DAO and business-API objects, and lets a per-module subclass be picked at run time
 * in place of the base class. getDefault(module) loads that subclass by reflection when a module
 * name is given, and otherwise returns the base factory. Callers then call one of the create
 * methods on the instance they get back. No state is kept: each getDefault call builds a new
 * factory and each create method builds a new object, so a subclass changes behaviour only by
 * overriding those methods.
 */
package com.calnotor.business.ref;

import com.calnotor.business.dao.impl.InitLocalDaoExt;
import com.calnotor.business.dao.impl.IntiLocalDao;
import com.calnotor.business.dao.impl.TestDaoImpl;
import com.calnotor.business.service.impl.AdstrategytemplateBsApi;
import com.calnotor.business.service.impl.InitBsApi;
import com.calnotor.business.service.impl.PayInModBsApi;
import com.calnotor.business.service.impl.PersonsBsApi;
import com.calnotor.business.service.impl.PoskeyboardtemplateBsApi;
import com.calnotor.business.service.impl.SelfgoodstemplateBsApi;
import com.calnotor.business.service.impl.TouchposdetailBsApi;
import com.calnotor.business.service.out.InitOutApi;

/*
 * 定制个性化业务api入口类
 */
public class InitCustomLocalize {

	/*
	 * 获取默认模块(InitCustomLocalize是默认模块)
	 */
	public static InitCustomLocalize getDefault() {
		return new InitCustomLocalize();
	}

	/*
	 * 订制化模块需要用到自定义的子模块名称
	 */
	public static InitCustomLocalize getDefault(String module) {
		// 如果存在子模块名称就创建子模块实例
		if (null != module && !"".equals(module)) {
			// Any non-empty name takes the reflective path, even a name with no matching class.
			// The result can therefore be null, and a caller that chains a create call on it then
			// throws NullPointerException.
			return createCustomLocalize(module);
		}
		// A null or empty module gives the base factory, whose create methods return the default
		// implementations.
		return new InitCustomLocalize();
	}

	/*
	 * 动态创建自定义模块
	 *
	 * @param module 自定义的子模块名称
	 */
	public static InitCustomLocalize createCustomLocalize(String module) {
		try {
			// Class name is built as
			// com.calnotor.business.localize.<module>.<module>_InitCustomLocalize; for module
			// "WSLF" that gives com.calnotor.business.localize.WSLF.WSLF_InitCustomLocalize.
			StringBuffer className = new StringBuffer();

			className.append("com.calnotor.business.localize.");
			className.append(module);
			className.append(".");
			className.append(module);
			className.append("_InitCustomLocalize");
			// Class.forName finds the class only if it is on the classpath. newInstance then needs
			// a public no-argument constructor.
			Class cl = Class.forName(className.toString());
			return (InitCustomLocalize) cl.newInstance();
		} catch (Exception ex) {
			// Every failure is printed and swallowed, and the method falls through to return null.
			// This covers a missing class, a constructor that throws, and a class that is not an
			// InitCustomLocalize, which causes a ClassCastException.
			ex.printStackTrace();
		}
		return null;
	}

	/*
	 * 创建TestDaoImpl对象
	 */
	public TestDaoImpl createTestDaoImpl() {
		return new TestDaoImpl();
	}

	/*
	 * 创建IntiLocalDao对象
	 */
	public IntiLocalDao createIntiLocalDao() {
		return new IntiLocalDao();
	}

	/*
	 * 创建InitLocalDaoExt对象
	 */
	public InitLocalDaoExt createInitLocalDaoExt() {
		return new InitLocalDaoExt();
	}

	/*
	 * 创建InitBsApi对象
	 */
	public InitBsApi createInitBsApi() {
		return new InitBsApi();
	}

	/*
	 * 创建InitOutApi对象
	 */
	public InitOutApi createInitOutApi() {
		return new InitOutApi();
	}

	/*
	 * 创建PayInModBsApi对象
	 */
	public PayInModBsApi createPayInModBsApi() {
		return new PayInModBsApi();
	}

	/*
	 * 创建TouchposdetailBsApi对象
	 */
	public TouchposdetailBsApi createTouchposdetailBsApi() {
		return new TouchposdetailBsApi();
	}

	/*
	 * 创建PoskeyboardtemplateBsApi对象
	 */
	public PoskeyboardtemplateBsApi createPoskeyboardtemplateBsApi() {
		return new PoskeyboardtemplateBsApi();
	}

	/*
	 * 创建SelfgoodstemplateBsApi对象
	 */
	public SelfgoodstemplateBsApi createSelfgoodstemplateBsApi() {
		return new SelfgoodstemplateBsApi();
	}

	/*
	 * 创建AdstrategytemplateBsApi对象
	 */
	public AdstrategytemplateBsApi createAdstrategytemplateBsApi() {
		return new AdstrategytemplateBsApi();
	}

	/*
	 * 创建PersonsBsApi对象
	 */
	public PersonsBsApi createPersonsBsApi() {
		return new PersonsBsApi();
	}
}
