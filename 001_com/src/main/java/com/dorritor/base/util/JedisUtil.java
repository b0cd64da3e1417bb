/*
 * Wraps a Jedis connection pool for string values with optional expiry. Each operation borrows a
 * connection through getJedis, runs its command and closes it in a finally block to hand it back.
 * Errors are printed and turned into false, null or "" instead of being thrown. The no-argument
 * constructor leaves the pool null, so getResource throws, getJedis returns null and every
 * operation takes its no-connection branch.
 */
package com.dorritor.base.util;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

public class JedisUtil {
	private JedisPool jedispool;

	public JedisUtil(String ip, int port, int maxtotal, int maxidle, long maxwaitmillis) {
		JedisPoolConfig config = new JedisPoolConfig();
		// Each connection is validated as it leaves the pool.
		config.setTestOnBorrow(true);
		config.setMaxTotal(maxtotal);
		config.setMaxIdle(maxidle);
		config.setMaxWaitMillis(maxwaitmillis);
		// 24 * 1000 = 24000 ms is passed as the pool's timeout.
		this.jedispool = new JedisPool(config, ip, port, 24 * 1000);
	}

	public JedisUtil() {
	}

	private Jedis getJedis() {
		Jedis jedis = null;
		try {
			jedis = jedispool.getResource();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
		return jedis;
	}

	private void returnJedis(Jedis jedis) {
		if (null != jedis) {
			jedis.close();
		}
	}

	public <T> Boolean setObject(String key, Object obj, int timeout) {
		Jedis jedis = getJedis();
		if (jedis == null) {
			return false;
		}
		try {
			// obj must be a String; anything else throws ClassCastException, which is caught and
			// yields false. Expiry is a second command, so a timeout of 0 or less, such as the -1
			// from the two-argument overload, leaves the key without one.
			jedis.set(key, (String) obj);
			if (timeout > 0) {
				jedis.expire(key.getBytes(), timeout);
			}
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			returnJedis(jedis);
		}
		return false;
	}

	public <T> Boolean setObject(String key, Object obj) {
		return setObject(key, obj, -1);
	}

	public String getObject(String key) {
		// Returns null when there is no connection or the key is missing, and "" only when get
		// throws.
		String obj = "";
		Jedis jedis = getJedis();
		if (jedis == null) {
			return null;
		}
		try {
			obj = jedis.get(key);
		} catch (Exception ex) {
			ex.printStackTrace();
			return obj;
		} finally {
			returnJedis(jedis);
		}
		return obj;
	}

	public String getObject(String key, int timeout) {
		String str = "";
		Jedis jedis = getJedis();
		if (null == jedis) {
			// No connection gives null, as in getObject(String).
			return null;
		}
		try {
			// Expiry is reset before the read, so each read with timeout > 0 extends the key's
			// life.
			if (timeout > 0) {
				jedis.expire(key, timeout);
			}
			Object obj = jedis.get(key);
			str = (String) obj;
		} catch (Exception ex) {
			ex.printStackTrace();
			return str;
		} finally {
			returnJedis(jedis);
		}
		return str;
	}

	public Boolean isExists(String key) {
		Jedis jedis = getJedis();
		if (jedis == null) {
			return false;
		}
		try {
			return jedis.exists(key);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			returnJedis(jedis);
		}
		return false;
	}

	public Boolean delObject(String key) {
		Jedis jedis = getJedis();
		if (null == jedis) {
			return false;
		}
		try {
			jedis.del(key);
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		} finally {
			returnJedis(jedis);
		}
		// Returns true even when the key did not exist.
		return true;
	}
}
