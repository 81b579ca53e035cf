/*
 * Each Server starts a separate JVM running net.minecraft.server.Main with this test's classpath,
 * with stderr merged into stdout. Lines go in through stdin. type ends each batch with /done and
 * reads until the server rejects it, which marks where that batch's output stops. close destroys
 * the process, and run wraps one whole session.
 */
package net.mcreator.mcdmusicnmc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the stand-in server, net.minecraft.server.Main, with the mod on its classpath: lines typed in,
 * printed lines read back.
 */
class Server implements AutoCloseable {
	private final Process process;
	private final PrintWriter input;
	private final BufferedReader output;

	Server() throws IOException {
		process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main").redirectErrorStream(true).start();
		// Autoflush sends each println at once. Without it, readLine could wait forever for output
		// to lines never sent.
		input = new PrintWriter(process.getOutputStream(), true);
		output = process.inputReader();
	}

	/**
	 * Types the lines into one new server and returns all they printed.
	 */
	static List<String> run(String... lines) throws IOException {
		try (Server server = new Server()) {
			return server.type(lines);
		}
	}

	/**
	 * Types the lines and returns what they printed: all up to the answer to an unknown command typed
	 * after them.
	 */
	List<String> type(String... lines) throws IOException {
		for (String line : lines)
			input.println(line);
		input.println("/done");
		List<String> printed = new ArrayList<>();
		// This depends on the server answering an unknown /done with exactly this text. If the
		// process exits first, readLine returns null.
		for (String line = output.readLine(); !"Unknown command: done".equals(line); line = output.readLine()) {
			if (line == null)
				throw new AssertionError("The server stopped after printing " + printed);
			printed.add(line);
		}
		return printed;
	}

	/**
	 * Ticks one tick at a time until a line starting with prefix is printed, at most bound ticks,, and returns that tick's lines.
	 */
	List<String> tickUntil(String prefix, int bound) throws IOException {
		// Every step is a full type round trip, so a bound of 20000 can mean 20000 exchanges.
		for (int tick = 0; tick < bound; tick++) {
			List<String> printed = type("tick");
			if (printed.stream().anyMatch(line -> line.startsWith(prefix)))
				return printed;
		}
		throw new AssertionError("No " + prefix + " in " + bound + " ticks");
	}

	/**
	 * The last line that the lines typed printed.
	 */
	String last(String... lines) throws IOException {
		List<String> printed = type(lines);
		// Throws IndexOutOfBoundsException if the lines printed nothing.
		return printed.get(printed.size() - 1);
	}

	@Override
	public void close() {
		// destroy asks the process to end and does not wait for it to exit.
		process.destroy();
	}
}
