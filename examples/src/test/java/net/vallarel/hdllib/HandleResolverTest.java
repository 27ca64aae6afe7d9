/*
 * Starts a handle server on a free port from a generated records file and checks the resolver
 * against it over UDP and TCP, including through the ClientTest command-line tool. The records
 * hold test/one with two elements, test/long with a contact value of about 1000 characters, and 49
 * handles named by their value length, chosen around the points where a response spills into
 * another packet, so splitting and reassembly are exercised. The table helpers encode a hash table
 * in the format the library reads from hdl_glb.tbl, which the last two tests load, retrieve from
 * the server, write back and corrupt.
 */
package net.vallarel.hdllib;

import static org.junit.Assert.*;

import hdlserver.HandleServerStub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HandleResolverTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    static int port;
    static HashBucket server;
    static String longValue;
    /** Value lengths about the packet boundaries: 452 value bytes in the first packet, 448 in each next */
    static final int[] lengths = new int[49];

    @BeforeClass
    public static void start() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        StringBuilder value = new StringBuilder();
        // Appends "part 0 part 1 ..." until the text is at least 1000 characters; the last piece
        // may push it a few characters past.
        for (int i = 0; value.length() < 1000; i++)
            value.append("part ").append(i).append(' ');
        longValue = value.toString();
        StringBuilder lines = new StringBuilder("test/one 0 http://localhost/one\ntest/one 1 one@localhost\ntest/long 6 " + longValue + "\n");
        int[] around = { -1, 0, 1, 2, 15, 16, 17 };
        for (int i = 0; i < lengths.length; i++) {
            // Seven offsets around each of seven boundaries give the 49 lengths: i=0 gives
            // 452-1=451, i=6 gives 452+17=469, i=7 gives 452+448-1=899, and i=48 gives
            // 452+448*6+17=3157.
            lengths[i] = 452 + 448 * (i / around.length) + around[i % around.length];
            // Each line reads like "test/451 6 jq...", type 6 carrying the generated text.
            lines.append("test/").append(lengths[i]).append(" 6 ").append(text(lengths[i])).append('\n');
        }
        File records = folder.newFile("records.txt");
        Files.write(records.toPath(), lines.toString().getBytes());
        new HandleServerStub(records.getPath()).start(port);
        server = new HashBucket(InetAddress.getLoopbackAddress(), port, port, 443);
    }

    static String text(int length) {
        // Each character is 'a' + (7i + length) mod 26, so the text depends on the length; for
        // length 451 it starts with 'j' (451 mod 26 = 9) and then 'q' (458 mod 26 = 16).
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++)
            text.append((char) ('a' + (i * 7 + length) % 26));
        return text.toString();
    }

    static String value(HandleResponse response, long type) {
        // Decodes the value of the element of the given type with the platform charset, the same
        // one getBytes used when the records were written.
        return new String(response.getPackagedData().getElementOfType(type).handleValue);
    }

    @Test
    public void clientTestResolvesEveryHitOverUdp() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        // ClientTest reports to System.err, so it is swapped for a buffer and restored in finally
        // even if main throws.
        System.setErr(new PrintStream(report));
        try {
            ClientTest.main(new String[] { "2", "3", "127.0.0.1", "" + port, "udp", "test/one", "test/long" });
        } finally {
            System.setErr(err);
        }
        // The whole report is the failure message, so a miss shows what ClientTest printed.
        assertTrue(report.toString(), report.toString().contains("Summary: 6/6 hits"));
    }

    @Test
    public void typesAskedForAreResolvedOverTcp() throws Exception {
        HandleResponse response = new HandleResolver(Codes.TCP, 1000, 2000)
            .sendResolveRequest("test/one", server, new long[] { Codes.HDL_TYPE_EMAIL_RFC822 }, null, Codes.HP_QUERY);
        assertEquals(Codes.HP_OK, response.errorCode);
        assertEquals(1, response.getPackagedData().getElementCount());
        assertEquals("one@localhost", value(response, Codes.HDL_TYPE_EMAIL_RFC822));
    }

    @Test
    public void valueSplitOverPacketsIsPutBackTogether() throws Exception {
        for (int protocol : new int[] { Codes.UDP, Codes.TCP }) {
            for (int length : lengths) {
                HandleResponse response = new HandleResolver(protocol, 1000, 2000)
                    .sendUdpResolveRequest("test/" + length, server, null, null, Codes.HP_QUERY);
                assertEquals("length " + length, text(length), value(response, Codes.HDL_TYPE_CONTACT_INFO));
            }
        }
    }

    @Test
    public void unknownHandleIsNotFound() throws Exception {
        HandleResponse response = new HandleResolver(Codes.UDP, 1000, 2000)
            .sendResolveRequest("test/none", server, null, null, Codes.HP_QUERY);
        assertEquals(Codes.HP_HANDLE_NOT_FOUND, response.errorCode);
        // A not-found answer must still count as complete, with no packets left to wait for.
        assertTrue(response.haveAllPackets());
    }

    static byte[] table(int port) throws Exception {
        return table(port, 1);
    }

    /**
     * Layout: an unsigned int 1, the bucket count, the same bucket written that many times, then
     * an MD5 digest of all those bytes appended at the end.
     */
    static byte[] table(int port, int buckets) throws Exception {
        HashBucket bucket = new HashBucket(InetAddress.getLoopbackAddress(), port, port, 443);
        XdrEncoder encoder = new XdrEncoder(64);
        encoder.writeUInt(1);
        encoder.writeInt(buckets);
        for (int i = 0; i < buckets; i++)
            bucket.writeBucket(encoder);
        // getCurrentBuffer holds everything written so far, so the digest covers the whole table
        // but not itself.
        encoder.writeBytes(MessageDigest.getInstance("MD5").digest(encoder.getCurrentBuffer()));
        return encoder.getCurrentBuffer();
    }

    /**
     * 5000 buckets give a resource over 64 KiB; the timeout fails the test if reading it hangs.
     */
    @Test(timeout = 20000)
    public void globalTableResourceOver64KiBIsRead() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "hdl_glb.tbl").toPath(), table(port, 5000));
        // A null parent keeps this loader from delegating to the test's class path, so
        // HandleConfiguration is loaded afresh and finds hdl_glb.tbl in dir, while the tests' own
        // copy of the class and its global table stay untouched.
        URLClassLoader loader = new URLClassLoader(new URL[] { dir.toURI().toURL(),
            HandleConfiguration.class.getProtectionDomain().getCodeSource().getLocation() }, null);
        // Reflection is needed because the class from the new loader is a different class from the
        // one this test was compiled against.
        Object table = loader.loadClass("net.vallarel.hdllib.HandleConfiguration").getMethod("getGlobalHashTable").invoke(null);
        assertEquals(5000, ((Object[]) table.getClass().getMethod("getAllServers").invoke(table)).length);
    }

    @Test
    public void hashTableIsRetrievedEncodedAgainAndSaved() throws Exception {
        File file = folder.newFile("hdl_glb.tbl");
        Files.write(file.toPath(), table(port));
        // The file becomes the global table, so the update below writes back to it.
        HandleConfiguration.setGlobalHashTable(file);
        ServerHashtable retrieved = HashtableRetriever.getHashtableFromServer(server, Codes.TCP);
        // The table fetched from the server must encode back to exactly the bytes of the file,
        // checksum included.
        assertArrayEquals(table(port), retrieved.getEncodedValueWithChecksum());
        assertEquals(port, retrieved.getAllServers()[0].tcpQueryPort);

        HandleConfiguration.updateGlobalHashTableFile();
        assertArrayEquals(table(port), Files.readAllBytes(file.toPath()));
        // Saving keeps the previous file beside it with a .bak suffix.
        assertTrue(new File(file.getPath() + ".bak").exists());

        byte[] corrupted = table(port);
        // Byte 20 comes after the two leading ints, so flipping it leaves the stored MD5 unmatched
        // and reading must fail with HDL_ERR_HASH_TBL_FILE_CORRUPTED.
        corrupted[20] ^= 1;
        try {
            new ServerHashtable(corrupted, 0, corrupted.length);
            fail("a corrupted table was read");
        } catch (HandleException expected) {
            assertEquals(Codes.HDL_ERR_HASH_TBL_FILE_CORRUPTED, expected.getCode());
        }
    }
}
