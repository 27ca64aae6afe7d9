package net.lanribex.adore.Server;

import RAP.Repository;
import RAP.RepositoryHelper;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.omg.CORBA.ORB;

/**
 * Starts BasicServer in a process of its own, in a folder of the test's, and reaches it through
 * the IOR file it writes.
 */
public class ServerProcess {
    public final File dir;
    public Process process;
    static final ORB orb = ORB.init(new String[0], null);

    public ServerProcess(File dir) throws Exception {
        this.dir = dir;
        try (FileWriter config = new FileWriter(new File(dir, "server.conf"))) {
            config.write("name=test-repository\nrootDir=" + new File(dir, "store").getPath().replace('\\', '/')
                + "\niorFile=" + new File(dir, "Server.IOR").getPath().replace('\\', '/') + "\nlogfile=" + new File(dir, "server.log").getPath().replace('\\', '/') + "\n");
        }
        start();
    }

    public void start() throws Exception {
        File ior = new File(dir, "Server.IOR");
        ior.delete();
        process = new ProcessBuilder("java", "-Dcom.sun.corba.ee.ORBServerHost=127.0.0.1", "-cp",
            System.getProperty("java.class.path"), "net.lanribex.adore.Server.BasicServer",
            new File(dir, "server.conf").getPath()).redirectErrorStream(true)
            .redirectOutput(new File(dir, "server.out")).start();
        for (int i = 0; i < 300 && ior.length() == 0; i++)
            Thread.sleep(100);
        if (ior.length() == 0)
            throw new IllegalStateException("the server wrote no IOR");
    }

    public Repository repository() throws Exception {
        String ior = new String(Files.readAllBytes(new File(dir, "Server.IOR").toPath())).trim();
        return RepositoryHelper.narrow(orb.string_to_object(ior));
    }

    public void stop() throws Exception {
        process.destroy();
        process.waitFor();
    }
}
