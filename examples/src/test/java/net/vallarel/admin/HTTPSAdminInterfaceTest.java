/*
 * Starts a handle server on a free port, seeded from a records file with one handle, test/kept,
 * and an admin server in front of it, then checks each admin operation by reading its effect back
 * through another path: resolution, listing or getAdminInfo. Setup order matters: the handle
 * server must run before the admin server is given it, and the admin server's key store file
 * becomes the JVM trust store so the HTTPS client accepts its certificate. The static admin
 * interface shares credentials with the admin server, and handleServer points plain resolution at
 * the handle server. One test runs the operations in sequence, since each check depends on the
 * state left by the step before.
 */
package net.vallarel.admin;

import static org.junit.Assert.*;

import hdlserver.AdminServerStub;
import hdlserver.HandleServerStub;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.vallarel.hdllib.Codes;
import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HandleResolver;
import net.vallarel.hdllib.HandleResponse;
import net.vallarel.hdllib.HashBucket;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The admin server stand-in serves port 443 of this machine, as the interface asks. */
public class HTTPSAdminInterfaceTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    static HashBucket handleServer;
    /**
     * The name and password must be the ones given to the admin server during setup.
     */
    static HTTPSAdminInterface admin = new HTTPSAdminInterface("admin", "secret");

    @BeforeClass
    public static void start() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; the socket is closed straight away so
        // the handle server can take that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File records = folder.newFile("records.txt");
        // Each record line is handle, numeric type and value, separated by spaces.
        Files.write(records.toPath(), "test/kept 0 http://localhost/kept\n".getBytes());
        HandleServerStub handles = new HandleServerStub(records.getPath());
        handles.start(port);
        File keyStore = new File(folder.getRoot(), "admin-server.p12");
        new AdminServerStub(handles, "admin", "secret").start(keyStore);
        // These properties must be set before the first HTTPS connection, because the default SSL
        // context reads them when it is first built.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // Resolution in this test skips the global hash table and asks this loopback bucket
        // directly.
        handleServer = new HashBucket(InetAddress.getLoopbackAddress(), port, port, 443);
    }

    static HandleResponse resolve(String handle) throws Exception {
        return new HandleResolver(Codes.TCP, 1000, 2000).sendResolveRequest(handle, handleServer, null, null, Codes.HP_QUERY);
    }

    static List<String> values(String handle) throws Exception {
        List<String> values = new ArrayList<>();
        for (HandleElement e : resolve(handle).getPackagedData().getAllElements())
            values.add(e.handleType + " " + new String(e.handleValue));
        return values;
    }

    static List<String> listed(String prefix) throws Exception {
        List<String> handles = new ArrayList<>();
        // handles::add serves as the callback, collecting names in the order they arrive.
        admin.listHandles(prefix, handles::add);
        return handles;
    }

    /**
     * Types are raw numbers here, so 0, 1 and 6 are compared as they stand.
     */
    static HandleElement[] element(long type, String value) {
        return new HandleElement[] { new HandleElement(type, value.getBytes()) };
    }

    @Test
    public void eachOperationIsSeenThroughTheNext() throws Exception {
        admin.createNewHandle("test/admin", element(0, "http://localhost/admin"), new Administrator[] { new AdminUser("keeper", "kp", "all") });
        assertEquals(List.of("0 http://localhost/admin"), values("test/admin"));
        admin.addHandleData("test/admin", element(1, "admin@localhost"));
        // Data is removed by passing an element with the same type and value; after the add and
        // the delete just the type 1 element remains.
        admin.deleteHandleData("test/admin", element(0, "http://localhost/admin"));
        assertEquals(List.of("1 admin@localhost"), values("test/admin"));

        admin.addHandleAdmins("test/admin", new Administrator[] { new AdminGroup("staff", "read") });
        Administrator[] admins = admin.getAdminInfo("test/admin");
        assertEquals(2, admins.length);
        // getAdminInfo is expected to list the user from creation first and the group added later
        // second.
        assertTrue(admins[0] instanceof AdminUser && admins[0].name.equals("keeper"));
        assertTrue(admins[1] instanceof AdminGroup && admins[1].permissions.getPermissionList().equals("read"));
        // The group to remove carries an empty permission string, so removal is expected not to
        // depend on the permissions.
        admin.deleteHandleAdmins("test/admin", new Administrator[] { new AdminGroup("staff", "") });
        assertEquals(1, admin.getAdminInfo("test/admin").length);

        assertTrue(listed("test").containsAll(List.of("test/admin", "test/kept")));
        // addAuthority for other creates the handle ha.auth/other, and the contact addresses
        // become elements of type 6.
        admin.addAuthority("other", element(0, "http://localhost/other"), new Administrator[0], "0.NA/other", new String[] { "contact@localhost" });
        assertEquals(List.of("ha.auth/other"), listed("ha.auth"));
        assertTrue(values("ha.auth/other").contains("6 contact@localhost"));

        admin.deleteHandle("test/admin");
        // The same handle now resolves to HP_HANDLE_NOT_FOUND and is absent from the listing, so
        // both views see the deletion.
        assertEquals(Codes.HP_HANDLE_NOT_FOUND, resolve("test/admin").errorCode);
        assertFalse(listed("test").contains("test/admin"));
    }
}
