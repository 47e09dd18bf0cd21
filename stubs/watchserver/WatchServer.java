/*
 * Stand-in for the watch platform's server, which commands the children's watches and sends the
 * captcha SMS; it cannot be had here. This plain HTTP server on 127.0.0.1 keeps users and watches
 * in memory, seeded from a JSON file, and answers the app's requests (shared/API.md) from that
 * state. The watches themselves are not simulated: their reports are what the seed holds, and a
 * config change is only stored. The captcha SMS is printed on the console.
 */
package watchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server. Codes: "10000" success (bind_device: "1"); 10101 wrong phone or password; 10301
 * phone already registered, 10302 wrong captcha, 10303 bad password (register); 10601, 10602,
 * 10603 the same for reset_password; 10701 phone registered; 20301 bad token; 20302 watch unknown
 * or not the user's. A password is 6 to 20 characters.
 */
public class WatchServer {
	private static final List<String> FUNCTIONS = Arrays.asList("get_userInfo", "bind_device", "show_device", "update_device",
			"update_device_config", "show_tracking", "show_history", "voice_file_list", "send_voice_file", "baby_health_info",
			"flower_reward");
	private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
	private final HttpServer http;
	private final JSONObject users = new JSONObject();
	private final JSONObject devices = new JSONObject();
	private final Map<String, String> tokens = new HashMap<>();
	private final Map<String, String> captchas = new HashMap<>();
	private final Map<String, byte[]> files = new HashMap<>();
	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	private final Random random = new Random();

