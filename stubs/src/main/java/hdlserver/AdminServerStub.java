/*
 * Stand-in for a handle administration server, which can't be had: answers the POSTs of
 * net.vallarel.admin.HTTPSAdminInterface to /cgi-bin/HS/BatchAPI.py over HTTPS on port 443 of this
 * machine, over the handle store of the handle server stand-in that it starts beside it. Its
 * certificate is made at its start with keytool into admin-server.p12 (password changeit), which
 * its clients trust with -Djavax.net.ssl.trustStore=admin-server.p12.
 *
 * A requestor is the administrator whose id and password it is started with, or an administrator
 * of the handle that the request names.
 */
package hdlserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HandleElementSet;

public class AdminServerStub {
    static final String PASSWORD = "changeit";
    final HandleServerStub handles;
    final String adminId, adminPassword;
    /** The administrators of each handle: {"user" or "group", id, password, permissions} */
    final Hashtable<String, List<String[]>> admins = new Hashtable<>();

    public AdminServerStub(HandleServerStub handles, String adminId, String adminPassword) {
        this.handles = handles;
        this.adminId = adminId;
        this.adminPassword = adminPassword;
    }

    /** Makes the certificate into the key store file and serves HTTPS on port 443 */
    public void start(File keyStore) throws Exception {
        keyStore.delete();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
            "-genkeypair", "-alias", "admin-server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
            "-keystore", keyStore.getPath(), "-storepass", PASSWORD).inheritIO().start();
        if (keytool.waitFor() != 0)
            throw new IllegalStateException("keytool made no certificate");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(keyStore);
        ks.load(in, PASSWORD.toCharArray());
        in.close();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 10);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/cgi-bin/HS/BatchAPI.py", new HttpHandler() {
            public void handle(HttpExchange exchange) { AdminServerStub.this.handle(exchange); }
        });
        server.start();
    }

    void handle(HttpExchange exchange) {
        try {
            Map<String, String> p = new Hashtable<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] nv = field.split("=", 2);
                if (nv.length == 2)
                    p.put(URLDecoder.decode(nv[0], StandardCharsets.UTF_8), URLDecoder.decode(nv[1], StandardCharsets.UTF_8));
            }
            String command = p.getOrDefault("cmd", p.getOrDefault("Command", ""));
            String type = "text/plain";
            String reply;
            synchronized (handles.records) {
                if (command.equals("LIST_HANDLES") && authorized(p, null)) {
                    String boundary = "NEXT";
                    StringBuilder names = new StringBuilder();
                    for (String h : handles.records.keySet())
                        if (h.startsWith(p.getOrDefault("Authority", "") + "/"))
                            names.append(h).append(' ');
                    reply = "--" + boundary + "\r\n\r\n" + "HANDLES=" + encode(names.toString().trim()) + "\r\n--"
                        + boundary + "\r\n\r\nSTATUS_CODE=0\r\n--" + boundary + "--\r\n";
                    type = "multipart/mixed; boundary=" + boundary;
                } else {
                    reply = answer(command, p);
                }
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } catch (Exception e) {
            System.err.println("admin request failed: " + e);
        } finally {
            exchange.close();
        }
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String status(int code, String message) {
        return "STATUS_CODE=" + code + "&MESSAGE=" + encode(message);
    }

    /** Whether the requestor is the server's administrator, or a user administering the handle */
    boolean authorized(Map<String, String> p, String handle) {
        String id = p.get("Requestor_Id"), password = p.get("Requestor_Password");
        if (adminId.equals(id) && adminPassword.equals(password))
            return true;
        for (String[] a : admins.getOrDefault(handle == null ? "" : handle, new ArrayList<>()))
            if (a[0].equals("user") && a[1].equals(id) && a[2].equals(password))
                return true;
        return false;
    }

    String answer(String command, Map<String, String> p) {
        String handle = command.equals("ADD_AUTHORITY") ? "ha.auth/" + p.get("Authority") : p.get("Handle");
        if (!authorized(p, handle))
            return status(1, "access denied to " + p.get("Requestor_Id"));
        HandleElementSet record = handles.records.get(handle == null ? "" : handle);
        boolean creates = command.equals("NEW_HANDLE") || command.equals("ADD_AUTHORITY");
        if (creates && record != null)
            return status(3, handle + " exists already");
        if (!creates && record == null)
            return status(2, "no handle " + handle);
        switch (command) {
            case "VIEW_ADMIN":
                StringBuilder reply = new StringBuilder("STATUS_CODE=0");
                int users = 0, groups = 0;
                for (String[] a : admins.getOrDefault(handle, new ArrayList<>())) {
                    String key = a[0].equals("user") ? "ADMIN[" + users++ + "]" : "GROUP[" + groups++ + "]";
                    reply.append('&').append(key).append(".ID=").append(encode(a[1])).append('&').append(key).append(".PERM=").append(encode(a[3]));
                }
                return reply.toString();
            case "DELETE_HANDLE":
                handles.records.remove(handle);
                admins.remove(handle);
                return status(0, "deleted");
            case "ADD_DATA":
                for (HandleElement e : data(p))
                    record.addHandleElement(e);
                return status(0, "added");
            case "DELETE_DATA":
                HandleElementSet kept = new HandleElementSet();
                List<HandleElement> gone = data(p);
                for (HandleElement e : record.getAllElements()) {
                    boolean named = false;
                    for (HandleElement g : gone)
                        named |= g.handleType == e.handleType && java.util.Arrays.equals(g.handleValue, e.handleValue);
                    if (!named)
                        kept.addHandleElement(e);
                }
                handles.records.put(handle, kept);
                return status(0, "deleted");
            case "ADD_ADMIN":
                admins.putIfAbsent(handle, new ArrayList<String[]>());
                admins.get(handle).addAll(administrators(p));
                return status(0, "added");
            case "DELETE_ADMIN":
                List<String[]> theirs = admins.getOrDefault(handle, new ArrayList<String[]>());
                for (String[] a : administrators(p))
                    for (int i = theirs.size() - 1; i >= 0; i--)
                        if (theirs.get(i)[0].equals(a[0]) && theirs.get(i)[1].equals(a[1]))
                            theirs.remove(i);
                return status(0, "deleted");
            case "NEW_HANDLE":
            case "ADD_AUTHORITY":
                HandleElementSet created = new HandleElementSet();
                for (HandleElement e : data(p))
                    created.addHandleElement(e);
                for (int i = 0; p.containsKey("Contact_Info[" + i + "]"); i++)
                    created.addHandleElement(new HandleElement(6, p.get("Contact_Info[" + i + "]").getBytes(StandardCharsets.UTF_8)));
                if (p.get("Service_Handle") != null)
                    created.addHandleElement(new HandleElement(10, p.get("Service_Handle").getBytes(StandardCharsets.UTF_8)));
                handles.records.put(handle, created);
                admins.put(handle, new ArrayList<>(administrators(p)));
                return status(0, "created");
        }
        return status(4, "unknown command " + command);
    }

    static List<HandleElement> data(Map<String, String> p) {
        List<HandleElement> data = new ArrayList<>();
        for (int i = 0; p.containsKey("Data[" + i + "].Type"); i++)
            data.add(new HandleElement(Long.parseLong(p.get("Data[" + i + "].Type")),
                p.getOrDefault("Data[" + i + "].Value", "").getBytes(StandardCharsets.UTF_8)));
        return data;
    }

    static List<String[]> administrators(Map<String, String> p) {
        List<String[]> list = new ArrayList<>();
        for (String kind : new String[] { "Administrator", "Group" })
            for (int i = 0; p.containsKey(kind + "[" + i + "].Id"); i++)
                list.add(new String[] { kind.equals("Group") ? "group" : "user", p.get(kind + "[" + i + "].Id"),
                    p.getOrDefault(kind + "[" + i + "].Password", ""), p.getOrDefault(kind + "[" + i + "].Permissions", "") });
        return list;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: AdminServerStub <handle server port> <records file> <admin id> <admin password>");
            System.exit(2);
        }
        HandleServerStub handles = new HandleServerStub(args[1]);
        handles.start(Integer.parseInt(args[0]));
        new AdminServerStub(handles, args[2], args[3]).start(new File("admin-server.p12"));
        System.out.println("Handle server stand-in on port " + args[0] + ", admin server stand-in on port 443; "
            + "clients trust admin-server.p12");
        Thread.currentThread().join();
    }
}
