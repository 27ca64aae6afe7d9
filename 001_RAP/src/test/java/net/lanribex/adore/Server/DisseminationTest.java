/*
 * Runs a repository server for the class, stores the test type on cnri.adora/TestTypeObject, and
 * builds an object ping whose standard disseminator std uses the cnri.adora/TestTypeImplementation
 * servlet with three text streams attached under single and multi roles. Each test calls
 * GetDissemination or reads a reference stream and compares the returned bytes, counts or error
 * codes with what those attachments and parameters should produce. Some tests add disseminators
 * and streams to ping, which stay for the tests after them.
 */
package net.lanribex.adore.Server;

import static net.lanribex.adore.Server.RepositoryServerTest.assertError;
import static org.junit.Assert.*;

import RAP.AttachedDataStream;
import RAP.DSKeyMetadata;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.DisseminationRequest;
import RAP.DisseminatorKind;
import RAP.MIMETypedStream;
import RAP.MethodRequest;
import RAP.NamedTypedValue;
import RAP.ReferenceStream;
import RAP.Repository;
import RAP.ServiceRequest;
import RAP.StreamRequest;

import ServletAPI.Servlet;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Utilities.TypeConversionUtilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class DisseminationTest {

    @ClassRule
    public static ServerProcess server = new ServerProcess();
    static Repository repo;
    static DigitalObject dobj;

    @BeforeClass
    public static void start() throws Exception {
        repo = server.repository();
        // The disseminator named unused here is not requested by any test in this class.
        ServerProcess.storeTestType(repo.CreateDigitalObject("cnri.adora/TestTypeObject"), "unused");
        dobj = repo.CreateDigitalObject("ping");
        // A one-byte stream that no disseminator below attaches.
        ServerProcess.store(dobj, "none", "text/plain", new byte[1]);
        // Two streams share the Required_Multi_Stream role, so GetRequiredMultiStream returns two
        // results, the second holding third.
        dobj.CreateDisseminator("std", "", "cnri.adora/TestType", "cnri.adora/TestTypeImplementation", DisseminatorKind.DISSEMINATOR_STANDARD)
            .standardDisseminator().SetAttachedDataStreams(new AttachedDataStream[] {
                new AttachedDataStream("Required_Single_Stream", ServerProcess.store(dobj, "one", "text/plain", "first".getBytes())),
                new AttachedDataStream("Required_Multi_Stream", ServerProcess.store(dobj, "two", "text/plain", "second".getBytes())),
                new AttachedDataStream("Required_Multi_Stream", ServerProcess.store(dobj, "three", "text/plain", "third".getBytes())) });
    }

    /**
     * A null parameter gives a request with no parameters; otherwise one named parameter whose Any
     * follows the value's class, e.g. Long.valueOf(111111) goes in as a CORBA long long.
     */
    static MethodRequest request(String method, String parameter, Object value) {
        return new MethodRequest(method, parameter == null ? new NamedTypedValue[0] : new NamedTypedValue[] {
            new NamedTypedValue(parameter, TypeConversionUtilities.ConvertClassToAny(value.getClass(), value)) });
    }

    @Test
    public void attachedStreamsComeBackFromTheServlet() throws Exception {
        MIMETypedStream[] single = dobj.GetDissemination("std", request("GetRequiredSingleStream", null, null));
        assertEquals("text/plain", single[0].MIMEType);
        assertEquals("first", new String(single[0].data));
        MIMETypedStream[] multi = dobj.GetDissemination("std", request("GetRequiredMultiStream", null, null));
        assertEquals(2, multi.length);
        assertEquals("third", new String(multi[1].data));
        // std attaches nothing under an optional role, so that method returns an empty array
        // rather than failing.
        assertEquals(0, dobj.GetDissemination("std", request("GetSingleOptionalStream", null, null)).length);
    }

    @Test
    public void optionalMultiStreamTakesTwoStreams() throws Exception {
        // A disseminator of its own type holds two streams under the optional multi role, both of
        // which must come back.
        dobj.CreateDisseminator("optional", "", "optional/Type", "cnri.adora/TestTypeImplementation", DisseminatorKind.DISSEMINATOR_STANDARD)
            .standardDisseminator().SetAttachedDataStreams(new AttachedDataStream[] {
                new AttachedDataStream("Optional_Multi_Stream", ServerProcess.store(dobj, "six", "text/plain", "sixth".getBytes())),
                new AttachedDataStream("Optional_Multi_Stream", ServerProcess.store(dobj, "seven", "text/plain", "seventh".getBytes())) });
        assertEquals(2, dobj.GetDissemination("optional", request("GetMultiOptionalStream", null, null)).length);
    }

    @Test
    public void servletReadsAStreamToItsEnd() throws Exception {
        // The servlet class is built here, outside the server, so it can be fed a stream that
        // arrives in two pieces; the method must keep reading to the end, because one read of a
        // SequenceInputStream stops at the first piece.
        Servlet servlet = (Servlet) Class.forName("cnri.adora.TestTypeImplementation").getDeclaredConstructor().newInstance();
        servlet.SetDataStream("Required_Single_Stream", "text/plain", new SequenceInputStream(
            new ByteArrayInputStream("first ".getBytes()), new ByteArrayInputStream("second".getBytes())));
        Object read = servlet.getClass().getMethod("GetRequiredSingleStream").invoke(servlet);
        assertEquals("first second", new String(((ServletAPI.MIMETypedStream[]) read)[0].data));
    }

    @Test
    public void typedParametersReachTheServletMethod() throws Exception {
        assertEquals("Boolean test acquired a boolean of value: true",
            new String(dobj.GetDissemination("std", request("BooleanTest", "booleantest", Boolean.TRUE))[0].data));
        assertEquals("Long test acquired a long of value: 111111",
            new String(dobj.GetDissemination("std", request("LongTest", "longtest", Long.valueOf(111111)))[0].data));
    }

    @Test
    public void jarClassComesOutOfTheStoredServletJar() throws Exception {
        // Only the message's start and its .jar ending are fixed by the test; the path between
        // them is not checked.
        String text = new String(dobj.GetDissemination("std", request("JarSupportTest", null, null))[0].data);
        assertTrue(text, text.startsWith("JarTestClass was extracted from ") && text.endsWith(".jar"));
    }

    @Test
    public void privateMethodAndMissingAttachmentAreRefused() throws Exception {
        // A method name the servlet must not expose is refused as no disseminator method.
        assertError(Errors.NO_DISSEMINATOR_METHOD, () -> dobj.GetDissemination("std", request("WhyAreYouSeeingThisMethod", null, null)));
        dobj.CreateDisseminator("bare", "", "bare/Type", "cnri.adora/TestTypeImplementation", DisseminatorKind.DISSEMINATOR_STANDARD);
        // bare attaches no streams, so asking it for a required stream fails while getting the
        // result.
        assertError(Errors.FAILURE_GETTING_DISSEMINATION_RESULT, () -> dobj.GetDissemination("bare", request("GetRequiredSingleStream", null, null)));
        // BooleanTest without its parameter matches no method and gets the same error as an
        // unknown name.
        assertError(Errors.NO_DISSEMINATOR_METHOD, () -> dobj.GetDissemination("std", request("BooleanTest", null, null)));
    }

    @Test
    public void referenceStreamsReadThroughADissemination() throws Exception {
        // The reference stream is created without bytes of its own; each read runs the request set
        // on it.
        ReferenceStream ref = dobj.CreateDataStream("text/plain", "ref", DataStreamKind.REFERENCE).referenceStream();
        StreamRequest byDissemination = new StreamRequest();
        byDissemination.disseminationRequest(new DisseminationRequest("ping", "std", request("StringTest", "stringtest", "hi")));
        ref.SetReadRequest(byDissemination);
        String expected = "String test acquired a string of value: hi";
        assertEquals(expected, new String(ref.GetStreamBytes(0, 0)));
        DSKeyMetadata key = ref.GetKeyMetadata();
        // The key metadata size follows the dissemination's result, here the 42 characters of
        // expected.
        assertEquals(expected.length(), key.size);

        // A service request names object, type and servlet instead of a disseminator id; with
        // cnri.adora/TestType it reaches std's single stream, first.
        StreamRequest byService = new StreamRequest();
        byService.serviceRequest(new ServiceRequest("ping", "cnri.adora/TestType", "cnri.adora/TestTypeImplementation",
            request("GetRequiredSingleStream", null, null)));
        ref.SetReadRequest(byService);
        assertEquals("first", new String(ref.GetStreamBytes(0, 0)));
    }

    @Test
    public void serviceRequestTakesTheDisseminatorOfItsType() throws Exception {
        // Each pair gives a type id, used as both disseminator id and type, and the content of
        // that disseminator's single attached stream.
        String[][] expected = { { "one/Type", "fourth" }, { "two/Type", "fifth" } };
        for (String[] type : expected)
            dobj.CreateDisseminator(type[0], "", type[0], "cnri.adora/TestTypeImplementation", DisseminatorKind.DISSEMINATOR_STANDARD)
                .standardDisseminator().SetAttachedDataStreams(new AttachedDataStream[] {
                    new AttachedDataStream("Required_Single_Stream", ServerProcess.store(dobj, type[1], "text/plain", type[1].getBytes())) });
        ReferenceStream ref = dobj.CreateDataStream("text/plain", "typed", DataStreamKind.REFERENCE).referenceStream();
        // The requests differ only in type, so getting fourth and then fifth through the same
        // reference stream shows the type selects which of ping's disseminators answers.
        for (String[] type : expected) {
            StreamRequest byService = new StreamRequest();
            byService.serviceRequest(new ServiceRequest("ping", type[0], "cnri.adora/TestTypeImplementation",
                request("GetRequiredSingleStream", null, null)));
            ref.SetReadRequest(byService);
            assertEquals(type[1], new String(ref.GetStreamBytes(0, 0)));
        }
    }
}
