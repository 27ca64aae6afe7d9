/*
 * Lays out a fixed-size window with two text areas, a label and a Cancel button, and can also be
 * launched on its own through main. Cancel disposes the frame, while the close box only hides it.
 * Components use absolute coordinates that addNotify shifts once by the frame insets. The
 * overridden setVisible puts the window at (50,50) each time it is shown.
 */
package net.lanribex.adore.XMLLoader;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextArea;

public class StatusMonitor extends Frame
{   boolean fComponentsAdjusted = false;
    TextArea DigitalObject = new TextArea();
    TextArea StatusArea = new TextArea();
    Label label1 = new Label();
    /**
     * Public so that outside code can attach its own listeners; the constructor already attaches
     * one that disposes the frame.
     */
    public Button cancel = new Button();
    
    public StatusMonitor()
    {
          setLayout(null);
        setBackground(Color.lightGray);
        setSize(424,397);
        // This call goes through the overridden setVisible below, and because it passes false, no
        // position is set.
        setVisible(false);
        add(DigitalObject);
        DigitalObject.setBackground(Color.white);
        DigitalObject.setBounds(12,12,396,156);
        add(StatusArea);
        StatusArea.setBackground(Color.white);
        StatusArea.setBounds(12,180,396,156);
        label1.setText("text");
        add(label1);
        label1.setBackground(Color.lightGray);
        label1.setFont(new Font("Dialog", Font.BOLD, 12));
        label1.setBounds(12,348,312,36);
        cancel.setLabel("Cancel");
        add(cancel);
        cancel.setBackground(Color.lightGray);
        cancel.setBounds(336,348,72,36);
        setTitle("A Simple Frame");
        SymWindow aSymWindow = new SymWindow(this); 
        addWindowListener(aSymWindow);
        SymAction lSymAction = new SymAction(); 
        cancel.addActionListener(lSymAction);
    }
    
    public StatusMonitor(String sTitle)
    {
        this();
        setTitle(sTitle);
    }
    
    void StatusMonitor_WindowClosing(java.awt.event.WindowEvent event) 
    {
        
    setVisible(false);
    }
    
    public void addNotify()
	{
        // Record the size of the window prior to calling parents addNotify.
        Dimension size = getSize();
        // The size is captured before the peer exists; afterwards the frame grows by the insets so
        // the full 424x397 area stays free for components.
        super.addNotify();

        if (fComponentsAdjusted)
            return;

        // Adjust components according to the insets
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        Component components[] = getComponents();
        // Each component moves right by the left inset and down by the top inset, so with insets
        // of 4 and 23, StatusArea at (12,180) moves to (16,203).
        for (int i = 0; i < components.length; i++)
	{
            Point p = components[i].getLocation();
            p.translate(insets.left, insets.top);
            components[i].setLocation(p);
        }
        // Prevents a second shift if the peer is recreated.
        fComponentsAdjusted = true;
    }
    class SymAction implements java.awt.event.ActionListener 
    {
        public void actionPerformed(java.awt.event.ActionEvent event) 
        {
            Object object = event.getSource();
            if (object == cancel)
                cancel_ActionPerformed(event);
        }
    }
    
    static class SymWindow extends java.awt.event.WindowAdapter 
    {
        private final StatusMonitor owner;

        SymWindow(StatusMonitor owner) {
            this.owner = owner;
        }
        public void windowClosing(java.awt.event.WindowEvent event) 
        {
            Object object = event.getSource();
            // Ignores events whose source is not the owning frame.
            if (object == owner)
                owner.StatusMonitor_WindowClosing(event);
        }
    }
    
    void cancel_ActionPerformed(java.awt.event.ActionEvent event) 
    {
  cancel_ActionPerformed_Interaction1(event);

    }
    
    
    void cancel_ActionPerformed_Interaction1(java.awt.event.ActionEvent event) 
    {
   try
    {
          dispose();
    }
    catch(Exception E)
    {  
   
   }
    }
    
    public static void main(String args[])
    {
        (new StatusMonitor()).setVisible(true);
    }

    public void setVisible(boolean b)
	{
        if(b)
	{
            setLocation(50, 50);
        }
        super.setVisible(b);
    }
}
