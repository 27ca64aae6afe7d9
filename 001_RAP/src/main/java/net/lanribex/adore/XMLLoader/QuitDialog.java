/*
 * Builds a confirmation dialog with a label and Yes and No buttons that share one action listener;
 * closing the window acts like No, only disposing the dialog.
 */
package net.lanribex.adore.XMLLoader;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/**
 * Asks to confirm quitting: Yes ends the application (through XMLFrame.ExitApplication for an
 * XMLFrame), No closes the dialog.
 */
public class QuitDialog extends Dialog
{
    Button yesButton = new Button("Yes");
    Button noButton = new Button("No");

    public QuitDialog(Frame parent, boolean modal)
    {
        super(parent, "Quit", modal);
        add("Center", new Label("Do you really want to quit?", Label.CENTER));
        Panel buttons = new Panel();
        buttons.add(yesButton);
        buttons.add(noButton);
        add("South", buttons);
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        yesButton.addActionListener(lSymAction);
        // Both buttons share this listener, which tells them apart by the event's source.
        noButton.addActionListener(lSymAction);
        setSize(300, 120);
        setLocationRelativeTo(parent);
    }

    class SymAction implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            // The dialog is disposed first, both when No returns and before Yes ends the
            // application.
            dispose();
            if (event.getSource() != yesButton)
                return;
            // An XMLFrame owner ends the application itself; any other owner makes the JVM exit at
            // once with status 0.
            if (getOwner() instanceof XMLFrame)
                ((XMLFrame) getOwner()).ExitApplication();
            else
                System.exit(0);
        }
    }

    class SymWindow extends java.awt.event.WindowAdapter
    {
        public void windowClosing(java.awt.event.WindowEvent event)
        {
            dispose();
        }
    }
}
