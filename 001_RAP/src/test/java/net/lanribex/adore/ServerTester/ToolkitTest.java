/*
 * Runs the tester toolkit classes against a running server and checks the text reports they
 * return. Each check looks for lines marked with asterisks, which must be absent, and for phrases
 * that each step writes on success. start creates an object holding the TestType executables
 * before any test runs. Each report is passed as the assertion message, so a failure prints the
 * whole report.
 */
package net.lanribex.adore.ServerTester;

import static org.junit.Assert.*;

import RAP.DigitalObject;
import RAP.Repository;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.lanribex.adore.RAPTesterTools.DataStreamTestHarness;
import net.lanribex.adore.Server.ServerProcess;
import net.lanribex.adore.Utilities.TestResults;
import net.lanribex.tools.logging.LogManager;
import net.lanribex.tools.logging.SubsystemLogger;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class ToolkitTest {

    @ClassRule
    public static ServerProcess server = new ServerProcess();
    static Repository repo;
    static SubsystemLogger logger = new LogManager().getLogger("test");

    @BeforeClass
    public static void start() throws Exception {
        repo = server.repository();
        ServerProcess.storeTestType(repo.CreateDigitalObject("cnri.adora/TestTypeExecutables"), "unused");
    }

    /**
     * Counts literal occurrences of part. Quoting turns the part into a literal pattern, and a
     * limit of -1 keeps trailing empty strings so a match at the very end is counted. For example,
     * "a OK b OK" splits into three pieces, giving 2.
     */
    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void pingReportShowsEveryCheckOK() throws Exception {
        TestPingDigitalObject ping = new TestPingDigitalObject(repo, logger);
        // The argument 7 becomes the suffix of the created object's ID, which is checked at the
        // end of this test.
        ping.CreatePingDigitalObject(7);
        String report = ping.TestDisseminators();
        // The report must hold eight data checks and four MIME type checks marked OK.
        assertEquals(report, 8, count(report, "Data: OK"));
        assertEquals(report, 4, count(report, "MIMEType: OK"));
        assertFalse(report, report.contains("*****"));
        assertTrue(report, report.contains("JarSupportedTest() Succeeded"));
        assertTrue(report, report.contains("hides Servlet's private methods"));
        assertEquals(4, repo.GetDigitalObject("test.ping/PingDigitalObject7").ListDataStreamIDs().length);
    }

    @Test
    public void signatureStepsCrossCheckTheStoredGenerator() throws Exception {
        // Copies the built class file to this fixed path for the duration of the steps. The
        // finally block removes it even when a step throws.
        File classFile = new File("d:\\Runtime\\cnri\\adora\\TestType.class");
        Files.copy(ServerProcess.SIGNATURE_CLASS.toPath(), classFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        try {
            TestSignatureObject signature = new TestSignatureObject(repo, logger);
            String report = signature.SetUpSignatureTest() + signature.GetSignatureDigitalObject()
                + signature.GetDOSignatureDisseminatorTest() + signature.SignatureBaseDisseminatorTest()
                + signature.SignatureDisseminatorTest() + signature.SignatureExecutableTest() + signature.SignatureGeneratorTest();
            assertFalse(report, report.contains("*****"));
            assertTrue(report, report.contains("Attached TypeSignature integrity validated"));
            assertTrue(report, report.contains("RAP.GetExectuable() Crosscheck Succeeded"));
            assertTrue(report, report.contains("TypeSignatures successfully compared"));
        } finally {
            classFile.delete();
        }
    }

    @Test
    public void dataStreamHarnessRunsItsPhases() throws Exception {
        DigitalObject dobj = repo.CreateDigitalObject("harness");
        DataStreamTestHarness harness = new DataStreamTestHarness(dobj, logger);
        // With a sample size of 3 the harness creates three streams, and TestDS2 ends up between
        // 3000 and 3999 bytes.
        harness.SetSampleSize(3);
        try {
            // Checking metadata before CreateDataStream must throw.
            harness.CheckDataStreamMetaData();
            fail("metadata checked before the streams were created");
        } catch (Exception expected) {
        }
        harness.CreateDataStream();
        harness.CheckDataStreamMetaData();
        for (TestResults results : harness.DataStreamWriteTest())
            assertFalse(results.toString(), results.toString().contains("****"));
        assertEquals(3, harness.ListDataStreamIDs().length);
        assertEquals(3, dobj.GetDataStream("TestDS2").stream().GetKeyMetadata().size / 1000);
        assertFalse(harness.DeleteAllDataStreams(dobj).toString().contains("not deleted"));
        assertEquals(0, dobj.ListDataStreamIDs().length);
        // The write test leaves these timing files in the working directory, so they are removed
        // here.
        new File("DataStreamWriteTimes.dat").delete();
        new File("DataStreamReadTimes.dat").delete();
    }
}
