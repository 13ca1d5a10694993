package cn.com.jshx.smgp;

import cn.com.jshx.smgp.bean.Deliver;
import cn.com.jshx.smgp.bean.Result;
import cn.com.jshx.smgp.bean.Submit;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stands in for the SMGP client library (cn.com.jshx.smgp.Client, not to be had): one long-lived
 * SMGP 3.0 connection to an SMS gateway. Every packet is 4-byte PacketLength, 4-byte RequestID,
 * 4-byte SequenceID and the body. Login/Submit wait for their response; Deliver and Active_Test
 * from the gateway are answered by a reader thread, Delivers being queued for OnDeliver. A dropped
 * link is logged in again by the next Send or OnDeliver.
 */
public class Client {
	static final int LOGIN = 0x1, LOGIN_RESP = 0x80000001, SUBMIT = 0x2, SUBMIT_RESP = 0x80000002,
			DELIVER = 0x3, DELIVER_RESP = 0x80000003, ACTIVE_TEST = 0x4, ACTIVE_TEST_RESP = 0x80000004,
			EXIT = 0x6, EXIT_RESP = 0x80000006;
	/** SMGP 3.0 TLV tags used for long messages and the product id. */
	static final int TP_UDHI = 0x0002, PK_TOTAL = 0x0009, PK_NUMBER = 0x000A, MSERVICE_ID = 0x0012;
	private static final long TIMEOUT_MS = 30000;
	private static final Charset ASCII = Charset.forName("US-ASCII");

	private final String ip;
	private final int port;
	private final String account;
	private final String password;
	private final int debug;

	private volatile Socket socket;
	private volatile DataOutputStream out;
	private int sequence = 0;
	private final Map<Integer, LinkedBlockingQueue<byte[]>> waiting = new HashMap<Integer, LinkedBlockingQueue<byte[]>>();
	private final LinkedBlockingQueue<Deliver> delivers = new LinkedBlockingQueue<Deliver>();
	private byte longRef = 0;

	/**
	 * @param version not used: the packets are SMGP 3.0 (ClientVersion 0x30)
	 * @param debug   non-zero prints each packet to the console
	 */
	public Client(String ip, int port, int version, String account, String password, String spId, int debug) {
		this.ip = ip;
		this.port = port;
		this.account = account == null ? "" : account;
		this.password = password == null ? "" : password;
		this.debug = debug;
	}

	/** Connects and logs in (LoginMode 2: send and receive). */
	public synchronized Result Login() {
		close();
		if (ip == null || ip.length() == 0 || port <= 0) {
			return new Result(-1, "no gateway address");
		}
		try {
			socket = new Socket();
			socket.connect(new InetSocketAddress(ip, port), 10000);
			out = new DataOutputStream(socket.getOutputStream());
			final DataInputStream in = new DataInputStream(socket.getInputStream());
			final Socket own = socket;
			Thread reader = new Thread("smgp-reader") {
				public void run() {
					read(own, in);
				}
			};
			reader.setDaemon(true);
			reader.start();

			String timeStamp = new SimpleDateFormat("MMddHHmmss").format(new Date());
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			DataOutputStream b = new DataOutputStream(body);
			b.write(fixed(account, 8));
			b.write(authenticator(account, password, timeStamp));
			b.writeByte(2);
			b.writeInt(Integer.parseInt(timeStamp));
			b.writeByte(0x30);
			DataInputStream resp = request(LOGIN, body.toByteArray());
			int status = resp.readInt();
			if (status != 0) {
				close();
				return new Result(status, "login refused, status " + status);
			}
			return new Result(0, "ok");
		} catch (IOException e) {
			close();
			return new Result(-1, e.toString());
		}
	}

	/** Sends one Submit and returns the gateway's Status. */
	public Result Send(Submit submit) throws IOException {
		return submit(submit, submit.getMsgContent(), 0, 0, 0);
	}

