/*
 * Checks that InitCustomLocalize.getDefault picks a module by name, returning the base class for
 * an empty or null name and null for an unknown one. Also checks that TestServiceImpl reads the
 * first name from a SQLite file at a fixed path.
 */
package com.calnotor.business.ref;

import com.calnotor.business.localize.WSLF.WSLF_InitCustomLocalize;
import com.calnotor.business.service.impl.TestServiceImpl;
import org.junit.Test;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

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
		// deletes only the file and the folders this test made (D:/server/sqlites, D:/server, D:)
		List<File> created = new ArrayList<>();
		// Only ancestors that do not exist yet are recorded, nearest first, so the finally block
		// deletes each folder after the things inside it.
		for (File dir = db.getParentFile(); null != dir && !dir.exists(); dir = dir.getParentFile()) {
			created.add(dir);
		}
		db.getParentFile().mkdirs();
		try {
			try (Connection conn = DriverManager.getConnection("jdbc:sqlite:" + db.getPath());
					Statement st = conn.createStatement()) {
				st.executeUpdate("create table test (name varchar(20))");
				// Two rows are inserted, so the expected value shows that the first one is read.
				st.executeUpdate("insert into test values ('first'), ('second')");
			}
			assertEquals("first", new TestServiceImpl().getTestName("any"));
		} finally {
			// Cleanup runs even when the assertion fails.
			db.delete();
			for (File dir : created) {
				dir.delete();
			}
		}
	}
}
