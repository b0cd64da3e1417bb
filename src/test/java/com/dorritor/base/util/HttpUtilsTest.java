/*
 * Drives HttpUtils against a com.sun HttpServer on the loopback interface with a system-chosen
 * port, pointing the GlobalInfo order, promotion and coupon addresses at it. The single handler
 * counts calls, records the raw query and the body, and replies 200 with whatever answer holds at
 * that moment. Each test sets answer before calling. The server is started and stopped around
 * every test, while the GlobalInfo fields stay static between tests.
 */
package com.dorritor.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.dorritor.base.bean.ServiceResponse;
import com.dorritor.base.bean.ServiceSession;
import com.dorritor.base.global.GlobalInfo;
import com.dorritor.base.util.HttpUtils.RemoteService;
import com.sun.net.httpserver.HttpServer;

/**
 * 总部中心由本机回环地址上的小HTTP服务代替，GlobalInfo 的中心地址指向它
 */
public class HttpUtilsTest {

	/**
	 * The bean the response data is converted into. It is public and static with getters and
	 * setters so it can be built from JSON.
	 */
	public static class Shop {
		private String shopCode;
		private String shopName;
		public String getShopCode() { return shopCode; }
		public void setShopCode(String shopCode) { this.shopCode = shopCode; }
		public String getShopName() { return shopName; }
		public void setShopName(String shopName) { this.shopName = shopName; }
	}

	private HttpServer server;
	/**
	 * Written by the server's handler thread and read by the test thread, hence the AtomicInteger
	 * and the volatile fields.
	 */
	private final AtomicInteger calls = new AtomicInteger();
	private volatile String answer;
	private volatile String lastQuery;
	private volatile String lastBody;
	private final ServiceSession session = new ServiceSession();

	@Before
	public void startCentre() throws IOException {
		// Port 0 lets the system pick a free port, and a backlog of 0 leaves the queue size to the
		// system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			calls.incrementAndGet();
			lastQuery = exchange.getRequestURI().getRawQuery();
			lastBody = read(exchange.getRequestBody());
			// The length is taken from the UTF-8 bytes rather than from the string, because the
			// answers contain multi-byte Chinese text.
			byte[] out = answer.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		GlobalInfo.ourl = base + "/order";
		GlobalInfo.purl = base + "/promotion";
		GlobalInfo.cpurl = base + "/coupon";
		session.setEnt_id(1);
		session.setShop_code("0101");
	}

	@After
	public void stopCentre() {
		server.stop(0);
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		// Reads in 1 KB chunks until read returns −1 at end of stream.
		for (int n; (n = in.read(b)) != -1;) {
			buf.write(b, 0, n);
		}
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void successConvertsObjectListAndString() {
		HttpUtils http = new HttpUtils();
		answer = "{\"returncode\":\"0\",\"data\":{\"shopCode\":\"0101\",\"shopName\":\"一号店\"}}";
		ServiceResponse resp = http.doPost(RemoteService.ORDER, "order.query", session, "{\"a\":1}", Shop.class, "", "");
		assertEquals("0", resp.getReturncode());
		assertEquals("一号店", ((Shop) resp.getData()).getShopName());
		assertEquals("{\"a\":1}", lastBody);
		// doPost sends an empty flowNo first in the query, and the JSON payload travels unchanged
		// as the body.
		assertEquals("flowNo=&ent_id=1&method=order.query&token=YOUR_TOKEN&shop_code=0101", lastQuery);

		answer = "{\"returncode\":\"0\",\"data\":[{\"shopCode\":\"0101\"},{\"shopCode\":\"0102\"}]}";
		// noFlowNoPost makes its own 32-hex-digit flowNo and adds noFlowNo=1, as the pattern below
		// checks. All service addresses point at the same server, so the coupon call reaches it
		// too.
		resp = http.noFlowNoPost(RemoteService.PROMOTION_COUPON, "coupon.list", session, "{}", Shop.class, "", "");
		List<?> shops = (List<?>) resp.getData();
		assertEquals("0102", ((Shop) shops.get(1)).getShopCode());
		assertTrue(lastQuery.matches("flowNo=[0-9a-f]{32}&ent_id=1&method=coupon.list&token=YOUR_TOKEN&shop_code=0101&noFlowNo=1"));

		// answer still holds the list from the previous step. With String.class, the data comes
		// back as its raw JSON text, and the flowNo passed in leads the query.
		resp = http.doPostForWorklog(RemoteService.POSMANAGER, "log.send", session, "{}", String.class, "", "", "F1");
		assertEquals("[{\"shopCode\":\"0101\"},{\"shopCode\":\"0102\"}]", resp.getData());
		assertTrue(lastQuery.startsWith("flowNo=F1&"));

		// doPostJson 把整个应答作为data
		answer = "{\"shopCode\":\"0103\"}";
		resp = http.doPostJson(session, RemoteService.ORDER, "{}", Shop.class, "", "");
		assertEquals("0103", ((Shop) resp.getData()).getShopCode());
		// 后厨打印：传入地址直接拼上method
		answer = "{\"returncode\":\"0\",\"data\":{\"shopCode\":\"0104\"}}";
		// The given address plus "/print" is the whole URL, so no query string is sent and
		// lastQuery is null.
		resp = http.backPrintDoPost(GlobalInfo.ourl, RemoteService.BACK_PRINT, "/print", session, "{}", Shop.class, "", "");
		assertEquals("0104", ((Shop) resp.getData()).getShopCode());
		assertEquals(null, lastQuery);
	}

	@Test
	public void fuseCodeIsRetriedThenAnswers404() {
		// A returncode of "100" is retried and ends as "404".
		answer = "{\"returncode\":\"100\",\"data\":\"fuse\"}";
		ServiceResponse resp = new HttpUtils().doPost(RemoteService.PROMOTION, "calc", session, "{}", Shop.class, "", "");
		assertEquals("404", resp.getReturncode());
		// 首次调用加3次重试
		assertEquals(4, calls.get());
	}

	@Test
	public void refusedConnectionAnswers60003() throws IOException {
		int port;
		// The port comes from a socket that is closed straight away, so nothing listens there and
		// connections are refused. Both doPost and doPostJson are expected to report "60003".
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		GlobalInfo.ourl = "http://127.0.0.1:" + port + "/order";
		HttpUtils http = new HttpUtils();
		ServiceResponse resp = http.doPost(RemoteService.ORDER, "order.query", session, "{}", Shop.class, "", "");
		assertEquals("60003", resp.getReturncode());
		assertEquals("60003", http.doPostJson(session, RemoteService.ORDER, "{}", Shop.class, "", "").getReturncode());
	}
}