	/** Sends the content in segments of at most 134 bytes behind a 6-byte concatenation header. */
	public Result[] SendLong(Submit submit) throws IOException {
		byte[] content = submit.getMsgContent();
		List<byte[]> parts = new ArrayList<byte[]>();
		int start = 0;
		while (start < content.length) {
			int end = Math.min(start + 134, content.length);
			if (end < content.length && submit.getMsgFormat() != 8) {
				// do not cut a two-byte GB character in two
				int i = start;
				while (i < end) {
					int step = (content[i] & 0x80) != 0 ? 2 : 1;
					if (i + step > end) break;
					i += step;
				}
				end = i;
			} else if (end < content.length && (end - start) % 2 != 0) {
				end--;
			}
			byte[] part = new byte[end - start];
			System.arraycopy(content, start, part, 0, part.length);
			parts.add(part);
			start = end;
		}
		byte ref;
		synchronized (this) {
			ref = ++longRef;
		}
		Result[] results = new Result[parts.size()];
		for (int i = 0; i < parts.size(); i++) {
			byte[] part = parts.get(i);
			byte[] udh = new byte[6 + part.length];
			udh[0] = 5; udh[1] = 0; udh[2] = 3; udh[3] = ref; udh[4] = (byte) parts.size(); udh[5] = (byte) (i + 1);
			System.arraycopy(part, 0, udh, 6, part.length);
			results[i] = submit(submit, udh, 1, parts.size(), i + 1);
		}
		return results;
	}

	/** Blocks until the gateway delivers a message or report; throws when the link is down. */
	public Deliver OnDeliver() throws Exception {
		if (!isConnected()) {
			Result r = Login();
			if (r.ErrorCode != 0) throw new IOException("SMGP login failed: " + r.ErrorDescription);
		}
		while (true) {
			Deliver d = delivers.poll(1, TimeUnit.SECONDS);
			if (d != null) return d;
			if (!isConnected()) throw new IOException("SMGP link closed");
		}
	}

