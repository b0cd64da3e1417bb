/*
 * Runs queries over one JDBC connection, opened on first use, and copies the current row of a
 * result into an object's fields or into an ordered map. Each query closes the statement and
 * result set left by the one before, so a caller must finish reading a result before calling
 * selectData again. resultSetClose drops the connection as well, and the next query reconnects. To
 * fill an object, findField picks a field for each column and convert reads the value as that
 * field's type.
 */
package com.dorritor.base.util.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 本地数据库查询：按驱动类名和JDBC地址打开连接，执行查询，并把结果行填入对象或Map。
 * 一个实例同一时间只持有一个结果集，新的查询会先关闭上一个结果集。
 */
public class Sqldb {

	/**
	 * The patterns are tried longest first because parse accepts trailing text: with yyyy-MM-dd
	 * first, 2020-01-01 10:00:00 would become midnight.
	 */
	private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

	private String driverClassName;
	private String url;
	private Connection conn;
	private PreparedStatement stmt;
	private ResultSet rs;

	public Sqldb(String driverClassName, String url) {
		this.driverClassName = driverClassName;
		this.url = url;
	}

	/**
	 * 执行查询语句，出错时返回null
	 */
	public ResultSet selectData(String sql) {
		return selectData(sql, Collections.emptyList());
	}

	/**
	 * 执行带参数(?)的查询语句，params 按顺序绑定，出错时返回null
	 */
	public ResultSet selectData(String sql, List<Object> params) {
		try {
			closeStatement();
			// The connection is opened on first use and kept for later queries.
			stmt = getConnection().prepareStatement(sql);
			for (int i = 0; i < params.size(); i++) {
				stmt.setObject(i + 1, params.get(i));
			}
			rs = stmt.executeQuery();
			return rs;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including loading the driver, is printed and turned into null, so
			// callers must check the result.
			return null;
		}
	}

	/**
	 * 把当前行的各列写入对象中同名的字段（列名与字段名相同，或去掉下划线后不分大小写相同，如 ph_key 与 phKey）
	 */
	public void getResultSetToObject(Object obj, ResultSet rs) throws SQLException, IllegalAccessException {
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			// Column labels are used rather than names, so an SQL alias chooses the field.
			Field field = findField(obj.getClass(), md.getColumnLabel(i));
			if (null == field) {
				continue;
			}
			Object value = convert(rs, i, field.getType());
			if (null != value) {
				field.setAccessible(true);
				field.set(obj, value);
			}
		}
	}

	/**
	 * 把当前行转为 列名->值 的Map，按列顺序
	 */
	public Map<String, Object> getResultSetToMap(ResultSet rs) throws SQLException {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		ResultSetMetaData md = rs.getMetaData();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			// A repeated label keeps its first position but takes the value of the last column
			// with that label.
			map.put(md.getColumnLabel(i), rs.getObject(i));
		}
		return map;
	}

	/**
	 * 关闭结果集、语句和连接
	 */
	public void resultSetClose() {
		closeStatement();
		try {
			if (null != conn) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		conn = null;
	}

	private Connection getConnection() throws ClassNotFoundException, SQLException {
		if (null == conn) {
			Class.forName(driverClassName);
			conn = DriverManager.getConnection(url);
		}
		return conn;
	}

	private void closeStatement() {
		try {
			if (null != rs) {
				rs.close();
			}
			if (null != stmt) {
				stmt.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// These are cleared even when close throws, so a broken handle is never reused.
		rs = null;
		stmt = null;
	}

	private static Field findField(Class<?> cls, String column) {
		String key = column.replace("_", "");
		Field similar = null;
		// Subclass fields are scanned before superclass fields. An exact name anywhere wins at
		// once; otherwise the first loose match found is used. For example, column ph_key takes
		// field ph_key if it exists, otherwise phKey.
		for (Class<?> c = cls; null != c && Object.class != c; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				// Static and final fields are never filled.
				if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
					continue;
				}
				if (f.getName().equals(column)) {
					return f;
				}
				if (null == similar && f.getName().replace("_", "").equalsIgnoreCase(key)) {
					similar = f;
				}
			}
		}
		return similar;
	}

	/**
	 * 按字段类型读取列值；空值(null或空串的数字/日期)返回null，字段保持原值
	 */
	private static Object convert(ResultSet rs, int col, Class<?> type) throws SQLException {
		Object value = rs.getObject(col);
		if (null == value) {
			return null;
		}
		if (String.class == type) {
			return rs.getString(col);
		}
		// Text that is blank after trimming counts as empty for numbers, booleans and dates.
		String text = value.toString().trim();
		if (StringUtils.isEmpty(text)) {
			return null;
		}
		if (Long.class == type || long.class == type) {
			// The value is parsed through BigDecimal, so text like 12.9 is accepted; longValue
			// then drops the fraction, giving 12.
			return new BigDecimal(text).longValue();
		}
		if (Integer.class == type || int.class == type) {
			return new BigDecimal(text).intValue();
		}
		if (Double.class == type || double.class == type) {
			return new BigDecimal(text).doubleValue();
		}
		if (BigDecimal.class == type) {
			return new BigDecimal(text);
		}
		if (Boolean.class == type || boolean.class == type) {
			// Any other text, such as 0 or Y, gives false.
			return "1".equals(text) || "true".equalsIgnoreCase(text);
		}
		if (Date.class == type) {
			// Numeric columns are taken as epoch milliseconds.
			if (value instanceof Number) {
				return new Date(((Number) value).longValue());
			}
			for (String pattern : DATE_PATTERNS) {
				try {
					return new SimpleDateFormat(pattern).parse(text);
				} catch (ParseException e) {
					// 换下一个格式
				}
			}
		}
		// Other field types, and dates that no pattern parses, give null.
		return null;
	}
}
