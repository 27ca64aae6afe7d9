/*
 * Feeds batch XML documents to LoadXMLThread and checks both its log and what lands in the
 * repository. load writes each batch next to an attachment file in a fresh folder and runs the
 * loader on the calling thread. The log is therefore complete when load returns. Batches reach the
 * server through the absolute path of its IOR file.
 */
package net.lanribex.adore.XMLLoader;

import static org.junit.Assert.*;

import RAP.DigitalObject;
import RAP.MethodRequest;
import RAP.NamedTypedValue;
import RAP.Repository;

import java.awt.TextArea;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import net.lanribex.adore.Server.ServerProcess;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

public class LoadXMLThreadTest {

    @ClassRule
    public static ServerProcess server = new ServerProcess();
    static Repository repo;

    @BeforeClass
    public static void start() throws Exception {
        repo = server.repository();
    }

    static String load(String name, String batch) throws Exception {
        // Each call creates a new folder inside the rule's temporary folder, so batches never see
        // each other's files, and all of them are removed after the class.
        File dir = server.newFolder();
        Files.write(new File(dir, "attachment.txt").toPath(), "attached text".getBytes());
        Files.write(new File(dir, name).toPath(), batch.getBytes());
        StringBuilder log = new StringBuilder();
        new LoadXMLThread(new OutputWriter() {
            public void write(String s) { log.append(s); }
        }, name, dir.getPath()).run();
        return log.toString();
    }

    static final String HEADER = "<?xml version=\"1.0\"?>\n<!DOCTYPE batch SYSTEM \"batch.dtd\">\n";

    @Test
    public void batchLoadsObjectsStreamsAndDisseminators() throws Exception {
        // Absolute, because the batch file lives in a different folder from the IOR file.
        String ior = new File(server.dir, "Server.IOR").getAbsolutePath();
        // The relative file "attachment.txt" is found in the batch's folder, as the dissemination
        // check below shows by returning its text.
        String log = load("good.xml", HEADER + "<batch iorFile=\"" + ior + "\">\n"
            + " <digitalObject id=\"batch/types\">\n"
            + "  <dataStream descriptor=\"sig\" mimeType=\"application/java\" file=\"" + ServerProcess.SIGNATURE_CLASS.getAbsolutePath() + "\"/>\n"
            + "  <dataStream descriptor=\"jar\" mimeType=\"application/java-archive\" file=\"" + ServerProcess.SERVLET_JAR.getAbsolutePath() + "\"/>\n"
            + "  <disseminator kind=\"signature\" id=\"cnri.adora/TestType\"><executable className=\"cnri.adora.TestType\" dataStream=\"sig\"/></disseminator>\n"
            + "  <disseminator kind=\"servlet\" id=\"cnri.adora/TestTypeImplementation\"><executable className=\"cnri.adora.TestTypeImplementation\" dataStream=\"jar\"/></disseminator>\n"
            + " </digitalObject>\n"
            + " <digitalObject id=\"batch/ping\">\n"
            + "  <dataStream descriptor=\"text\" mimeType=\"text/plain\" file=\"attachment.txt\"/>\n"
            + "  <disseminator kind=\"standard\" id=\"std\" typeSignatureID=\"cnri.adora/TestType\" servletID=\"cnri.adora/TestTypeImplementation\">\n"
            + "   <attach role=\"Required_Single_Stream\" dataStream=\"text\"/>\n"
            + "  </disseminator>\n"
            + " </digitalObject>\n"
            + "</batch>\n");
        assertTrue(log, log.contains("Parsing completed"));

        DigitalObject ping = repo.GetDigitalObject("batch/ping");
        // Calling GetRequiredSingleStream returns the bytes of the stream attached to that role,
        // which proves the attach element took effect.
        assertEquals("attached text", new String(ping.GetDissemination("std",
            new MethodRequest("GetRequiredSingleStream", new NamedTypedValue[0]))[0].data));
        // The ten signatures come from the signature disseminator stored in the other batch
        // object, batch/types.
        assertEquals(10, ping.GetDisseminatorTypeSignature("std").length);
        assertEquals(new HashSet<>(Arrays.asList("jar", "sig")), new HashSet<>(Arrays.asList(repo.GetDigitalObject("batch/types").ListDataStreamIDs())));
    }

    @Test
    public void batchWithAMissingFileLeavesTheObjectItWouldReplace() throws Exception {
        // Gives the object an existing stream "old" before the batch tries to load the same
        // object.
        ServerProcess.store(repo.CreateDigitalObject("batch/kept"), "old", "text/plain", "old".getBytes());
        String ior = new File(server.dir, "Server.IOR").getAbsolutePath();
        String log = load("missing.xml", HEADER + "<batch iorFile=\"" + ior + "\">\n"
            + " <digitalObject id=\"batch/kept\">\n"
            + "  <dataStream descriptor=\"text\" mimeType=\"text/plain\" file=\"attachment.txt\"/>\n"
            + "  <dataStream descriptor=\"gone\" mimeType=\"text/plain\" file=\"missing.txt\"/>\n"
            + " </digitalObject>\n"
            + "</batch>\n");
        assertTrue(log, log.contains("missing.txt"));
        // The object keeps only "old": the batch's readable "text" stream was not added either.
        assertArrayEquals(new String[] { "old" }, repo.GetDigitalObject("batch/kept").ListDataStreamIDs());
    }

    @Test
    public void documentWithDTDErrorsIsCountedAndNotLoaded() throws Exception {
        String log = load("bad.xml", HEADER + "<batch><digitalObject id=\"batch/never\"><bogus/></digitalObject></batch>\n");
        // The bogus element makes validation report three errors. Because "Parsing document" never
        // appears in the log, loading never begins and the object is never created.
        assertTrue(log, log.contains("Found  3 errors in the validation process"));
        assertFalse(log.contains("Parsing document"));
        assertFalse(Arrays.asList(repo.ListDigitalObjectIDs("")).contains("batch/never"));
    }

    @Test
    public void submitWithNoFileChosenLoadsNothing() {
        TextArea status = new TextArea();
        EnterInfo window = new EnterInfo(status, "XML Processing");
        // No file has been chosen, so submitting writes nothing to the status area.
        window.Submit_ActionPerformed(null);
        assertEquals("", status.getText());
        window.dispose();
    }
}
