/*
 * Connects over CORBA to a repository whose stringified object reference is read from a file, then
 * runs three groups of toolkit tests against it, printing each result object as it comes. One
 * SubsystemLogger, fed to a sink that writes NOTICE-level events to standard output, is shared by
 * every tester. The signature tester's steps run in the listed order starting with its set-up, and
 * the data stream harness works on one digital object that is created when the repository lacks it
 * and has its streams deleted at the end, so a second run can reuse it.
 */
package examples;

import RAP.DigitalObject;
import RAP.Repository;
import RAP.RepositoryHelper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import net.lanribex.adore.RAPTesterTools.DataStreamTestHarness;
import net.lanribex.adore.ServerTester.TestPingDigitalObject;
import net.lanribex.adore.ServerTester.TestSignatureObject;
import net.lanribex.adore.Utilities.TestResults;
import net.lanribex.tools.logging.FileEventSink;
import net.lanribex.tools.logging.LogManager;
import net.lanribex.tools.logging.SubsystemLogger;

import org.omg.CORBA.ORB;

/**
 * Runs the tester toolkit against the repository whose IOR file is named (default Server.IOR):
 * the ping test, the signature test's steps and the data stream harness, printing each report.
 */
public class ToolkitExample {

    public static void main(String[] args) throws Exception {
        // trim drops a final newline or spaces around the reference in the file before it is
        // parsed.
        String ior = new String(Files.readAllBytes(Paths.get(args.length > 0 ? args[0] : "Server.IOR"))).trim();
        Repository repo = RepositoryHelper.narrow(ORB.init(args, null).string_to_object(ior));
        LogManager manager = new LogManager();
        manager.registerEventSink(new FileEventSink(System.out, false), null, SubsystemLogger.NOTICE);
        SubsystemLogger logger = manager.getLogger("Toolkit");

        System.out.println("===== Ping test");
        TestPingDigitalObject ping = new TestPingDigitalObject(repo, logger);
        System.out.println(ping.CreatePingDigitalObject(1));
        System.out.println(ping.TestDisseminators());

        System.out.println("\n===== Signature test");
        TestSignatureObject signature = new TestSignatureObject(repo, logger);
        System.out.println(signature.SetUpSignatureTest());
        System.out.println(signature.GetSignatureDigitalObject());
        System.out.println(signature.GetDOSignatureDisseminatorTest());
        System.out.println(signature.SignatureBaseDisseminatorTest());
        System.out.println(signature.SignatureDisseminatorTest());
        System.out.println(signature.SignatureExecutableTest());
        System.out.println(signature.SignatureGeneratorTest());

        System.out.println("\n===== Data stream harness");
        String harnessObject = "test.datastream/HarnessObject";
        // The same name serves as the pattern to list and the name to look for, so the object is
        // made on the first run against a repository and reused after.
        if (!Arrays.asList(repo.ListDigitalObjectIDs(harnessObject)).contains(harnessObject))
            repo.CreateDigitalObject(harnessObject);
        DigitalObject dobj = repo.GetDigitalObject(harnessObject);
        DataStreamTestHarness harness = new DataStreamTestHarness(dobj, logger);
        // The sample size is set before any stream is created or written.
        harness.SetSampleSize(5);
        System.out.println(harness.CreateDataStream());
        System.out.println(harness.CheckDataStreamMetaData());
        // The write test returns several results, each printed after a blank line.
        for (TestResults results : harness.DataStreamWriteTest())
            System.out.println("\n" + results);
        System.out.println("Data streams listed: " + harness.ListDataStreamIDs().length);
        // The streams are removed but the object itself stays, which is why the existence check
        // above is needed on later runs.
        System.out.println(harness.DeleteAllDataStreams(dobj));
        System.exit(0);
    }
}
