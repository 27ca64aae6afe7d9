package net.lanribex.adore.Server;

import RAP.AttachedDataStream;
import RAP.AttachedExecutableDS;
import RAP.DataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.DisseminatorKind;
import RAP.Repository;
import RAP.WriteBytesMode;
import RAP.RepositoryHelper;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;

/**
 * A test class's rule: starts BasicServer in a process of its own, in a temporary folder, and
 * reaches it through the IOR file it writes; stops it after the class.
 */
public class ServerProcess extends TemporaryFolder {
    public File dir;
    public Process process;
    /**
     * One client ORB is made once and serves every test class in this JVM.
     */
    static final ORB orb = ORB.init(new String[0], null);

    protected void before() throws Throwable {
        super.before();
        dir = getRoot();
        // Every server path points into the temporary folder, so each class starts on an empty
        // store that goes away with the folder.
        try (FileWriter config = new FileWriter(new File(dir, "server.conf"))) {
            config.write("name=test-repository\nrootDir=" + new File(dir, "store") + "\ndynamicLibDir=" + new File(dir, "lib")
                + "\niorFile=" + new File(dir, "Server.IOR") + "\nlogfile=" + new File(dir, "server.log") + "\n");
        }
        start();
    }

    protected void after() {
        // The server is stopped before TemporaryFolder deletes the store it writes to.
        stop();
        super.after();
    }

    public void start() throws Exception {
        File ior = new File(dir, "Server.IOR");
        // An IOR left from an earlier start would end the wait at once and point at a dead
        // process.
        ior.delete();
        process = new ProcessBuilder("java", "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-cp",
            serverClassPath(), "net.lanribex.adore.Server.BasicServer",
            new File(dir, "server.conf").getPath()).redirectErrorStream(true)
            .redirectOutput(new File(dir, "server.out")).start();
        // Waits up to 300 × 100 ms = 30 s for a non-empty IOR. A file that does not exist yet also
        // has length 0.
        for (int i = 0; i < 300 && ior.length() == 0; i++)
            Thread.sleep(100);
        if (ior.length() == 0)
            throw new IllegalStateException("the server wrote no IOR");
    }

    /** The test's class path less the cnri.adora classes, which only the repository may hold. */
    static String serverClassPath() {
        String path = "";
        // Any entry whose path ends in "servlets", such as target/servlets, is left out.
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
            if (!entry.endsWith("servlets"))
                path += (path.isEmpty() ? "" : File.pathSeparator) + entry;
        return path;
    }

    public Repository repository() throws Exception {
        // trim drops any surrounding whitespace, such as a trailing line break, before the IOR
        // string is parsed.
        String ior = new String(Files.readAllBytes(new File(dir, "Server.IOR").toPath())).trim();
        return RepositoryHelper.narrow(orb.string_to_object(ior));
    }

    public void stop() {
        // If the wait is interrupted, the thread's interrupt flag is set again rather than lost.
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The TestType class file and the servlet jar that the build makes. */
    public static final File SIGNATURE_CLASS = new File("target/servlets/cnri/adora/TestType.class");
    /**
     * Both paths are relative, so the tests must run from the module directory.
     */
    public static final File SERVLET_JAR = new File("target/TestTypeImplementation.jar");

    /** Writes the bytes into a new internal data stream of the object. */
    public static DataStream store(DigitalObject dobj, String id, String mime, byte[] bytes) throws Exception {
        DataStream ds = dobj.CreateDataStream(mime, id, DataStreamKind.INTERNAL);
        // The whole array is written at offset 0, so the new stream holds exactly these bytes.
        ds.stream().SetBytes(bytes.length, bytes, 0, WriteBytesMode.OVERWRITE);
        return ds;
    }

    /**
     * Stores the TestType signature disseminator and the TestTypeImplementation servlet disseminator
     * into the object, and a standard disseminator of that type with a text stream attached to each
     * of the four roles, holding "text" and its role's number.
     */
    public static void storeTestType(DigitalObject dobj, String standardID) throws Exception {
        dobj.CreateDisseminator("cnri.adora/TestType", "signature", "cnri.adora/TestType", "", DisseminatorKind.DISSEMINATOR_SIGNATURE)
            .signatureDisseminator().SetSignatureGeneratorExecutable(new AttachedExecutableDS("cnri.adora.TestType",
                store(dobj, "TestType.class", "application/java", Files.readAllBytes(SIGNATURE_CLASS.toPath()))));
        dobj.CreateDisseminator("cnri.adora/TestTypeImplementation", "servlet", "cnri.adora/TestType", "", DisseminatorKind.DISSEMINATOR_SERVLET)
            .servletDisseminator().SetServletExecutable(new AttachedExecutableDS("cnri.adora.TestTypeImplementation",
                store(dobj, "TestTypeImplementation.jar", "application/java-archive", Files.readAllBytes(SERVLET_JAR.toPath()))));
        String[] roles = { "Required_Single_Stream", "Required_Multi_Stream", "Optional_Single_Stream", "Optional_Multi_Stream" };
        AttachedDataStream[] attached = new AttachedDataStream[roles.length];
        for (int i = 0; i < roles.length; i++)
            attached[i] = new AttachedDataStream(roles[i], store(dobj, standardID + i, "text/plain", ("text" + (i + 1)).getBytes()));
        dobj.CreateDisseminator(standardID, "standard", "cnri.adora/TestType", "cnri.adora/TestTypeImplementation",
            DisseminatorKind.DISSEMINATOR_STANDARD).standardDisseminator().SetAttachedDataStreams(attached);
    }
}
