package standin.sms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the SXT SMS gateway that sms/sxt/NetMsgclient talks to (common.properties
 * SXT_ADDRESS/SXT_PORT): checks the account, gives each recorded message an id, keeps and prints it;
 * refuses numbers that are not 11 digits and records before authentication.
 */
public class SxtGateway {
	private final ServerSocket server;
	private final String user, pwd;
	private final List<String[]> recorded = new CopyOnWriteArrayList<String[]>();

	private SxtGateway(int port, String user, String pwd) throws IOException {
		this.server = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
		this.user = user;
		this.pwd = pwd;
	}

	public static SxtGateway start(int port, String user, String pwd) throws IOException {
		final SxtGateway g = new SxtGateway(port, user, pwd);
		Thread t = new Thread("sxt-gateway") {
			public void run() {
				while (!g.server.isClosed()) {
					try {
						final Socket s = g.server.accept();
						Thread w = new Thread() {
							public void run() {
								g.serve(s);
							}
						};
						w.setDaemon(true);
						w.start();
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

	/** Recorded messages as {type, dest, text}, in order. */
	public List<String[]> recorded() {
		return recorded;
	}

	private void serve(Socket s) {
		boolean authenticated = false;
		try {
			DataInputStream in = new DataInputStream(s.getInputStream());
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			while (true) {
				String command = in.readUTF();
				if ("AUTH".equals(command)) {
					authenticated = user.equals(in.readUTF()) & pwd.equals(in.readUTF());
					out.writeInt(authenticated ? 0 : 1);
				} else if ("RECORD".equals(command)) {
					int type = in.readInt();
					String dest = in.readUTF();
					String text = in.readUTF();
					if (authenticated && dest.matches("\\d{11}")) {
						synchronized (recorded) {
							recorded.add(new String[] {String.valueOf(type), dest, text});
							System.out.println("SXT SMS " + recorded.size() + " to " + dest + ": " + text);
							out.writeInt(recorded.size());
						}
					} else {
						out.writeInt(-1);
					}
				} else {
					break;
				}
				out.flush();
			}
		} catch (EOFException e) {
			// client went away
		} catch (IOException e) {
			// link broken
		} finally {
			try {
				s.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
