/*
 * Exercises disseminators of a running repository server through its remote interface. One digital
 * object is created once for the class and filled by ServerProcess.storeTestType with a TestType
 * signature disseminator, a servlet disseminator and a standard disseminator "std". The tests read
 * these back, add and remove attachments, and check the errors raised for a wrong or missing
 * executable. The server and the object are static, so anything one test writes into the object is
 * seen by the tests that run after it. Tests that need a different setup create objects under
 * their own IDs.
 */
package net.lanribex.adore.Server;

import static net.lanribex.adore.Server.RepositoryServerTest.assertError;
import static org.junit.Assert.*;

import RAP.AttachedDataStream;
import RAP.AttachmentRoleSpec;
import RAP.AttachedExecutableDS;
import RAP.DigitalObject;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.Executable;
import RAP.MethodSignature;
import RAP.Repository;
import RAP.Servlet;
import RAP.SignatureGenerator;
import RAP.StandardDisseminator;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import net.lanribex.adore.Server.ErrorCodes.Errors;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;

public class DisseminatorTest {

    @ClassRule
    public static ServerProcess server = new ServerProcess();
    /**
     * Set once in start. It stays valid for every test because the class rule keeps the same
     * server process running for the whole class.
     */
    static Repository repo;
    static DigitalObject dobj;

    @BeforeClass
    public static void start() throws Exception {
        // Class rules wrap @BeforeClass methods, so the server has already written its IOR file
        // when this runs.
        repo = server.repository();
        dobj = repo.CreateDigitalObject("cnri.adora/TestTypeObject");
        ServerProcess.storeTestType(dobj, "std");
    }

    @Test
    public void disseminatorsOfEachKindAreListedAndFetched() throws Exception {
        // storeTestType names the two executable disseminators after their class IDs and the
        // standard one "std". All three are created with the type "cnri.adora/TestType", so the
        // next check sees one type.
        assertEquals(new HashSet<>(Arrays.asList("cnri.adora/TestType", "cnri.adora/TestTypeImplementation", "std")),
            new HashSet<>(Arrays.asList(dobj.ListDisseminatorIDs())));
        assertEquals(new HashSet<>(Arrays.asList("cnri.adora/TestType")), new HashSet<>(Arrays.asList(dobj.ListDisseminatorTypes())));
        assertEquals(3, dobj.GetDisseminators().length);
        Disseminator std = repo.GetDigitalObject("cnri.adora/TestTypeObject").GetDisseminator("std");
        assertSame(DisseminatorKind.DISSEMINATOR_STANDARD, std.discriminator());
        StandardDisseminator s = std.standardDisseminator();
        // One attached stream for each of the four roles that storeTestType fills.
        assertEquals(4, s.GetAttachedDataStreams().length);
        // assertError requires both the error code and the start of the error text to match.
        assertError(Errors.NO_DISSEMINATOR, () -> dobj.GetDisseminator("none"));
        // The disseminator is a CORBA union whose discriminator is DISSEMINATOR_STANDARD. Reading
        // a branch that does not match the discriminator throws BAD_OPERATION.
        try {
            std.servletDisseminator();
            fail("a standard disseminator served as a servlet disseminator");
        } catch (BAD_OPERATION expected) {
        }
    }

    @Test
    public void attachmentsAreAddedAndDeleted() throws Exception {
        StandardDisseminator s = dobj.CreateDisseminator("std2", "", "cnri.adora/TestType", "cnri.adora/TestTypeImplementation",
            DisseminatorKind.DISSEMINATOR_STANDARD).standardDisseminator();
        // store writes "a" into a new internal stream "att", and the attachment refers to that
        // stream under the role name.
        AttachedDataStream a = new AttachedDataStream("Required_Single_Stream", ServerProcess.store(dobj, "att", "text/plain", "a".getBytes()));
        s.SetAttachedDataStreams(new AttachedDataStream[] { a });
        AttachedDataStream[] back = s.GetAttachedDataStreams();
        assertEquals("Required_Single_Stream", back[0].attachmentRoleName);
        assertEquals("att", back[0].associatedDataStream.stream().GetDataStreamID());
        s.DeleteAttachedDataStreams(new AttachedDataStream[] { a });
        assertEquals(0, s.GetAttachedDataStreams().length);
        // The attachment was already removed, so deleting it again finds nothing to delete.
        assertError(Errors.ATTACHMENT_NOT_FOUND, () -> s.DeleteAttachedDataStreams(new AttachedDataStream[] { a }));
        // Removing std2 keeps the listing test's counts of three IDs and three disseminators true,
        // whichever order the tests run in.
        dobj.DeleteDisseminator("std2");
        assertError(Errors.NO_DISSEMINATOR, () -> dobj.GetDisseminator("std2"));
    }

