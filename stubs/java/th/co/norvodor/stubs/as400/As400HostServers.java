/*
 * Stand-in for the AS400 host's port mapper, sign-on server and remote-command server, which jt400's
 * AS400 + CommandCall talk to (model/service/osb/AS400ProgramService) and which can't be had here.
 * The port mapper listens on localhost, port mtram.stubs.as400.port (449, the port jt400 asks when no
 * service port is set); it answers "as-signon" and "as-rmtcmd" with the ports of the two servers, which
 * listen on free local ports. The servers answer only the requests jt400 sends for a sign-on and a
 * CommandCall.run, in the host-server data-stream layouts of jt400's own classes: any user and
 * password are taken, and a command is answered with success and no messages. No program runs; the
 * host program's effect is the rows that the following service-bus import writes (stubs/soap/osb).
 * WEB-INF/jetty-env.xml calls start() when the program starts; tests call it too.
 */
package th.co.norvodor.stubs.as400;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.function.Consumer;

public final class As400HostServers {

	/** The port mapper's port: jt400 connects to 449 of the configured host. */
	public static final int PORT = Integer.getInteger("mtram.stubs.as400.port", 449);

	/** The host's CCSID (EBCDIC US) and version V7R3M0 that the sign-on server reports. */
	private static final int CCSID = 37;
	private static final int VERSION = 0x00070300;
	/** Sign-on server level; password level 2 (SHA-1 substitute passwords). */
	private static final int SERVER_LEVEL = 10;
	private static final int PASSWORD_LEVEL = 2;
	/** Remote-command data-stream level 10: commands come in Unicode (CCSID 1200). */
	private static final int COMMAND_LEVEL = 10;

	private static final SecureRandom random = new SecureRandom();
	private static ServerSocket mapper;
	private static ServerSocket signon;
	private static ServerSocket command;

	private As400HostServers() {
	}

	public static synchronized void start() {
		if (mapper != null) {
			return;
		}
		InetAddress local = InetAddress.getLoopbackAddress();
		try {
			signon = new ServerSocket(0, 50, local);
			command = new ServerSocket(0, 50, local);
			mapper = new ServerSocket(PORT, 50, local);
		} catch (IOException ex) {
			// another program already has the port, or this user may not open a port below 1024
			System.err.println("[As400HostServers] not started on port " + PORT + ": " + ex);
			stop();
			return;
		}
		accept(mapper, As400HostServers::portMap);
		accept(signon, As400HostServers::serve);
		accept(command, As400HostServers::serve);
	}

	public static synchronized void stop() {
		for (ServerSocket socket : new ServerSocket[] { mapper, signon, command }) {
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (IOException ex) {
				// closing anyway
			}
		}
		mapper = null;
		signon = null;
		command = null;
	}

