/*
 * Builds an AWT dialog whose centred label copies the parent frame's title, with one button below;
 * two inner listeners, one for the button and one for the window's close box, both just dispose
 * the dialog.
 */
package net.lanribex.adore.XMLLoader;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/**
 * Names the application, by the title of its window; OK closes the dialog.
 */
public class AboutDialog extends Dialog
{
    Button okButton = new Button("OK");

    public AboutDialog(Frame parent, boolean modal)
    {
        super(parent, "About", modal);
        // The title is read once here, so a later change of the parent's title does not show in an
        // open dialog.
        add("Center", new Label(parent.getTitle(), Label.CENTER));
        Panel buttons = new Panel();
        buttons.add(okButton);
        add("South", buttons);
        SymWindow aSymWindow = new SymWindow();
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction();
        okButton.addActionListener(lSymAction);
        setSize(300, 120);
        setLocationRelativeTo(parent);
    }

    class SymAction implements java.awt.event.ActionListener
    {
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
            dispose();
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
