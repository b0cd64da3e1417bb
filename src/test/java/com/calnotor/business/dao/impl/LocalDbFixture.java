/*
 * create builds the schema, writes the settings files and then runs initLocalConfig, so the
 * configuration it loads points at the freshly built database. Setup fails if that load reports an
 * error. The public url lets tests open their own connections, and insert opens a new connection
 * for every row.
 */
package com.calnotor.business.dao.impl;

import com.alibaba.fastjson.JSONObject;
import com.dorritor.base.config.ApiBaseConfig;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Scanner;

/**
 * Test fixture: a settings folder and a SQLite database in the given folder. The database is built
 * from the shipped db/schema.sql, the table routing is the shipped config/process.properties, and
 * ApiBaseConfig.initLocalConfig loads the folder as the till does at start, so DAOs reach the
 * database through LocalDbTools.
 */
public class LocalDbFixture {

	public final File dir;
	public final String url;

	private LocalDbFixture(File dir) {
		this.dir = dir;
		this.url = "jdbc:sqlite:" + new File(dir, "pos.db").getAbsolutePath();
	}

	public static LocalDbFixture create(File dir) throws Exception {
		LocalDbFixture fixture = new LocalDbFixture(dir);
		String schema;
		try (InputStream in = LocalDbFixture.class.getResourceAsStream("/db/schema.sql")) {
			// The \A delimiter makes the whole stream a single token.
			schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		}
		try (Connection conn = DriverManager.getConnection(fixture.url); Statement st = conn.createStatement()) {
			// Whole-line -- comments are removed before splitting on semicolons, so a semicolon
			// inside a comment cannot cut a statement in two. Empty pieces, such as the tail after
			// the last semicolon, are skipped.
			for (String sql : schema.replaceAll("(?m)^--.*$", "").split(";")) {
				if (!sql.trim().isEmpty()) {
					st.executeUpdate(sql);
				}
			}
		}
		// The log and file paths point inside the given folder.
		write(dir, "application.yml", "purl: http://127.0.0.1:8081/\nourl: http://127.0.0.1:8082/\nzrxSignKey:\n"
				+ "logPath: " + new File(dir, "logs").getAbsolutePath() + "\nfilePath: " + dir.getAbsolutePath() + "\n");
		// This is a relative path, resolved against the working folder the tests run in.
		Files.copy(Paths.get("config/process.properties"), new File(dir, "process.properties").toPath());
		write(dir, "application-datasources.yml", "datasources.dynamic.dataSource.driverClassName: org.sqlite.JDBC\n"
				+ "datasources.dynamic.dataSource.url: " + fixture.url + "\n");
		JSONObject ret = new ApiBaseConfig().initLocalConfig(dir.getAbsolutePath());
		if (0 != ret.getIntValue("retflag")) {
			throw new IllegalStateException("initLocalConfig: " + ret.getString("retmsg"));
		}
		return fixture;
	}

	/**
	 * Inserts one row: insert("shop", "shopCode", "M1", "shopName", "Store 1").
	 */
	public void insert(String table, Object... columnsAndValues) throws Exception {
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			// insert("shop", "shopCode", "M1", "shopName", "Store 1") yields insert into shop
			// (shopCode,shopName) values (?,?).
			cols.append(i == 0 ? "" : ",").append(columnsAndValues[i]);
			marks.append(i == 0 ? "?" : ",?");
		}
		try (Connection conn = DriverManager.getConnection(url);
				PreparedStatement ps = conn.prepareStatement("insert into " + table + " (" + cols + ") values (" + marks + ")")) {
			for (int i = 1; i < columnsAndValues.length; i += 2) {
				// The value at odd index i binds to parameter i/2+1, so index 1 goes to parameter
				// 1 and index 3 to parameter 2.
				ps.setObject(i / 2 + 1, columnsAndValues[i]);
			}
			ps.executeUpdate();
		}
	}

	private static void write(File dir, String name, String text) throws Exception {
		Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