	private static void accept(ServerSocket server, Consumer<Socket> handler) {
		daemon("accept " + server.getLocalPort(), () -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					daemon("connection " + socket.getPort(), () -> {
						try (Socket s = socket) {
							handler.accept(s);
						} catch (IOException ex) {
							// the client went away
						}
					});
				} catch (IOException ex) {
					// closed by stop()
				}
			}
		});
	}

	private static void daemon(String name, Runnable work) {
		Thread thread = new Thread(work, "As400HostServers " + name);
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * The port mapper: the client sends a service name in ASCII and reads '+' and the 4-byte port, or
	 * '-' for a service this host does not run.
	 */
	private static void portMap(Socket socket) {
		try {
			InputStream in = socket.getInputStream();
			StringBuilder name = new StringBuilder();
			int port = -1;
			while (port < 0) {
				int b = in.read();
				if (b < 0) {
					return;
				}
				name.append((char) b);
				String asked = name.toString();
				if ("as-signon".equals(asked)) {
					port = signon.getLocalPort();
				} else if ("as-rmtcmd".equals(asked)) {
					port = command.getLocalPort();
				} else if (!"as-signon".startsWith(asked) && !"as-rmtcmd".startsWith(asked)) {
					port = 0;
				}
			}
			byte[] reply = new byte[5];
			reply[0] = (byte) (port > 0 ? '+' : '-');
			put32(reply, 1, port);
			socket.getOutputStream().write(reply);
			socket.getOutputStream().flush();
		} catch (IOException ex) {
			// the client went away
		}
	}

	/**
	 * One connection to the sign-on or the remote-command server: each request is a data stream with
	 * the 20-byte header (length, header id, server id, CS instance, correlation, template length,
	 * request id); each reply echoes the server id and the correlation. Requests that get no reply
	 * (end server, end job) are read and dropped.
	 */
	private static void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			while (true) {
				byte[] header = new byte[20];
				in.readFully(header);
				byte[] request = new byte[Math.max(20, get32(header, 0))];
				System.arraycopy(header, 0, request, 0, 20);
				in.readFully(request, 20, request.length - 20);
				byte[] reply = reply(request);
				if (reply != null) {
					out.write(reply);
					out.flush();
				}
			}
		} catch (EOFException ex) {
			// the client closed the connection
		} catch (IOException ex) {
			// the client went away
		}
	}

	private static byte[] reply(byte[] request) {
		switch (get16(request, 18)) {
		case 0x7001: // exchange random seeds: RC, server seed; header byte 5 = password level
			byte[] seeds = reply(request, 0xF001, 32);
			seeds[5] = PASSWORD_LEVEL;
			seed(seeds, 24);
			return seeds;
		case 0x7002: // start server: RC 0, the user signed on
			return reply(request, 0xF002, 24);
		case 0x7003: // sign-on exchange attributes: RC, version, server level, server seed, password level
			byte[] attributes = reply(request, 0xF003, 63);
			parameter(attributes, 24, 10, 0x1101);
			put32(attributes, 30, VERSION);
			parameter(attributes, 34, 8, 0x1102);
			put16(attributes, 40, SERVER_LEVEL);
			parameter(attributes, 42, 14, 0x1103);
			seed(attributes, 48);
			parameter(attributes, 56, 7, 0x1119);
			attributes[62] = PASSWORD_LEVEL;
			return attributes;
		case 0x7004: // sign-on information: RC, current and last sign-on, password expiry, CCSID
			byte[] info = reply(request, 0xF004, 76);
			Calendar now = Calendar.getInstance();
			date(info, 24, 0x1106, now);
			date(info, 38, 0x1107, now);
			Calendar expiry = (Calendar) now.clone();
			expiry.add(Calendar.YEAR, 1);
			date(info, 52, 0x1108, expiry);
			parameter(info, 66, 10, 0x1114);
			put32(info, 72, CCSID);
			return info;
		case 0x1001: // remote-command exchange attributes: RC 0, CCSID, NLV 2924, data-stream level
			byte[] command = reply(request, 0x8001, 36);
			put32(command, 22, CCSID);
			System.arraycopy(new byte[] { (byte) 0xF2, (byte) 0xF9, (byte) 0xF2, (byte) 0xF4 }, 0, command, 26, 4);
			put32(command, 30, 1);
			put16(command, 34, COMMAND_LEVEL);
			return command;
		case 0x1002: // run command: RC 0 and no messages
			System.out.println("[As400HostServers] command run: " + commandText(request));
			return reply(request, 0x8002, 24);
		default:
			return null;
		}
	}

	/** A reply of {@code length} bytes: header with the request's server id and correlation, RC 0. */
	private static byte[] reply(byte[] request, int id, int length) {
		byte[] reply = new byte[length];
		put32(reply, 0, length);
		System.arraycopy(request, 6, reply, 6, 2);
		System.arraycopy(request, 12, reply, 12, 4);
		put16(reply, 16, length - 20);
		put16(reply, 18, id);
		return reply;
	}

	/** The command text: CP 0x1104 carries its CCSID (1200 at level 10), CP 0x1101 the job's EBCDIC. */
	private static String commandText(byte[] request) {
		if (request.length < 27) {
			return "";
		}
		int end = Math.min(request.length, 21 + get32(request, 21));
		if (get16(request, 25) == 0x1104 && get32(request, 27) == 1200) {
			return new String(request, 31, end - 31, StandardCharsets.UTF_16BE);
		}
		return new String(request, 27, end - 27, Charset.forName("IBM037"));
	}

	/** An LL/CP parameter head at {@code offset}. */
	private static void parameter(byte[] data, int offset, int length, int codePoint) {
		put32(data, offset, length);
		put16(data, offset + 4, codePoint);
	}

	/** A date parameter: year (2 bytes), month, day, hour, minute, second, one byte reserved. */
	private static void date(byte[] data, int offset, int codePoint, Calendar date) {
		parameter(data, offset, 14, codePoint);
		put16(data, offset + 6, date.get(Calendar.YEAR));
		data[offset + 8] = (byte) (date.get(Calendar.MONTH) + 1);
		data[offset + 9] = (byte) date.get(Calendar.DAY_OF_MONTH);
		data[offset + 10] = (byte) date.get(Calendar.HOUR_OF_DAY);
		data[offset + 11] = (byte) date.get(Calendar.MINUTE);
		data[offset + 12] = (byte) date.get(Calendar.SECOND);
	}

	/** A random 8-byte seed at {@code offset}. */
	private static void seed(byte[] data, int offset) {
		byte[] seed = new byte[8];
		random.nextBytes(seed);
		System.arraycopy(seed, 0, data, offset, 8);
	}

	private static int get16(byte[] data, int offset) {
		return (data[offset] & 0xFF) << 8 | data[offset + 1] & 0xFF;
	}

	private static int get32(byte[] data, int offset) {
		return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
				| data[offset + 3] & 0xFF;
	}

	private static void put16(byte[] data, int offset, int value) {
		data[offset] = (byte) (value >>> 8);
		data[offset + 1] = (byte) value;
	}

	private static void put32(byte[] data, int offset, int value) {
		data[offset] = (byte) (value >>> 24);
		data[offset + 1] = (byte) (value >>> 16);
		data[offset + 2] = (byte) (value >>> 8);
		data[offset + 3] = (byte) value;
	}
}
