/*
 * Collects an XML file choice from the user and hands it to a background loader. The Select button
 * opens a file dialog and stores the chosen file and directory. Submit starts a LoadXMLThread that
 * writes its progress into the caller's text area through TextAreaWriter, then closes this window.
 * Cancel disposes the window, while the close box only hides it. Components use absolute
 * coordinates, which addNotify shifts once by the frame insets.
 */
package net.lanribex.adore.XMLLoader;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextArea;
import java.awt.TextField;

public class EnterInfo extends Frame {
      boolean fComponentsAdjusted = false;
      
    Panel Mainpanel = new Panel();
    Button Selector = new Button();
    TextField File = new TextField();
    Button Submit = new Button();
    Button Cancel = new Button();
    /**
     * Built with this frame as parent and reused for every Select click.
     */
    FileDialog OpenFileDialog = new FileDialog(this);
    /**
     * filename and directory stay null until a file has been picked, and Submit checks directory
     * for that before starting anything.
     */
    String filename;
    String directory;
    String ftpaddress;
    String ftpuserid;
    String ftpdirectory;
    String ftppassword;
    String handleuserid;
    String handlepassword;
    /**
     * Receives all progress text; only the two-argument constructor sets it.
     */
    TextArea statusarea;
    
    public EnterInfo()
    {
        setLayout(null);
        setSize(433,122);
        setVisible(false);
        Mainpanel.setLayout(null);
        add(Mainpanel);
        Mainpanel.setBounds(-14,10,20,40);
        Selector.setLabel("Select XML File");
        add(Selector);
        Selector.setBackground(Color.lightGray);
        Selector.setBounds(12,24,97,23);
        File.setText("");
        add(File);
        File.setBounds(120,24,300,24);
        Submit.setLabel("Submit");
        add(Submit);
        Submit.setBackground(Color.lightGray);
        Submit.setBounds(120,60,84,36);
        Cancel.setLabel("Cancel");
        add(Cancel);
        Cancel.setBackground(Color.lightGray);
        Cancel.setBounds(228,60,84,36);
        OpenFileDialog.setMode(FileDialog.LOAD);
        OpenFileDialog.setTitle("Open");
        OpenFileDialog.setFile("*.xml");
        setTitle("XML Processing");
        setResizable(false);
        SymWindow aSymWindow = new SymWindow(this); 
        addWindowListener(aSymWindow);
        // One listener serves all three buttons and tells them apart by comparing the event
        // source.
        SymAction lSymAction = new SymAction(); 
        Cancel.addActionListener(lSymAction);
        Selector.addActionListener(lSymAction);
        Submit.addActionListener(lSymAction);
    }

    /**
     * XMLFrame's Open menu uses this constructor; the window shows itself, so the caller needs no
     * reference.
     */
    public EnterInfo(TextArea ta,String sTitle) {
        this(sTitle);
        statusarea = ta;
        setVisible(true); 
    }
    
    public EnterInfo(String sTitle)
    {
        this();
        setTitle(sTitle);   
    }    
    
    static class SymWindow extends java.awt.event.WindowAdapter 
    {
        private final EnterInfo owner;

        SymWindow(EnterInfo owner) {
            this.owner = owner;
        }
        public void windowClosing(java.awt.event.WindowEvent event) 
        {
            Object object = event.getSource();
            // Only events from the owning frame are forwarded, and closing merely hides the
            // window, unlike Cancel, which disposes it.
            if (object == owner)
                owner.EnterInfo_WindowClosing(event);
        }
    }
    
    
    void EnterInfo_WindowClosing(java.awt.event.WindowEvent event) 
    {
        
   setVisible(false);

    }
    
    
    class SymAction implements java.awt.event.ActionListener 
    {
        public void actionPerformed(java.awt.event.ActionEvent event) 
        {
            Object object = event.getSource();
            if (object == Cancel)
                Cancel_ActionPerformed(event);
            else if (object == Selector)
                Selector_ActionPerformed(event);
            else if (object == Submit)
                Submit_ActionPerformed(event);
        }
    }
    
    
    /**
     * Does nothing until a file has been chosen.
     */
    void Submit_ActionPerformed(java.awt.event.ActionEvent event) 
    {
        if (directory == null)
            return;
        statusarea.append("launching XML Processor Thread\n");
        // The last character of the directory string is dropped, so a picked directory
        // "/data/xml/" reaches the loader as "/data/xml". The writer holds the status area, not
        // this frame, so output keeps arriving after dispose below.
        LoadXMLThread load = new LoadXMLThread(new TextAreaWriter(statusarea),filename,directory.substring(0,directory.length()-1));
        load.start();
        dispose();
    }
    
    
    void Selector_ActionPerformed(java.awt.event.ActionEvent event) 
    {
        
           // Order matters: the file dialog is modal, so setVisible(true) blocks until the user
           // closes it, and only then are its results read.
           Selector_ActionPerformed_Interaction1(event);
                Selector_ActionPerformed_Interaction3(event);
    }
    
    void Selector_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) 
    {
        try
        {
   OpenFileDialog.setVisible(true);

        }
        catch(Exception E)
        {
       
        }
    
    }
    
    
    void Selector_ActionPerformed_Interaction3(java.awt.event.ActionEvent event) 
    {
        try
        {
   filename = OpenFileDialog.getFile();
    directory = OpenFileDialog.getDirectory();
          File.setText(directory + java.io.File.separatorChar + filename);
        }
        catch(Exception E)
        {
       
        }
    
    }
    
    
    void Cancel_ActionPerformed(java.awt.event.ActionEvent event) 
    {
 Cancel_ActionPerformed_Interaction1(event);

    }
    
    
    void Cancel_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) 
    {
    try
    {
          dispose();

    }
    catch(Exception E)
    {
    
    }
    }

    public void addNotify()
	{
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        // The size is read before super.addNotify creates the native peer, because the insets are
        // known only once the peer exists.
        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets insets = getInsets();
        // With insets of left 4, right 4, top 23 and bottom 4, the 433x122 frame becomes 441x149,
        // and the Selector button at (12,24) moves to (16,47).
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++)
	{
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        // addNotify can run again if the peer is recreated; the flag stops the insets from being
        // added a second time.
        fComponentsAdjusted = true;
    }
    
    public void setVisible(boolean b)
	{
      if(b)
      {
        // Every show places the window at (50,150), even after the user has moved it.
        setLocation(50, 150);
      }
      super.setVisible(b);
    }
    /**
     * Adapts the status area to OutputWriter so that LoadXMLThread can report into it.
     */
    class TextAreaWriter extends OutputWriter
    {
        private TextArea text;
        
        public TextAreaWriter(TextArea t)
        {
            text = t;
        }
        
        public void write(String s)
        {
            text.append(s);
        }
    }
}
