package standin.sms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the SMGP 3.0 SMS gateway (ISMG) that sms/smgp/SMGPMsgClient connects to
 * (common.properties SMGW_IP/SMGW_PORT). Checks the Login authenticator against its account and
 * shared secret, accepts Submits (joining concatenated segments, answering each with a MsgID and
 * sending a status report when one is asked for), answers Active_Test and Exit, and pushes uplink
 * messages as Deliver to every logged-in link.
 * Prints one line per accepted message and per status report it sends.
 */
public class SmgpGateway {
	public static final int DEFAULT_PORT = 19600;
	private static final int STATUS_AUTH_FAILED = 21;

	/** One accepted short message: source, destination and decoded text. */
	public static class Message {
		public final String src, dest, text;

		Message(String src, String dest, String text) {
			this.src = src;
			this.dest = dest;
			this.text = text;
		}
	}

	private final ServerSocket server;
	private final String account, password;
	private final List<Message> submitted = new CopyOnWriteArrayList<Message>();
	private final List<Link> links = new CopyOnWriteArrayList<Link>();
	private final Map<String, byte[][]> segments = new HashMap<String, byte[][]>();
	private int msgSeq = 0;

	private SmgpGateway(int port, String account, String password) throws IOException {
		this.server = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
		this.account = account;
		this.password = password;
	}

