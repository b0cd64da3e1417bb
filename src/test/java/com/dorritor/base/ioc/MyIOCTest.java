package com.dorritor.base.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MyIOCTest {

	/**
	 * 测试类路径下同包的组件，验证@MyAutowired注入
	 */
	@MyComponent
	public static class Holder {
		@MyAutowired
		private MyModeIOC mode;
	}

	@Test
	public void createsInjectsAndServesBeansByClassName() {
		MyModeIOC mode = (MyModeIOC) MyIOC.getBean("com.dorritor.base.ioc.MyModeIOC");
		mode.setName("et");
		mode.setAge("20");
		assertEquals("name:et,age:20", mode.getNameAndAge());
		assertSame(mode, MyIOC.getBeanFactory().get(MyModeIOC.class.getName()));

		Holder holder = (Holder) MyIOC.getBean(Holder.class.getName());
		assertSame(mode, holder.mode);
		assertNull(MyIOC.getBean("com.dorritor.base.ioc.NoSuchBean"));
	}
}
