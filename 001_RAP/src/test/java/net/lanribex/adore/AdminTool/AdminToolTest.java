package net.lanribex.adore.AdminTool;

import static org.junit.Assert.*;

import RAP.DigitalObject;
import RAP.MethodSignature;
import RAP.Repository;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;
import java.util.Arrays;

import javax.swing.JFrame;

import net.lanribex.adore.Server.ServerProcess;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/** Runs on a display; .ci/run gives it Xvfb. */
public class AdminToolTest {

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
        int row = 0;
        while (!tool.table.getValueAt(row, 0).equals("GetRequiredMultiStream"))
            row++;
        tool.table.setRowSelectionInterval(row, row);

        JFrame viewer = tool.listener.f;
        assertEquals("Dissemination Viewer", viewer.getTitle());
        assertTrue(viewer.isVisible());
        assertEquals("text2", viewerText(viewer.getContentPane()));
        viewer.dispose();
        tool.dispose();
    }

    @Test
    public void paramDialogRefusesAMalformedValue() throws Exception {
        MethodSignature integerTest = Arrays.stream(dobj.GetDisseminatorTypeSignature("std"))
            .filter(m -> m.methodName.equals("IntegerTest")).findFirst().get();
        JFrame viewer = new JFrame();
        ParamDialog dialog = new ParamDialog(viewer, dobj, "std", "IntegerTest", integerTest.parameters);
        dialog.fields[0].setText("eleven");
        dialog.okButton.doClick();
        assertTrue(dialog.message.getText(), dialog.message.getText().startsWith("Refused inttest"));
        assertFalse(viewer.isVisible());

        dialog.fields[0].setText("11");
        dialog.okButton.doClick();
        assertEquals("Integer test acquired an integer of value: 11", viewerText(viewer.getContentPane()));
        viewer.dispose();
    }
}
