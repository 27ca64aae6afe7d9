/*
 * Provides the main window of the batch loader: a status text area filling the frame, with File
 * and Help menus. Open creates an EnterInfo bound to the status area, so each load started there
 * reports its progress into this window. Exit and the close box both create a QuitDialog and keep
 * it in dialog, which ExitApplication disposes before ending the process. About shows an
 * AboutDialog.
 */
package net.lanribex.adore.XMLLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.event.KeyEvent;

public class XMLFrame extends Frame
{   
    boolean fComponentsAdjusted = false;
    TextArea StatusArea = new TextArea();
    FileDialog openFileDialog1 = new FileDialog(this);
    MenuBar mainMenuBar = new MenuBar();
    Menu menu1 = new Menu();
    MenuItem openMenuItem = new MenuItem();
    MenuItem exitMenuItem = new MenuItem();
    Menu menu3 = new Menu();
    MenuItem aboutMenuItem = new MenuItem();
    /**
     * Holds the most recent QuitDialog and stays null until Exit or the close box has been used.
     */
    QuitDialog dialog = null;
    public XMLFrame()
    {   setLayout(new BorderLayout(0,0));
        setSize(405,305);
        setVisible(false);
        add("Center", StatusArea);
        // BorderLayout sizes the center component itself, so these bounds are replaced once the
        // frame is laid out.
        StatusArea.setBounds(0,0,405,305);
        openFileDialog1.setMode(FileDialog.LOAD);
        openFileDialog1.setTitle("Open");
        setTitle("XML Batch Loading Application V0.1");
        menu1.setLabel("File");
        menu1.add(openMenuItem);
        openMenuItem.setLabel("Open...");
        // false means the shortcut fires without Shift, that is, the platform menu key plus O.
        openMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_O, false));
        menu1.add(exitMenuItem);
        exitMenuItem.setLabel("Exit");
        mainMenuBar.add(menu1);
        menu3.setLabel("Help");
        menu3.add(aboutMenuItem);
        aboutMenuItem.setLabel("About...");
        mainMenuBar.add(menu3);
        setMenuBar(mainMenuBar);
        SymWindow aSymWindow = new SymWindow(this); 
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction(); 
        openMenuItem.addActionListener(lSymAction);
        exitMenuItem.addActionListener(lSymAction);
        aboutMenuItem.addActionListener(lSymAction);
    }
    
    public XMLFrame(String sTitle)
    {
        this();
        setTitle(sTitle);
    }
    
    public void ExitApplication() 
    {
           // The null check covers an exit requested before any QuitDialog has been made.
           if (dialog != null) dialog.dispose();
    System.exit(0);

    }
    
    class SymAction implements java.awt.event.ActionListener 
    {
        public void actionPerformed(java.awt.event.ActionEvent event) 
        {
            Object object = event.getSource();
            // Dispatches by event source, since one listener serves all three menu items.
            if (object == openMenuItem)
                openMenuItem_ActionPerformed(event);
            else if (object == aboutMenuItem)
                aboutMenuItem_ActionPerformed(event);
            else if (object == exitMenuItem)
                exitMenuItem_ActionPerformed(event);
        }
    }
    
    void InitializeXMLLoader(java.awt.event.ActionEvent even) 
    {
   }
    
    void XMLFrame_WindowClosing(java.awt.event.WindowEvent event) 
    {
        try
    {
          // A new dialog is built on each request and replaces the previous reference in dialog.
          dialog = new QuitDialog(this,true);
        dialog.setVisible(true);
    }
    catch(Exception E)
    {
   
   }
    }
    
    static class SymWindow extends java.awt.event.WindowAdapter 
    {
        private final XMLFrame owner;

        SymWindow(XMLFrame owner) {
            this.owner = owner;
        }
        public void windowClosing(java.awt.event.WindowEvent event) 
        {
            Object object = event.getSource();
            if (object == owner)
                owner.XMLFrame_WindowClosing(event);
        }
    }
    
    void aboutMenuItem_ActionPerformed(java.awt.event.ActionEvent event) 
    {
       try
    {
          (new AboutDialog(this,true)).setVisible(true);
    }
    catch(Exception E)
    {
   
   }
    }
    
    public void addNotify()
	{
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        // The size is read before the peer exists; with insets of left 4, right 4, top 23 and
        // bottom 4, the 405x305 frame then grows to 413x332.
        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + size.width, getInsets().top + getInsets().bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++)
	{
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        // Guards against adding the insets again if addNotify runs a second time.
        fComponentsAdjusted = true;
    }
    void exitMenuItem_ActionPerformed(java.awt.event.ActionEvent event) 
    {
    try
    {
        dialog = new QuitDialog(this,true);
        dialog.setVisible(true);
    }
    catch(Exception E)
    {
   
   }

    }
    
    
    public static void main(String args[])
    {
    try
    {
        (new XMLFrame()).setVisible(true);
     }
     catch(Throwable t)
     {
         // Any failure while building or showing the frame is printed and ends the process with
         // status 1.
         System.err.println(t);
         t.printStackTrace();
          //Ensure the application exits with an error condition.
          System.exit(1);
     }
    }
    
    void openMenuItem_ActionPerformed(java.awt.event.ActionEvent event) 
    {
       // EnterInfo shows itself in its constructor, so the instance is not kept, and each Open
       // creates a separate window.
       new EnterInfo(StatusArea,"Enter File Information");
    }
    
    public void setVisible(boolean b)
	{
        if(b)
	{
            // Every show resets the window to (50,50).
            setLocation(50, 50);
        }
        super.setVisible(b);
    }
}
