/*
 * initParameters only stores the endpoint and the account. connect creates the socket and the two
 * streams that every later call shares, so anthenMsg, record and disconnect throw
 * NullPointerException without a prior connect. forceDisconnect closes without sending QUIT and is
 * the only close that also works before connect.
 */
package com.solbetix.sms.sxt;

import com.solbetix.core.param.ParamUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Client of the SXT SMS gateway (the vendor SDK does not survive): one TCP connection per use,
 * authenticate, record messages, disconnect. Each request is a command word followed by its
 * fields (DataOutputStream UTF strings and ints); each answer is one int: 0 = authenticated, or
 * the message id (-1 = refused).
 */
public class NetMsgclient {
	private String host;
	private int port;
	private String user;
	private String pwd;
	private Socket socket;
	private DataInputStream in;
	private DataOutputStream out;

	public void initParameters(String host, int port, String user, String pwd) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.pwd = pwd;
	}

	public void connect() throws IOException {
		socket = new Socket();
		// Connecting waits at most 10 s, and each later readInt waits at most 30 s before throwing
		// SocketTimeoutException, so a silent gateway cannot block the caller forever.
		socket.connect(new InetSocketAddress(host, port), 10000);
		socket.setSoTimeout(30000);
		in = new DataInputStream(socket.getInputStream());
		out = new DataOutputStream(socket.getOutputStream());
	}

	/** Sends the account and password; true when the gateway accepts them. */
	public boolean anthenMsg() throws IOException {
		out.writeUTF("AUTH");
		// writeUTF throws NullPointerException on null, so a missing account is sent as an empty
		// string instead.
		out.writeUTF(user == null ? "" : user);
		out.writeUTF(pwd == null ? "" : pwd);
		out.flush();
		return in.readInt() == 0;
	}

	/** Records one message of the given type for dest; returns the gateway's message id or -1. */
	public int record(int type, String dest, String msg) throws IOException {
		// dest and msg must be non-null and must encode to at most 65535 UTF-8 bytes each, or
		// writeUTF throws.
		out.writeUTF("RECORD");
		out.writeInt(type);
		out.writeUTF(dest);
		out.writeUTF(msg);
		out.flush();
		return in.readInt();
	}

	public void disconnect() throws IOException {
		out.writeUTF("QUIT");
		out.flush();
		socket.close();
	}

	public void forceDisconnect() throws IOException {
		// Skips close when connect was never called.
		if (socket != null) {
			socket.close();
		}
	}

	/**
	 * Sends one message through the gateway set by SXT_ADDRESS/SXT_PORT with the account
	 * SXT_USERNAME/SXT_PASSWORD (common.properties).
	 */
	public static boolean sendSms(String dest, String msg) {
		String user = ParamUtil.getParamReader().getProperty("common.properties", "SXT_USERNAME", "demo-account");
		String pwd = ParamUtil.getParamReader().getProperty("common.properties", "SXT_PASSWORD", "<PASSWORD>");
		// Any non-negative id counts as success, so only a negative answer such as -1 gives false.
		return new SxtSmsDriver(null, 0, user, pwd).send(dest, msg) >= 0;
	}
}
