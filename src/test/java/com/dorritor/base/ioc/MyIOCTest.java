package com.dorritor.base.ioc;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class MyIOCTest {

	/**
	 * A component beside MyModeIOC in the scanned package, with a field for MyIOC to fill.
	 */
	@MyComponent
	static class Holder {
		@MyAutowired
		MyModeIOC mode;
	}

	@Test
	public void createsComponentsOnceInjectsByTypeAndLooksUpByName() {
		// Beans are looked up by fully qualified class name.
		MyModeIOC mode = (MyModeIOC) MyIOC.getBean("com.dorritor.base.ioc.MyModeIOC");
		Holder holder = (Holder) MyIOC.getBean(Holder.class.getName());
		// The injected field holds the same instance getBean returns, so each component class is
		// created only once.
		assertSame(mode, holder.mode);
		// The bean factory map is keyed by class name.
		assertSame(holder, MyIOC.getBeanFactory().get(Holder.class.getName()));
		// not a component, and no such class
		assertNull(MyIOC.getBean(MyIOCTest.class.getName()));
		assertNull(MyIOC.getBean("com.dorritor.base.ioc.Missing"));
	}
}
