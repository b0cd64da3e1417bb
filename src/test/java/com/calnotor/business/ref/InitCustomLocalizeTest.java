package com.calnotor.business.ref;

import com.calnotor.business.localize.WSLF.WSLF_InitCustomLocalize;
import com.calnotor.business.service.impl.TestServiceImpl;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Comparator;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class InitCustomLocalizeTest {

	@Test
	public void loadsModuleByNameAndDefaultsWithoutOne() {
		assertTrue(InitCustomLocalize.getDefault("WSLF") instanceof WSLF_InitCustomLocalize);
		assertEquals(InitCustomLocalize.class, InitCustomLocalize.getDefault("").getClass());
		assertEquals(InitCustomLocalize.class, InitCustomLocalize.getDefault(null).getClass());
		assertNull(InitCustomLocalize.getDefault("A"));
	}

	/**
	 * TestServiceImpl's URL names D:/server/sqlites/posdbnew.db3, which here is a path under the
	 * working folder.
	 */
	@Test
	public void testServiceReadsTheFirstNameFromItsDatabaseFile() throws Exception {
		File db = new File("D:/server/sqlites/posdbnew.db3");
		db.getParentFile().mkdirs();
		try {
			try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + db.getPath());
					Statement st = conn.createStatement()) {
				st.executeUpdate("create table test (name varchar(20))");
				st.executeUpdate("insert into test values ('first'), ('second')");
			}
			assertEquals("first", new TestServiceImpl().getTestName("any"));
		} finally {
			try (Stream<Path> paths = Files.walk(new File("D:").toPath())) {
				paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
			}
		}
	}
}
