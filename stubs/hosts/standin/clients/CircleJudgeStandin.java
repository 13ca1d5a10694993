package standin.clients;

import com.solbetix.base.ws.circlejudge.service.JudgeParameter;
import com.solbetix.base.ws.circlejudge.service.JudgeResult;
import com.solbetix.util.MapUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.AxisHost;

/**
 * Stands in for the circle-judge service (setting LOCATION_CIRCLEJUDGE_URL) that
 * base.ws.TestCircleJudge calls. It holds the last known position of each number (put, or main's
 * number=longitude,latitude arguments); getCircleJudge answers one JudgeResult per number of
 * locnums: "1" when the great-circle distance from (longitude, latitude) is at most radius metres,
 * "0" when farther, "-1" when the number's position is unknown.
 */
public class CircleJudgeStandin {

	private static final String NS = "http://service.circlejudge.ws.base.solbetix.com";
	private static final Map<String, double[]> positions = new ConcurrentHashMap<String, double[]>();

	public JudgeResult[] getCircleJudge(JudgeParameter parameter) {
		double lon = Double.parseDouble(parameter.getLongitude());
		double lat = Double.parseDouble(parameter.getLatitude());
		double radius = Double.parseDouble(parameter.getRadius());
		String[] nums = parameter.getLocnums().split(",");
		JudgeResult[] results = new JudgeResult[nums.length];
		for (int i = 0; i < nums.length; i++) {
			double[] p = positions.get(nums[i].trim());
			results[i] = new JudgeResult();
			results[i].setResult(p == null ? "-1" : MapUtil.getDistance(lat, lon, p[1], p[0]) * 1000 <= radius ? "1" : "0");
		}
		return results;
	}

	/** records the last known position of a number */
	public static void put(String num, double longitude, double latitude) {
		positions.put(num, new double[] { longitude, latitude });
	}

	public static HttpServer start(int port) throws IOException {
		return AxisHost.start(port, "<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\""
				+ " xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\" xmlns:ns=\"" + NS + "\">"
				+ "<service name=\"CircleJudge\" provider=\"java:RPC\">"
				+ "<namespace>http://localhost:8080/ictjc/services/CircleJudge</namespace>"
				+ "<parameter name=\"className\" value=\"" + CircleJudgeStandin.class.getName() + "\"/>"
				+ "<parameter name=\"allowedMethods\" value=\"getCircleJudge\"/>"
				+ "<beanMapping qname=\"ns:JudgeParameter\" languageSpecificType=\"java:" + JudgeParameter.class.getName() + "\"/>"
				+ "<beanMapping qname=\"ns:JudgeResult\" languageSpecificType=\"java:" + JudgeResult.class.getName() + "\"/>"
				+ "<arrayMapping qname=\"ns:ArrayOfJudgeResult\" languageSpecificType=\"java:" + JudgeResult.class.getName()
				+ "[]\" innerType=\"ns:JudgeResult\" encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"/>"
				+ "</service></deployment>");
	}

	/** args: [port (default 19951)] [number=longitude,latitude ...] */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 19951;
		for (int i = 1; i < args.length; i++) {
			String[] kv = args[i].split("=");
			String[] ll = kv[1].split(",");
			put(kv[0], Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
		}
		start(port);
		System.out.println("circle-judge stand-in on http://localhost:" + port + "/services/CircleJudge");
	}
}
