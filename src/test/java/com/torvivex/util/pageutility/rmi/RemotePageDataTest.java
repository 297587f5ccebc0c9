/*
 * Publishes a RemotePageData through an RMI registry on the loopback interface, looks it up again
 * as a client and checks that range retrieval and range validation work across the remote call.
 */
package com.torvivex.util.pageutility.rmi;

import static org.junit.Assert.*;

import com.torvivex.util.pageutility.InvalidRangeException;
import com.torvivex.util.pageutility.PageData;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

public class RemotePageDataTest {

	@Test
	public void retrievesRowsThroughARegistry() throws Exception {
		// Exported stubs carry this host, so the client reaches the object over loopback.
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		RMIServerSocketFactory loopback =
			port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		int port;
		// Port 0 lets the system pick a free port, and the socket is closed at once so the
		// registry can take that number.
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		Registry registry = LocateRegistry.createRegistry(port, null, loopback);
		RemotePageData pageData = new RemotePageData(
			new PageData(new Object[] { "a", "b", "c" }), 0, null, loopback);
		try {
			registry.bind("pageData", pageData);

			IRemotePageData remote = (IRemotePageData)
				LocateRegistry.getRegistry("127.0.0.1", port).lookup("pageData");
			assertTrue(remote instanceof RemotePageData_Stub);
			// With three rows, positions 2 to 3 are expected to give b and c, so the range is read
			// as 1-based and inclusive.
			assertArrayEquals(new Object[] { "b", "c" }, remote.retrieve(2, 3));
			try {
				remote.retrieve(2, 1);
				fail("end before start");
			}
			catch (InvalidRangeException expected) {
			}
		}
		finally {
			// Forced unexport closes both listeners even after a failed assertion.
			UnicastRemoteObject.unexportObject(pageData, true);
			UnicastRemoteObject.unexportObject(registry, true);
		}
	}
}