	public static SmgpGateway start(int port, String account, String password) throws IOException {
		final SmgpGateway g = new SmgpGateway(port, account, password);
		Thread t = new Thread("smgp-gateway") {
			public void run() {
				while (!g.server.isClosed()) {
					try {
						new Link(g, g.server.accept()).start();
					} catch (IOException e) {
						// closed
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return g;
	}

	/** Messages accepted so far, in order. */
	public List<Message> submitted() {
		return Collections.unmodifiableList(submitted);
	}

	/** Sends an uplink message (GBK, MsgFormat 15) from phone to spNum on every logged-in link. */
	public int deliver(String phone, String spNum, String text) throws IOException {
		byte[] content = text.getBytes("GBK");
		int n = 0;
		for (Link l : links) {
			if (l.loggedIn) {
				l.sendDeliver(0, 15, phone, spNum, content);
				n++;
			}
		}
		return n;
	}

	private synchronized byte[] nextMsgId() {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		String t = new SimpleDateFormat("MMddHHmm").format(new Date());
		b.write(0x01); // gateway code
		b.write(0x00);
		for (int i = 0; i < 4; i++) b.write(Integer.parseInt(t.substring(i * 2, i * 2 + 2)));
		int s = ++msgSeq;
		b.write(s >>> 24); b.write(s >>> 16); b.write(s >>> 8); b.write(s);
		return b.toByteArray();
	}

	private static String hex(byte[] b) {
		StringBuilder s = new StringBuilder();
		for (byte x : b) s.append(String.format("%02x", x & 0xff));
		return s.toString();
	}

	private static String text(DataInputStream in, int length) throws IOException {
		byte[] b = new byte[length];
		in.readFully(b);
		int n = 0;
		while (n < length && b[n] != 0) n++;
		return new String(b, 0, n, "US-ASCII");
	}

	private static byte[] fixed(String s, int length) throws IOException {
		byte[] r = new byte[length];
		byte[] v = s.getBytes("US-ASCII");
		System.arraycopy(v, 0, r, 0, Math.min(v.length, length));
		return r;
	}

	private static String decode(byte[] content, int format) throws IOException {
		return new String(content, format == 8 ? "UTF-16BE" : format == 15 ? "GBK" : "ISO8859-1");
	}

	/** One client connection. */
	private static class Link extends Thread {
		final SmgpGateway g;
		final Socket socket;
		final DataOutputStream out;
		volatile boolean loggedIn;
		int seq = 0;

		Link(SmgpGateway g, Socket socket) throws IOException {
			this.g = g;
			this.socket = socket;
			this.out = new DataOutputStream(socket.getOutputStream());
			setDaemon(true);
		}

		public void run() {
			g.links.add(this);
			try {
				DataInputStream in = new DataInputStream(socket.getInputStream());
				while (true) {
					int length = in.readInt();
					int requestId = in.readInt();
					int seqId = in.readInt();
					byte[] body = new byte[length - 12];
					in.readFully(body);
					DataInputStream b = new DataInputStream(new ByteArrayInputStream(body));
					if (requestId == 0x1) {
						login(b, seqId);
					} else if (requestId == 0x2 && loggedIn) {
						submit(b, seqId);
					} else if (requestId == 0x80000003) {
						// Deliver_Resp: acknowledged, nothing to answer
					} else if (requestId == 0x4) {
						write(0x80000004, seqId, new byte[0]);
					} else if (requestId == 0x6) {
						write(0x80000006, seqId, new byte[0]);
						break;
					}
				}
			} catch (IOException e) {
				// link closed
			} finally {
				g.links.remove(this);
				try {
					socket.close();
				} catch (IOException e) {
					// already closed
				}
			}
		}

		private void login(DataInputStream b, int seqId) throws IOException {
			String clientId = text(b, 8);
			byte[] auth = new byte[16];
			b.readFully(auth);
			b.readUnsignedByte(); // LoginMode
			String timeStamp = String.format("%010d", b.readInt());
			byte[] expected;
			try {
				ByteArrayOutputStream a = new ByteArrayOutputStream();
				a.write(clientId.getBytes("US-ASCII"));
				a.write(new byte[7]);
				a.write(g.password.getBytes("US-ASCII"));
				a.write(timeStamp.getBytes("US-ASCII"));
				expected = MessageDigest.getInstance("MD5").digest(a.toByteArray());
			} catch (java.security.NoSuchAlgorithmException e) {
				throw new IOException(e.toString());
			}
			int status = g.account.equals(clientId) && Arrays.equals(expected, auth) ? 0 : STATUS_AUTH_FAILED;
			loggedIn = status == 0;
			ByteArrayOutputStream r = new ByteArrayOutputStream();
			DataOutputStream rb = new DataOutputStream(r);
			rb.writeInt(status);
			// AuthenticatorServer is left as 16 zero bytes, whereas an SMGP 3.0 gateway fills it
			// with an MD5 digest over the status, the client's authenticator and the shared
			// secret. A client that checks this field would therefore reject the answer.
			rb.write(new byte[16]);
			rb.writeByte(0x30);
			write(0x80000001, seqId, r.toByteArray());
		}

		private void submit(DataInputStream b, int seqId) throws IOException {
			b.readUnsignedByte(); // MsgType
			int needReport = b.readUnsignedByte();
			b.readUnsignedByte(); // Priority
			text(b, 10); text(b, 2); text(b, 6); text(b, 6); // ServiceID, FeeType, FeeCode, FixedFee
			int format = b.readUnsignedByte();
			text(b, 17); text(b, 17); // ValidTime, AtTime
			String src = text(b, 21);
			text(b, 21); // ChargeTermID
			int count = b.readUnsignedByte();
			List<String> dests = new ArrayList<String>();
			for (int i = 0; i < count; i++) dests.add(text(b, 21));
			byte[] content = new byte[b.readUnsignedByte()];
			b.readFully(content);
			text(b, 8); // Reserve
			boolean udhi = false;
			while (b.available() >= 4) {
				int tag = b.readUnsignedShort();
				byte[] v = new byte[b.readUnsignedShort()];
				b.readFully(v);
				if (tag == 0x0002 && v.length == 1 && v[0] == 1) udhi = true;
			}
			byte[] msgId = g.nextMsgId();
			ByteArrayOutputStream r = new ByteArrayOutputStream();
			r.write(msgId);
			// Submit_Resp always carries Status 0 for a logged-in link, whatever the fees, service
			// id or numbers. A real SMGP gateway can refuse a Submit with a non-zero status.
			new DataOutputStream(r).writeInt(0);
			write(0x80000002, seqId, r.toByteArray());

			byte[] whole = content;
			if (udhi) {
				int headerLength = (content[0] & 0xff) + 1;
				String key = src + "/" + dests + "/" + content[headerLength - 3];
				int total = content[headerLength - 2] & 0xff, number = content[headerLength - 1] & 0xff;
				whole = null;
				synchronized (g.segments) {
					byte[][] parts = g.segments.get(key);
					if (parts == null) g.segments.put(key, parts = new byte[total][]);
					parts[number - 1] = Arrays.copyOfRange(content, headerLength, content.length);
					ByteArrayOutputStream all = new ByteArrayOutputStream();
					for (byte[] p : parts) {
						if (p == null) { all = null; break; }
						all.write(p);
					}
					if (all != null) {
						g.segments.remove(key);
						whole = all.toByteArray();
					}
				}
			}
			for (String dest : dests) {
				if (whole != null) {
					Message m = new Message(src, dest, decode(whole, format));
					g.submitted.add(m);
					System.out.println("SMGP submit " + m.src + " to " + m.dest + ": " + m.text);
				}
				if (needReport == 1) {
					String now = new SimpleDateFormat("yyMMddHHmm").format(new Date());
					// The report always says DELIVRD with err 000 and goes out right after the
					// Submit_Resp. A real gateway sends the report later, with the outcome it got
					// from the handset.
					String report = "id:" + hex(msgId) + " sub:001 dlvrd:001 submit date:" + now + " done date:" + now
							+ " stat:DELIVRD err:000";
					sendDeliver(1, 0, dest, src, report.getBytes("US-ASCII"));
					System.out.println("SMGP status report for " + dest + ": " + report);
				}
			}
		}

		void sendDeliver(int isReport, int format, String src, String dest, byte[] content) throws IOException {
			ByteArrayOutputStream r = new ByteArrayOutputStream();
			DataOutputStream rb = new DataOutputStream(r);
			rb.write(g.nextMsgId());
			rb.writeByte(isReport);
			rb.writeByte(format);
			rb.write(fixed(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), 14));
			rb.write(fixed(src, 21));
			rb.write(fixed(dest, 21));
			rb.writeByte(content.length);
			rb.write(content);
			rb.write(new byte[8]);
			synchronized (this) {
				write(0x3, ++seq, r.toByteArray());
			}
		}

		private void write(int requestId, int seqId, byte[] body) throws IOException {
			synchronized (out) {
				out.writeInt(12 + body.length);
				out.writeInt(requestId);
				out.writeInt(seqId);
				out.write(body);
				out.flush();
			}
		}
	}
}
