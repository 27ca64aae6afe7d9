/*
 * Drives the repository server through its remote interface. It checks repository-level calls, the
 * life cycle of digital objects, internal and reference data streams, and that stored data
 * survives a server restart. Each test creates objects under IDs of its own, because all tests
 * share one server process. The file also holds assertError, which DisseminatorTest imports
 * statically.
 */
package net.lanribex.adore.Server;

import static org.junit.Assert.*;

import RAP.DOKeyMetadata;
import RAP.DSKeyMetadata;
import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.DisseminatorKind;
import RAP.DisseminationRequest;
import RAP.InternalStream;
import RAP.MethodRequest;
import RAP.NamedTypedValue;
import RAP.ReferenceStream;
import RAP.Repository;
import RAP.RepositorySystemError;
import RAP.StreamRequest;
import RAP.VERSION;
import RAP.WriteBytesMode;

import java.time.LocalDate;
import java.util.Arrays;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.ErrorCodes.Helper;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class RepositoryServerTest {

    @ClassRule
    public static ServerProcess server = new ServerProcess();
    /**
     * Not final, because the restart test replaces it. A reference obtained before the restart
     * would still point at the stopped process.
     */
    static Repository repo;

    @BeforeClass
    public static void start() throws Exception {
        repo = server.repository();
    }

    @Test
    public void repositoryAnswersForItself() throws Exception {
        // The server must report the same version as the VERSION constant in the client stubs.
        assertEquals(VERSION.value, repo.GetVersion());
        // The repository's own ID is the name that ServerProcess writes into server.conf.
        assertEquals("test-repository", repo.GetDigitalObjectID());
        InternalStream own = repo.CreateDataStream("text/plain", "about", DataStreamKind.INTERNAL).stream();
        // SetBytes takes the byte count, the buffer, the stream offset and the mode, and returns
        // the stream's new size.
        own.SetBytes(5, "hello".getBytes(), 0, WriteBytesMode.OVERWRITE);
        // The repository holds data streams of its own, like a digital object, and after this
        // create it holds just "about".
        assertArrayEquals(new String[] { "about" }, repo.ListDataStreamIDs());
        byte[] session = repo.GetSessionID("alice");
        // A session ID issued for a user maps back to a context carrying that user ID.
        assertEquals("alice", repo.GetCurrentContext(session).userID);
    }

    @Test
    public void digitalObjectsAreCreatedListedVerifiedAndDeleted() throws Exception {
        DigitalObject created = repo.CreateDigitalObject("obj/one");
        assertEquals("obj/one", created.GetDigitalObjectID());
        repo.CreateDigitalObject("other");
        // An empty prefix lists every object. containsAll is used because other tests add objects
        // to the same server.
        assertTrue(Arrays.asList(repo.ListDigitalObjectIDs("")).containsAll(Arrays.asList("obj/one", "other")));
        // A prefix narrows the list, so "obj/" matches only "obj/one".
        assertArrayEquals(new String[] { "obj/one" }, repo.ListDigitalObjectIDs("obj/"));
        // A digital object that verifies returns 0.
        assertEquals(0, repo.VerifyDigitalObject("obj/one"));
        DOKeyMetadata key = repo.GetDigitalObject("obj/one").GetKeyMetadata();
        // Both dates are the ISO text of the current day. They are equal because nothing has been
        // revised since creation.
        assertEquals(LocalDate.now().toString(), key.dateCreated);
        assertEquals(key.dateCreated, key.dateLastRevised);

        repo.DeleteDigitalObject("obj/one");
        assertFalse(Arrays.asList(repo.ListDigitalObjectIDs("")).contains("obj/one"));
        assertError(Errors.DIGITAL_OBJECT_DOES_NOT_EXIST, () -> repo.GetDigitalObject("obj/one"));
        // Once the object is deleted, verifying it raises an error rather than returning a nonzero
        // result.
        assertError(Errors.DO_DOES_NOT_VERIFY, () -> repo.VerifyDigitalObject("obj/one"));
        assertError(Errors.OVERWRITING_OF_DIGITAL_OBJECT_PREVENTED, () -> repo.CreateDigitalObject("other"));
        assertError(Errors.INVALID_SESSIONID, () -> repo.GetCurrentContext(new byte[16]));
    }

    @Test
    public void internalStreamsAreWrittenReadAndDeleted() throws Exception {
        DigitalObject dobj = repo.CreateDigitalObject("streams");
        InternalStream s = dobj.CreateDataStream("text/ascii", "DS1", DataStreamKind.INTERNAL).stream();
        // Trace: writing "hello" at offset 0 gives size 5. Overwriting 1 byte at 0 gives "Jello",
        // still size 5. Appending 6 bytes gives "Jello world", size 11.
        assertEquals(5, s.SetBytes(5, "hello".getBytes(), 0, WriteBytesMode.OVERWRITE));
        assertEquals(5, s.SetBytes(1, "J".getBytes(), 0, WriteBytesMode.OVERWRITE));
        assertEquals(11, s.SetBytes(6, " world".getBytes(), 0, WriteBytesMode.APPEND));
        // GetStreamBytes takes a count and then an offset. A count of 0 returns the whole stream,
        // and (5, 6) returns the five bytes from offset 6.
        assertEquals("Jello world", new String(s.GetStreamBytes(0, 0)));
        assertEquals("world", new String(s.GetStreamBytes(5, 6)));

        InternalStream again = repo.GetDigitalObject("streams").GetDataStream("DS1").stream();
        DSKeyMetadata key = again.GetKeyMetadata();
        assertEquals("text/ascii", key.MIMEType);
        assertEquals("DS1", key.descriptor);
        assertEquals(11, key.size);
        assertEquals(key.dateDeposited, key.dateLastRevised);
        assertEquals("text/ascii", again.GetMIMEType());
        assertEquals(1, dobj.GetDataStreams().length);

        // The stream holds 11 bytes, so offset 12 is out of range for both reading and writing.
        assertError(Errors.DATASTREAM_OFFSET_OUT_OF_BOUNDS, () -> again.GetStreamBytes(1, 12));
        assertError(Errors.DATASTREAM_OFFSET_OUT_OF_BOUNDS, () -> again.SetBytes(1, new byte[1], 12, WriteBytesMode.OVERWRITE));
        // A count of 2 with a one-byte buffer is rejected as an illegal length.
        assertError(Errors.DATASTREAM_WRITE_BUFFER_ILLEGAL_LENGTH, () -> again.SetBytes(2, new byte[1], 0, WriteBytesMode.OVERWRITE));
        // A second stream with an ID the object already holds is refused.
        assertError(Errors.CREATE_DATASTREAM_FAILED, () -> dobj.CreateDataStream("text/ascii", "DS1", DataStreamKind.INTERNAL));

        dobj.DeleteDataStream("DS1");
        assertEquals(0, dobj.ListDataStreamIDs().length);
        assertError(Errors.DATASTREAM_NOT_FOUND, () -> dobj.GetDataStream("DS1"));
        assertError(Errors.DATASTREAM_NOT_FOUND, () -> dobj.DeleteDataStream("DS1"));
    }

    @Test
    public void appendsThroughTwoReferencesKeepEveryWrite() throws Exception {
        // Two remote references to the same stream share its content, and each append goes to the
        // current end. After "abc", "def" and "ghi" the size is 9.
        DigitalObject dobj = repo.CreateDigitalObject("appends");
        InternalStream first = dobj.CreateDataStream("text/plain", "A", DataStreamKind.INTERNAL).stream();
        InternalStream second = dobj.GetDataStream("A").stream();
        first.SetBytes(3, "abc".getBytes(), 0, WriteBytesMode.OVERWRITE);
        second.SetBytes(3, "def".getBytes(), 0, WriteBytesMode.APPEND);
        assertEquals(9, first.SetBytes(3, "ghi".getBytes(), 0, WriteBytesMode.APPEND));
        assertEquals("abcdefghi", new String(second.GetStreamBytes(0, 0)));
        // Writing at offset 9, which equals the current size, is allowed and grows the stream to
        // 10 bytes.
        assertEquals(10, second.SetBytes(1, "!".getBytes(), 9, WriteBytesMode.OVERWRITE));
    }

    @Test
    public void referenceStreamKeepsItsReadRequest() throws Exception {
        DigitalObject dobj = repo.CreateDigitalObject("references");
        ReferenceStream ref = dobj.CreateDataStream("text/plain", "REF", DataStreamKind.REFERENCE).referenceStream();
        // A new reference stream has no read request yet, so reading one raises an error.
        assertError(Errors.ERROR_GETTING_READ_REQUEST, () -> ref.GetReadRequest());
        // The Any must come from an ORB so it can be sent, and it carries the boolean parameter
        // for BooleanTest.
        org.omg.CORBA.Any flag = ServerProcess.orb.create_any();
        flag.insert_boolean(true);
        StreamRequest request = new StreamRequest();
        request.disseminationRequest(new DisseminationRequest("elsewhere", "diss",
            new MethodRequest("BooleanTest", new NamedTypedValue[] { new NamedTypedValue("booleantest", flag) })));
        ref.SetReadRequest(request);

        // The request is read back through a fresh lookup, which shows the server stored it rather
        // than the local reference holding it.
        StreamRequest back = repo.GetDigitalObject("references").GetDataStream("REF").referenceStream().GetReadRequest();
        assertEquals("elsewhere", back.disseminationRequest().digitalObjectID);
        assertEquals("BooleanTest", back.disseminationRequest().methodRequest.methodName);
        assertTrue(back.disseminationRequest().methodRequest.parameters[0].typedValue.extract_boolean());
    }

    @Test
    public void restartedServerFindsWhatWasStored() throws Exception {
        DigitalObject dobj = repo.CreateDigitalObject("kept");
        dobj.CreateDataStream("text/plain", "K", DataStreamKind.INTERNAL).stream()
            .SetBytes(4, "kept".getBytes(), 0, WriteBytesMode.OVERWRITE);
        dobj.CreateDisseminator("D", "kept disseminator", "type", "servlet", DisseminatorKind.DISSEMINATOR_STANDARD);
        // stop waits for the process to exit. start deletes the old IOR file and waits for the new
        // process to write a new one, so the repository reference must be fetched again.
        server.stop();
        server.start();
        repo = server.repository();
        assertEquals("kept", new String(repo.GetDigitalObject("kept").GetDataStream("K").stream().GetStreamBytes(0, 0)));
        assertEquals("kept disseminator", repo.GetDigitalObject("kept").GetDisseminator("D").standardDisseminator().GetDescriptor());
    }

    /**
     * Lets lambdas that throw checked exceptions be passed in, which Runnable does not allow.
     */
    interface Call {
        void run() throws Exception;
    }

    /**
     * fail throws an AssertionError, which is not caught here, so a call that raises no error
     * fails the test. Any other exception type propagates and also fails it.
     */
    static void assertError(Helper expected, Call call) throws Exception {
        try {
            call.run();
            fail("no error " + expected.getText());
        } catch (RepositorySystemError e) {
            assertEquals(e.ExceptionString, expected.getCode(), e.ExceptionCode);
            assertTrue(e.ExceptionString, e.ExceptionString.startsWith(expected.getText()));
        }
    }
}