	private Result submit(Submit s, byte[] content, int udhi, int total, int number) throws IOException {
		if (!isConnected()) {
			Result r = Login();
			if (r.ErrorCode != 0) return r;
		}
		if (content.length > 255) {
			return new Result(-1, "content longer than 255 bytes");
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream b = new DataOutputStream(body);
		b.writeByte(6);                    // MsgType: MT
		b.writeByte(1);                    // NeedReport
		b.writeByte(0);                    // Priority
		b.write(fixed(s.getServiceID(), 10));
		b.write(fixed("00", 2));           // FeeType
		b.write(fixed("0", 6));            // FeeCode
		b.write(fixed("0", 6));            // FixedFee
		b.writeByte(s.getMsgFormat());
		b.write(fixed("", 17));            // ValidTime
		b.write(fixed("", 17));            // AtTime
		b.write(fixed(s.getSrcTermid(), 21));
		b.write(fixed("", 21));            // ChargeTermID
		b.writeByte(1);
		b.write(fixed(s.getDestTermid(), 21));
		b.writeByte(content.length);
		b.write(content);
		b.write(fixed("", 8));             // Reserve
		if (udhi == 1) {
			tlv(b, TP_UDHI, new byte[] {1});
			tlv(b, PK_TOTAL, new byte[] {(byte) total});
			tlv(b, PK_NUMBER, new byte[] {(byte) number});
		}
		if (s.getProductID() != null) {
			tlv(b, MSERVICE_ID, fixed(s.getProductID(), 21));
		}
		DataInputStream resp = request(SUBMIT, body.toByteArray());
		byte[] msgId = new byte[10];
		resp.readFully(msgId);
		int status = resp.readInt();
		return new Result(status, status == 0 ? "ok" : "submit refused, status " + status);
	}

	private DataInputStream request(int requestId, byte[] body) throws IOException {
		LinkedBlockingQueue<byte[]> slot = new LinkedBlockingQueue<byte[]>();
		int seq;
		synchronized (waiting) {
			seq = ++sequence;
			waiting.put(seq, slot);
		}
		try {
			write(requestId, seq, body);
			byte[] resp = slot.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
			if (resp == null || resp.length == 0) {
				throw new IOException("no response to request 0x" + Integer.toHexString(requestId));
			}
			return new DataInputStream(new java.io.ByteArrayInputStream(resp));
		} catch (InterruptedException e) {
			throw new IOException(e.toString());
		} finally {
			synchronized (waiting) {
				waiting.remove(seq);
			}
		}
	}

	private void write(int requestId, int seq, byte[] body) throws IOException {
		DataOutputStream o = out;
		if (o == null) throw new IOException("not connected");
		synchronized (o) {
			o.writeInt(12 + body.length);
			o.writeInt(requestId);
			o.writeInt(seq);
			o.write(body);
			o.flush();
		}
		if (debug != 0) {
			System.out.println("SMGP> 0x" + Integer.toHexString(requestId) + " seq=" + seq + " len=" + (12 + body.length));
		}
	}

	private void read(Socket own, DataInputStream in) {
		try {
			while (true) {
				int length = in.readInt();
				int requestId = in.readInt();
				int seq = in.readInt();
				byte[] body = new byte[length - 12];
				in.readFully(body);
				if (debug != 0) {
					System.out.println("SMGP< 0x" + Integer.toHexString(requestId) + " seq=" + seq + " len=" + length);
				}
				if (requestId == DELIVER) {
					Deliver d = decodeDeliver(body);
					ByteArrayOutputStream r = new ByteArrayOutputStream();
					DataOutputStream rb = new DataOutputStream(r);
					rb.write(body, 0, 10);
					rb.writeInt(0);
					write(DELIVER_RESP, seq, r.toByteArray());
					delivers.add(d);
				} else if (requestId == ACTIVE_TEST) {
					write(ACTIVE_TEST_RESP, seq, new byte[0]);
				} else if (requestId == EXIT) {
					write(EXIT_RESP, seq, new byte[0]);
					break;
				} else {
					LinkedBlockingQueue<byte[]> slot;
					synchronized (waiting) {
						slot = waiting.get(seq);
					}
					if (slot != null) slot.add(body);
				}
			}
		} catch (IOException e) {
			if (debug != 0) System.out.println("SMGP link closed: " + e);
		}
		if (socket == own) close();
	}

	private static Deliver decodeDeliver(byte[] body) throws IOException {
		DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(body));
		Deliver d = new Deliver();
		byte[] msgId = new byte[10];
		in.readFully(msgId);
		StringBuilder hex = new StringBuilder();
		for (byte x : msgId) hex.append(String.format("%02x", x & 0xff));
		d.MsgID = hex.toString();
		d.IsReport = in.readUnsignedByte();
		d.MsgFormat = in.readUnsignedByte();
		d.RecvTime = text(in, 14);
		d.SrcTermID = text(in, 21);
		d.DestTermID = text(in, 21);
		d.MsgContent = new byte[in.readUnsignedByte()];
		in.readFully(d.MsgContent);
		return d;
	}

	private boolean isConnected() {
		Socket s = socket;
		return s != null && s.isConnected() && !s.isClosed();
	}

	private void close() {
		synchronized (waiting) {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					// already gone
				}
			}
			socket = null;
			out = null;
			for (LinkedBlockingQueue<byte[]> slot : waiting.values()) slot.add(new byte[0]);
		}
	}

	/** AuthenticatorClient = MD5(ClientID + 7 zero bytes + shared secret + TimeStamp). */
	static byte[] authenticator(String account, String password, String timeStamp) throws IOException {
		try {
			ByteArrayOutputStream a = new ByteArrayOutputStream();
			a.write(account.getBytes(ASCII));
			a.write(new byte[7]);
			a.write(password.getBytes(ASCII));
			a.write(timeStamp.getBytes(ASCII));
			return MessageDigest.getInstance("MD5").digest(a.toByteArray());
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IOException(e.toString());
		}
	}

	private static void tlv(DataOutputStream b, int tag, byte[] value) throws IOException {
		b.writeShort(tag);
		b.writeShort(value.length);
		b.write(value);
	}

	private static byte[] fixed(String s, int length) {
		byte[] r = new byte[length];
		if (s != null) {
			byte[] v = s.getBytes(ASCII);
			System.arraycopy(v, 0, r, 0, Math.min(v.length, length));
		}
		return r;
	}

	private static String text(DataInputStream in, int length) throws IOException {
		byte[] b = new byte[length];
		in.readFully(b);
		int n = 0;
		while (n < length && b[n] != 0) n++;
		return new String(b, 0, n, ASCII);
	}
}
