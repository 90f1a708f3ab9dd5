/*
 * The start command's entry point (phone stand-in): starts the backend stand-in server on this
 * machine, points the app's address settings at it, and runs the app in Robolectric (Session), which
 * reads typed commands from standard input. Usage: mvn -q test-compile exec:java [-Dexec.args=PORT]
 */
package stubs.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stubs.server.BackendServer;

public class Driver {

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        pointAppAt(server);
        System.out.println("backend stand-in on " + server.baseUrl());
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) System.out.println("FAILURE: " + f.getTrace());
        server.stop();
        System.out.flush();
        // Robolectric's and Room's non-daemon threads never end by themselves.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app's address settings (system properties) for the given server. */
    public static void pointAppAt(BackendServer server) {
        System.setProperty("nur.api.url", server.baseUrl());
        System.setProperty("adic.api.url", server.baseUrl());
        System.setProperty("nur.oauth.url", "http://127.0.0.1:" + server.port() + "/");
    }
}