    @Test
    public void servletStoredFromTheJarAnswersForItsClass() throws Exception {
        // GetExecutable must return the stored jar byte for byte.
        Servlet servlet = dobj.GetDisseminator("cnri.adora/TestTypeImplementation").servletDisseminator().GetServlet();
        assertEquals("This is a test implementation of the cnri.adora/TestType Signature Type", servlet.GetServletDescriptor());
        assertEquals("cnri.adora/TestType", servlet.GetTypeSignatureID());
        assertEquals("cnri.adora.TestTypeImplementation", servlet.GetExecutableName());
        assertArrayEquals(Files.readAllBytes(ServerProcess.SERVLET_JAR.toPath()), servlet.GetExecutable());
        AttachmentRoleSpec[] spec = servlet.GetAttachmentSpecification();
        assertEquals(4, spec.length);
        // Only the Required_Multi_Stream role is checked here: it must be required and take one to
        // two streams.
        for (AttachmentRoleSpec role : spec)
            if (role.roleName.equals("Required_Multi_Stream"))
                assertTrue(role.requiredIndicator && role.ordinality.min == 1 && role.ordinality.max == 2);
        assertEquals("XML", servlet.GetAttachmentDefinition().encoding);
    }

    @Test
    public void signatureGeneratorStoredFromTheClassFileAnswersTheTypeSignature() throws Exception {
        SignatureGenerator generator = dobj.GetDisseminator("cnri.adora/TestType").signatureDisseminator().GetSignatureGenerator();
        assertEquals("application/java", generator.GetMIMEType());
        MethodSignature[] signature = generator.GetTypeSignature();
        // The signature generator class yields ten method signatures.
        assertEquals(10, signature.length);
        MethodSignature booleanTest = Arrays.stream(signature).filter(m -> m.methodName.equals("BooleanTest")).findFirst().get();
        assertEquals("booleantest", booleanTest.parameters[0].name);
        assertEquals(TCKind.tk_boolean, booleanTest.parameters[0].type.kind());
        // the standard disseminator's type signature comes from the signature disseminator it names
        assertEquals(10, repo.GetDigitalObject("cnri.adora/TestTypeObject").GetDisseminatorTypeSignature("std").length);
    }

    @Test
    public void executableThatIsNoServletIsRefused() throws Exception {
        // Stores the signature class as the executable of a servlet disseminator. GetServlet still
        // succeeds, but asking the result for its servlet descriptor fails with
        // SERVLET_CLASS_MALFORMED_ERROR.
        DigitalObject other = repo.CreateDigitalObject("wrong-executable");
        other.CreateDisseminator("bad", "", "", "", DisseminatorKind.DISSEMINATOR_SERVLET).servletDisseminator()
            .SetServletExecutable(new AttachedExecutableDS("cnri.adora.TestType",
                ServerProcess.store(other, "exe", "application/java", Files.readAllBytes(ServerProcess.SIGNATURE_CLASS.toPath()))));
        Servlet servlet = other.GetDisseminator("bad").servletDisseminator().GetServlet();
        assertError(Errors.SERVLET_CLASS_MALFORMED_ERROR, () -> servlet.GetServletDescriptor());
    }

    @Test
    public void disseminatorWithNoExecutableRaisesTheSameErrorForEachPart() throws Exception {
        // The disseminators below get no executable at all. Fetching their servlet and generator
        // still works, and the failure appears only when an executable part is read.
        DigitalObject other = repo.CreateDigitalObject("no-executable");
        Servlet servlet = other.CreateDisseminator("no-servlet", "", "", "", DisseminatorKind.DISSEMINATOR_SERVLET).servletDisseminator().GetServlet();
        SignatureGenerator generator = other.CreateDisseminator("no-signature", "", "", "", DisseminatorKind.DISSEMINATOR_SIGNATURE)
            .signatureDisseminator().GetSignatureGenerator();
        // Servlet and SignatureGenerator are both Executable, so one loop checks all three shared
        // calls on each of them.
        for (Executable exe : new Executable[] { servlet, generator }) {
            assertError(Errors.FAILED_GETTING_EXECUTABLE, () -> exe.GetExecutable());
            assertError(Errors.FAILED_GETTING_EXECUTABLE, () -> exe.GetExecutableName());
            assertError(Errors.FAILED_GETTING_EXECUTABLE, () -> exe.GetMIMEType());
        }
        assertError(Errors.FAILED_GETTING_EXECUTABLE, () -> servlet.GetServletDescriptor());
    }
}
