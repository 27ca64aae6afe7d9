/*
 * Starts a repository server once for the class and stores the test type's disseminator, named
 * std, on an object named admin. Each test builds an AdminTool, drives it by setting list and
 * table selections directly, and reads the dissemination viewer's text area through a recursive
 * search of its components.
 */
package net.lanribex.adore.AdminTool;

import static org.junit.Assert.*;

import RAP.DigitalObject;
import RAP.DisseminatorKind;
import RAP.Repository;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;

import javax.swing.JFrame;

import net.lanribex.adore.Server.ServerProcess;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/** Runs on a display; .ci/run gives it Xvfb. */
public class AdminToolTest {

    /**
     * The rule runs one server around all tests of the class, so objects and disseminators one
     * test creates, such as no-generator, stay for later tests.
     */
    @ClassRule
    public static ServerProcess server = new ServerProcess();
    static Repository repo;
    static DigitalObject dobj;

    @BeforeClass
    public static void start() throws Exception {
        repo = server.repository();
        dobj = repo.CreateDigitalObject("admin");
        ServerProcess.storeTestType(dobj, "std");
    }

    /**
     * Depth-first search giving the text of the first TextArea found, or null when the container
     * holds none.
     */
    static String viewerText(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof TextArea)
                return ((TextArea) child).getText();
            if (child instanceof Container && viewerText((Container) child) != null)
                return viewerText((Container) child);
        }
        return null;
    }

    @Test
    public void choosingAMethodOpensTheViewerWithItsResult() throws Exception {
        AdminTool tool = new AdminTool(repo);
        tool.objectList.setSelectedValue("admin", false);
        tool.dissemList.setSelectedValue("std", false);
        // Column 0 is scanned for the method's name; if it were missing, getValueAt would run past
        // the last row and throw.
        int row = 0;
        while (!tool.table.getValueAt(row, 0).equals("GetRequiredMultiStream"))
            row++;
        // Selecting the row runs the method, and the viewer it opens is read back through the
        // listener's frame.
        tool.table.setRowSelectionInterval(row, row);

        JFrame viewer = tool.listener.f;
        assertEquals("Dissemination Viewer", viewer.getTitle());
        assertTrue(viewer.isVisible());
        assertEquals("text2", viewerText(viewer.getContentPane()));
        viewer.dispose();
        tool.dispose();
    }

    @Test
    public void failedSignatureAndClearedSelectionAreDropped() throws Exception {
        dobj.CreateDisseminator("no-generator", "", "", "", DisseminatorKind.DISSEMINATOR_SIGNATURE);
        AdminTool tool = new AdminTool(repo);
        tool.objectList.setSelectedValue("admin", false);
        tool.dissemList.setSelectedValue("no-generator", false);
        // Selecting and then clearing must raise nothing for a signature disseminator without a
        // generator; the test passes if no exception escapes.
        tool.table.setRowSelectionInterval(0, 0);
        tool.table.clearSelection();
        tool.dispose();
    }

    @Test
    public void viewerShowsAMissingResult() throws Exception {
        JFrame none = new JFrame();
        // A null result gives a fixed message and leaves both buttons disabled.
        TextEditor empty = new TextEditor(none, null);
        assertEquals("No result for this method invocation", viewerText(none.getContentPane()));
        assertFalse(empty.nextButton.isEnabled() || empty.saveAsButton.isEnabled());
        none.dispose();
    }
}
