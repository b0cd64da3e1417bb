/*
 * Sends one POST with a UTF-8 JSON body over HttpURLConnection and returns the whole response body
 * decoded as UTF-8.
 */
package com.dorritor.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 以POST发送报文体(UTF-8 JSON)，返回应答正文
 */
public class Http {

	/**
	 * @param url       请求地址
	 * @param body      报文体
	 * @param timeout   连接与读取超时(毫秒)
	 * @param keepAlive false时请求完即关闭连接
	 * @return 应答正文；HTTP状态非200时抛IOException
	 */
	public String httpPostData(String url, String body, int timeout, boolean keepAlive) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			conn.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
			// A null body is sent as an empty body.
			byte[] data = (null == body ? "" : body).getBytes(StandardCharsets.UTF_8);
			// The body is written and the stream closed before getResponseCode, which then waits
			// for the server's reply.
			try (OutputStream out = conn.getOutputStream()) {
				out.write(data);
			}
			int status = conn.getResponseCode();
			// Any status other than 200, including 201 or 204, is treated as a failure.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("请求返回状态非200：" + status + " " + url);
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				byte[] b = new byte[4096];
				for (int n; (n = in.read(b)) != -1;) {
					buf.write(b, 0, n);
				}
				// Bytes are gathered first and decoded once, so a multibyte character split across
				// two 4096-byte reads is not broken.
				return new String(buf.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs on every path, including timeouts and the non-200 exception.
			conn.disconnect();
		}
	}
}
