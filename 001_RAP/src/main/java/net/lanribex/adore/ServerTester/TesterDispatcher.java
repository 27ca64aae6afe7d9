/*
 * Opens a small AWT window with a status text area and File and Help menus. Open passes the status
 * area to a new EnterInfo window, Exit and the window's close box both raise a modal QuitDialog,
 * and About shows an AboutDialog. The SymWindow and SymAction listeners route events by comparing
 * the event source with the frame or its menu items. addNotify enlarges the frame by its insets
 * once, so the 405 by 305 size set in the constructor becomes the content area.
 */
package net.lanribex.adore.ServerTester;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import net.lanribex.adore.XMLLoader.AboutDialog;
import net.lanribex.adore.XMLLoader.EnterInfo;
import net.lanribex.adore.XMLLoader.QuitDialog;

public class TesterDispatcher extends Frame
{
    /**
     * Guards addNotify so the inset adjustment runs only once, even if the peer is created again.
     */
    boolean fComponentsAdjusted = false;
	TextArea StatusArea = new TextArea();
	FileDialog openFileDialog1 = new FileDialog(this);
	MenuBar mainMenuBar = new MenuBar();
	Menu menu1 = new Menu();
	MenuItem openMenuItem = new MenuItem();
	MenuItem exitMenuItem = new MenuItem();
	Menu menu3 = new Menu();
	MenuItem aboutMenuItem = new MenuItem();
	
	public TesterDispatcher()
	{
		super();
		setLayout(new BorderLayout(0,0));
		// Content size; addNotify adds the frame insets on top of it.
		setSize(405,305);
		setVisible(false);
		add("Center", StatusArea);
		StatusArea.setBounds(0,0,405,305);
		openFileDialog1.setMode(FileDialog.LOAD);
		openFileDialog1.setTitle("Open");
		setTitle("Script Launcher V0.1");
		menu1.setLabel("File");
		menu1.add(openMenuItem);
		openMenuItem.setLabel("Open...");
		// A false second argument means the platform menu shortcut key plus O, without Shift.
		openMenuItem.setShortcut(new MenuShortcut(KeyEvent.VK_O, false));
		menu1.add(exitMenuItem);
		exitMenuItem.setLabel("Exit");
		mainMenuBar.add(menu1);
		menu3.setLabel("Help");
		menu3.add(aboutMenuItem);
		aboutMenuItem.setLabel("About...");
		mainMenuBar.add(menu3);
		setMenuBar(mainMenuBar);

		// Clicking the close box shows the QuitDialog; this handler itself does not dispose the
		// frame.
		SymWindow aSymWindow = new SymWindow(this);
		addWindowListener(aSymWindow);
		// One listener serves all three menu items and tells them apart by event source.
		SymAction lSymAction = new SymAction();
		openMenuItem.addActionListener(lSymAction);
		exitMenuItem.addActionListener(lSymAction);
		aboutMenuItem.addActionListener(lSymAction);

	}

	public TesterDispatcher(String title)
	{
		this();
		setTitle(title);
	}
	
	void InitializeTesterDispatcher(ActionEvent event)
	{
		
	}

	void TesterDispatcher_WindowClosing(WindowEvent event)
	{
		TesterDispatcher_WindowClosing_Interaction1(event);
	}

	void TesterDispatcher_WindowClosing_Interaction1(WindowEvent event)
	{
		try {
			// Set visibility to true to create the destination object.
			new QuitDialog(this, true).setVisible(true);
		} catch (Exception e)
		{
		}
	}

	void aboutMenuItem_ActionPerformed(ActionEvent event)
	{
		aboutMenuItem_ActionPerformed_Interaction1(event);
	}

	void aboutMenuItem_ActionPerformed_Interaction1(ActionEvent event)
	{
		try {
			// Set visibility to true to create the destination object.
			new AboutDialog(this, true).setVisible(true);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Adds the insets, known only once the peer exists, to the size recorded beforehand and shifts
	 * every child by the left and top insets; with insets 4, 4, 23, 4 the 405 by 305 frame becomes
	 * 413 by 332 and the status area moves from (0,0) to (4,23).
	 */
	public void addNotify()
	{
		// Record the size of the window prior to calling parents addNotify.
		Dimension d = getSize();
		
		super.addNotify();
		
		if ( fComponentsAdjusted )
			return;
		
		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		for ( int i = 0; i < components.length; i++ )
		{
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	
	void exitMenuItem_ActionPerformed(ActionEvent event)
	{
		exitMenuItem_ActionPerformed_Interaction1(event);
	}

	void exitMenuItem_ActionPerformed_Interaction1(ActionEvent event)
	{
		try {
			// Set visibility to true to create the destination object.
			new QuitDialog(this, true).setVisible(true);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Any Throwable during creation or display is printed and the process exits with status 1.
	 */
	public static void main(String args[])
	{
		try {
			// Create an instance of this class
			TesterDispatcher wnd = new TesterDispatcher();
			wnd.setVisible(true);
		} catch (Throwable t)
		{
			System.err.println(t);
			t.printStackTrace();
			//Ensure the application exits with an error condition.
			System.exit(1);
		}
	}

	void openMenuItem_ActionPerformed(ActionEvent event)
	{
		openMenuItem_ActionPerformed_Interaction3(event);
	}

	void openMenuItem_ActionPerformed_Interaction3(ActionEvent event)
	{
		// Opens a fresh EnterInfo window each time the item is chosen, giving it the shared status
		// area.
		new EnterInfo(StatusArea,"Enter File Information");
	}

	/**
	 * Every time the frame is shown it is moved back to screen position (50,50).
	 */
	public void setVisible(boolean b)
	{
		if (b)
		{
			setLocation(50,50);
		}
		super.setVisible(b);
	}

	/**
	 * Static, so it needs the frame passed in; close events whose source is not that frame are
	 * ignored.
	 */
	static class SymWindow extends WindowAdapter
	{
	    private final TesterDispatcher dispatcher;
	    
	    SymWindow(TesterDispatcher dispatcher)
	    {
	        this.dispatcher = dispatcher;
	    }
	    
	    public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == dispatcher)
			    dispatcher.TesterDispatcher_WindowClosing(event);
		}
	}

	/**
	 * Inner, non-static class so it can read the menu item fields directly; sources other than the
	 * three items are ignored.
	 */
	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == openMenuItem)
				openMenuItem_ActionPerformed(event);
			else if (object == aboutMenuItem)
				aboutMenuItem_ActionPerformed(event);
			else if (object == exitMenuItem)
				exitMenuItem_ActionPerformed(event);
		}
	}

}