	private WatchServer(int port, String seedFile) throws IOException {
		try {
			JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
			JSONArray list = seed.getJSONArray("users");
			for (int i = 0; i < list.length(); i++) {
				users.put(list.getJSONObject(i).getString("mobile"), list.getJSONObject(i));
			}
			JSONObject seedDevices = seed.getJSONObject("devices");
			for (Iterator<String> ids = seedDevices.keys(); ids.hasNext();) {
				String id = ids.next();
				devices.put(id, load(id, seedDevices.getJSONObject(id)));
			}
		} catch (JSONException e) {
			throw new IOException("bad seed " + seedFile, e);
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public static WatchServer start(int port, String seedFile) throws IOException {
		return new WatchServer(port, seedFile);
	}

	public void stop() {
		http.stop(0);
	}

	public synchronized JSONObject device(String deviceId) {
		return devices.optJSONObject(deviceId);
	}

	public synchronized JSONObject user(String mobile) {
		return users.optJSONObject(mobile);
	}

	public synchronized String captcha(String mobile) {
		return captchas.get(mobile);
	}

	public List<String> requests() {
		synchronized (requests) {
			return new ArrayList<>(requests);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("watch server on http://127.0.0.1:" + args[0]);
	}

	/** Turns the seed's day offsets into dates and moves the voice bytes to their urls. */
	private JSONObject load(String id, JSONObject device) throws JSONException {
		for (String key : new String[] { "tracks", "health" }) {
			JSONObject byDay = device.getJSONObject(key), dated = new JSONObject();
			for (Iterator<String> days = byDay.keys(); days.hasNext();) {
				String day = days.next();
				dated.put(relative(day + " ").trim(), byDay.get(day));
				if (key.equals("tracks")) {
					relativeTimes(byDay.getJSONArray(day), "time");
				}
			}
			device.put(key, dated);
		}
		relativeTimes(device.getJSONArray("history"), "time_stamp");
		JSONArray voices = device.getJSONArray("voices");
		relativeTimes(voices, "time");
		for (int i = 0; i < voices.length(); i++) {
			JSONObject voice = voices.getJSONObject(i);
			voice.put("url", "voices/" + id + "/" + (i + 1) + ".amr");
			files.put(voice.getString("url"), Base64.getDecoder().decode((String) voice.remove("content")));
		}
		return device;
	}

	private static void relativeTimes(JSONArray items, String key) throws JSONException {
		for (int i = 0; i < items.length(); i++) {
			items.getJSONObject(i).put(key, relative(items.getJSONObject(i).getString(key)));
		}
	}

	/** "-1 09:00:00" becomes yesterday's date and the time; other texts stay. */
	private static String relative(String text) {
		int space = text.indexOf(' ');
		if (space < 0 || !text.substring(0, space).matches("-?\\d{1,4}")) {
			return text;
		}
		return LocalDate.now().plusDays(Integer.parseInt(text.substring(0, space))) + text.substring(space);
	}

	private void handle(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		boolean multipart = type.startsWith("multipart/");
		String text = new String(body, StandardCharsets.UTF_8);
		requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
				+ (multipart ? " " + body.length + " bytes" : text.isEmpty() ? "" : " " + text));
		int status = 200;
		byte[] out;
		String outType = "application/json; charset=utf-8";
		synchronized (this) {
			try {
				JSONObject params = !multipart && text.trim().startsWith("{") ? new JSONObject(text) : new JSONObject();
				query(query, params);
				JSONObject answer = answer(path, params, body, type);
				if (answer != null) {
					out = answer.toString().getBytes(StandardCharsets.UTF_8);
				} else if (exchange.getRequestMethod().equals("GET") && files.containsKey(path.substring(1))) {
					out = files.get(path.substring(1));
					outType = "audio/amr";
				} else {
					status = 404;
					out = result("404", "not found").toString().getBytes(StandardCharsets.UTF_8);
				}
			} catch (Exception e) {
				status = 500;
				out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
				outType = "text/plain; charset=utf-8";
			}
		}
		exchange.getResponseHeaders().set("Content-Type", outType);
		exchange.sendResponseHeaders(status, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	/** Adds the pairs of the query "a=1&b=2" to params, keeping those already there. */
	private static void query(String text, JSONObject params) throws JSONException {
		for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
			String[] kv = pair.split("=", 2);
			String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
			if (!params.has(key)) {
				params.put(key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
	}

	private static JSONObject result(String code, String msg) throws JSONException {
		return new JSONObject().put("code", code).put("msg", msg);
	}

	private static boolean goodPassword(String password) {
		return password.length() >= 6 && password.length() <= 20;
	}

	private boolean captchaMatches(JSONObject p) {
		String sent = captchas.get(p.optString("mobile"));
		return sent != null && sent.equals(p.optString("captcha"));
	}

	/** The answer to one request, or null for an unknown path. */
	private JSONObject answer(String path, JSONObject p, byte[] body, String type) throws Exception {
		String mobile = p.optString("mobile");
		JSONObject user = users.optJSONObject(mobile);
		switch (path) {
		case "/auths/send_captcha":
			String code = String.format("%06d", random.nextInt(1000000));
			captchas.put(mobile, code);
			System.out.println("SMS to " + mobile + ": 验证码 " + code);
			return result("10000", "验证码发送成功");
		case "/auths/is_registered":
			return user != null ? result("10701", "手机号已经注册") : result("10000", "手机号未注册");
		case "/auths/register":
			if (user != null) {
				return result("10301", "手机号已注册");
			} else if (!captchaMatches(p)) {
				return result("10302", "验证码错误");
			} else if (!goodPassword(p.optString("password"))) {
				return result("10303", "密码格式错误");
			}
			JSONArray owned = new JSONArray();
			String device = p.optString("device").trim();
			if (!device.isEmpty()) {
				owned.put(device);
				watch(device, "");
			}
			users.put(mobile, new JSONObject().put("mobile", mobile).put("password", p.optString("password"))
					.put("name", mobile).put("devices", owned));
			return result("10000", "注册成功");
		case "/auths/reset_password":
			if (user == null) {
				return result("10601", "手机号未注册");
			} else if (!captchaMatches(p)) {
				return result("10602", "验证码错误");
			} else if (!goodPassword(p.optString("password"))) {
				return result("10603", "密码格式错误");
			}
			user.put("password", p.optString("password"));
			return result("10000", "密码修改成功");
		case "/auths/login":
			if (user == null || !user.getString("password").equals(p.optString("password"))) {
				return result("10101", "手机号或密码错误");
			}
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.put(token, mobile);
			return result("10000", "登录成功").put("token", token);
		}
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (!path.equals("/functions/" + name) || !FUNCTIONS.contains(name)) {
			return null;
		}
		// The voice requests carry the phone instead of a token.
		if (!name.equals("voice_file_list") && !name.equals("send_voice_file")) {
			user = users.optJSONObject(String.valueOf(tokens.get(p.optString("token"))));
		}
		if (user == null) {
			return result("20301", "Token错误");
		}
		if (name.equals("get_userInfo")) {
			JSONArray list = new JSONArray();
			JSONArray ids = user.getJSONArray("devices");
			for (int i = 0; i < ids.length(); i++) {
				JSONObject info = devices.getJSONObject(ids.getString(i)).getJSONObject("device_info");
				list.put(new JSONObject().put("deviceId", ids.getString(i)).put("state", info.optString("state", "0"))
						.put("deviceName", info.optString("device_name")).put("deviceMobile", info.optString("mobile")));
			}
			JSONObject person = new JSONObject().put("name", user.getString("name")).put("mobile", user.getString("mobile"))
					.put("password", user.getString("password"));
			return result("10000", "查询成功").put("data", new JSONObject().put("personInfo", person).put("devices", list));
		}
		String id = p.optString("deviceId", p.optString("device"));
		if (name.equals("bind_device")) {
			if (id.isEmpty()) {
				return result("0", "请输入设备号");
			}
			watch(id, p.optString("devicemobile"));
			if (!contains(user.getJSONArray("devices"), id)) {
				user.getJSONArray("devices").put(id);
			}
			return result("1", "绑定成功");
		}
		JSONObject device = contains(user.getJSONArray("devices"), id) ? devices.optJSONObject(id) : null;
		if (device == null) {
			return result("20302", "设备信息有误");
		}
		switch (name) {
		case "show_device":
			return result("10000", "查询成功").put("device_info", device.getJSONObject("device_info"))
					.put("device_config", device.getJSONObject("device_config"));
		case "update_device":
			merge(p, device.getJSONObject("device_info"));
			return result("10000", "修改成功");
		case "update_device_config":
			merge(p, device.getJSONObject("device_config"));
			return result("10000", "设置成功");
		case "show_tracking":
			JSONObject tracks = device.getJSONObject("tracks"), data = new JSONObject();
			LocalDate end = LocalDate.parse(p.getString("end"), DAY);
			for (LocalDate day = LocalDate.parse(p.getString("begin"), DAY); !day.isAfter(end); day = day.plusDays(1)) {
				JSONArray points = tracks.optJSONArray(day.toString());
				data.put(day.toString(), points == null ? new JSONArray() : points);
			}
			return result("10000", "查询成功").put("data", data);
		case "show_history":
			return result("10000", "查询成功").put("data", page(device.getJSONArray("history"), p));
		case "voice_file_list":
			JSONArray voices = device.getJSONArray("voices");
			int limit = Math.max(1, p.optInt("record_limit", 8));
			return result("10000", "查询成功").put("max_page", Math.max(1, (voices.length() + limit - 1) / limit))
					.put("data", page(voices, p));
		case "send_voice_file":
			byte[] voice = part(body, type, "voice");
			if (voice == null) {
				return result("10001", "没有语音文件");
			}
			String url = "voices/" + id + "/" + (device.getJSONArray("voices").length() + 1) + ".amr";
			files.put(url, voice);
			String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			device.getJSONArray("voices").put(new JSONObject().put("type", "send").put("url", url).put("time", now));
			return result("10000", "发送成功");
		case "baby_health_info":
			LocalDate from = LocalDate.parse(p.getString("beginTime"), DAY), to = LocalDate.parse(p.getString("endTime"), DAY);
			String[] keys = { "step", "move_calorie", "move_distance", "turn" };
			double[] sums = new double[keys.length];
			JSONObject health = device.getJSONObject("health");
			for (Iterator<String> days = health.keys(); days.hasNext();) {
				String day = days.next();
				LocalDate date = LocalDate.parse(day);
				for (int i = 0; i < keys.length && !date.isBefore(from) && !date.isAfter(to); i++) {
					sums[i] += health.getJSONObject(day).optDouble(keys[i], 0);
				}
			}
			JSONObject figures = new JSONObject();
			for (int i = 0; i < keys.length; i++) {
				figures.put(keys[i], sums[i] == Math.rint(sums[i]) ? (Object) (long) sums[i] : (Object) sums[i]);
			}
			return result("10000", "查询成功").put("data", figures);
		case "flower_reward":
			device.put("flowers", device.optInt("flowers") + p.optInt("flower"));
			return result("10000", "奖励成功");
		}
		return null;
	}

	/**
	 * Makes the watch when the platform does not know it yet, with every key that show_device's
	 * readers take, empty or off; the work mode is normal, one that the settings screen lists.
	 */
	private void watch(String id, String mobile) throws JSONException {
		if (!devices.has(id)) {
			JSONObject info = new JSONObject().put("device_id", id).put("mobile", mobile);
			JSONObject config = new JSONObject().put("sos", new JSONArray(Arrays.asList("", "", ""))).put("workMode", "1")
					.put("electronicFence", new JSONObject().put("center", "").put("radius", ""));
			for (String key : new String[] { "device_name", "sex", "birth", "weight", "height" }) {
				info.put(key, "");
			}
			for (String key : new String[] { "babyPhoneNumber", "freeTime", "schoolPositioning", "weekendPositioning", "remindInfo" }) {
				config.put(key, new JSONArray());
			}
			for (String key : new String[] { "lowPowerWarning", "sosWarning", "watch_keypad" }) {
				config.put(key, "0");
			}
			devices.put(id, new JSONObject().put("device_info", info).put("device_config", config).put("tracks", new JSONObject())
					.put("history", new JSONArray()).put("health", new JSONObject()).put("voices", new JSONArray()).put("flowers", 0));
		}
	}

	private static boolean contains(JSONArray array, String value) {
		for (int i = 0; i < array.length(); i++) {
			if (array.optString(i).equals(value)) {
				return true;
			}
		}
		return false;
	}

	/** Copies the posted keys, all but the watch and the token, into target. */
	private static void merge(JSONObject posted, JSONObject target) throws JSONException {
		for (Iterator<String> keys = posted.keys(); keys.hasNext();) {
			String key = keys.next();
			if (!key.equals("device") && !key.equals("deviceId") && !key.equals("token")) {
				target.put(key, posted.get(key));
			}
		}
	}

	/** One page (page_num from 1, record_limit long) of items, newest (last stored) first. */
	private static JSONArray page(JSONArray items, JSONObject p) throws JSONException {
		int limit = Math.max(1, p.optInt("record_limit", 10));
		int first = items.length() - 1 - (Math.max(1, p.optInt("page_num", 1)) - 1) * limit;
		JSONArray page = new JSONArray();
		for (int i = first; i >= 0 && i > first - limit; i--) {
			page.put(items.get(i));
		}
		return page;
	}

	/** The bytes of the named part of a multipart/form-data body, or null. */
	private static byte[] part(byte[] body, String type, String name) {
		int at = type.indexOf("boundary=");
		if (at < 0) {
			return null;
		}
		String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
			int headEnd = part.indexOf("\r\n\r\n");
			if (headEnd > 0 && part.substring(0, headEnd).contains("name=\"" + name + "\"") && part.endsWith("\r\n")) {
				return part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
			}
		}
		return null;
	}
}
