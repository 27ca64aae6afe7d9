/*
 * Shows the buffers returned by a dissemination, one at a time, in a frame supplied by the caller
 * rather than in the TextEditor frame itself. The constructor clears that frame and lays out a
 * content area above four buttons, with a status line below. It then displays the first buffer.
 * The button listener moves the shared index curr through the array, saves the current buffer to a
 * file, or closes the frame. ShowBuffer chooses a text area or an image label by MIME type, and
 * ImageCanvas turns image bytes into the label it displays.
 */
package net.lanribex.adore.AdminTool;

import RAP.MIMETypedStream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.ImageObserver;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;

public class TextEditor extends JFrame {
	TextArea editPane = new TextArea(" ");
	JPanel panel = new JPanel();

	JScrollPane scrollPane1 = new JScrollPane();
	JScrollPane scrollPane2 = new JScrollPane();
	JButton saveAsButton=new JButton("Save Current Buffer");

	JButton closeButton=new JButton("Close");
	JButton prevButton=new JButton("Prev Buffer");
	JButton nextButton=new JButton("Next Buffer");

	JLabel statusLabel=new JLabel(" ");
	JFrame f;
	Container container;

	MIMETypedStream[] resultholder;

	MIMETypedStream[] testholder = new MIMETypedStream[1] ;
	ImageCanvas imagecanvas = new ImageCanvas(this);
	/**
	 * 0 while the text area is shown, 1 while an image label is shown.
	 */
	int whichpanel;

	/**
	 * Zero-based index of the buffer on screen; the Prev and Next handlers keep it between 0 and
	 * resultholder.length - 1.
	 */
	int curr=0;
	TextEditor te=this;

	public TextEditor(JFrame f, MIMETypedStream[] resultholder) {
		this.resultholder = resultholder;
		this.f = f;
		f.setTitle("Dissemination Viewer");

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		// Removing earlier components lets the same caller frame be reused for a new result
		// without old views remaining.
		f.getContentPane().removeAll();
		f.getContentPane().validate();
		f.setSize(600,600);

		f.getContentPane().setLayout(gridbag);
		c.fill=GridBagConstraints.BOTH;

		//for navigating one buffer to another
		c.gridx = 0;
		// Buttons sit in row 1, one per column 0 to 3, with a small vertical weight so the content
		// row above takes nearly all the extra height.
		c.gridy = 1;
		c.gridwidth=1;
		c.gridheight=1;
		c.weightx=1.0;
		c.weighty=0.01;
		prevButton.setActionCommand("Prev Buffer");
		prevButton.addActionListener(new ButtonActionListener());
		f.getContentPane().add(prevButton, c);

		c.gridx = 1;
		nextButton.setActionCommand("Next Buffer");
		nextButton.addActionListener(new ButtonActionListener());
		f.getContentPane().add(nextButton, c);

		c.gridx = 2;
		saveAsButton.setActionCommand("Save As");
		saveAsButton.addActionListener(new ButtonActionListener());
		f.getContentPane().add(saveAsButton, c);

		c.gridx = 3;
		c.weighty=0.01;
		closeButton.setActionCommand("Close");
		closeButton.addActionListener(new ButtonActionListener());
		f.getContentPane().add(closeButton, c);

		if(resultholder!=null){

						// A single buffer leaves nothing to page through, so only saving stays
						// enabled.
						if(resultholder.length==1){
							prevButton.setEnabled(false);
							nextButton.setEnabled(false);
						}
						else{
							prevButton.setEnabled(true);
							nextButton.setEnabled(true);
							saveAsButton.setEnabled(true);
						}

		}


		//for the editor
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.BOTH;
		c.gridwidth = 4; //the buttons
		c.gridheight = 1;
		c.weighty = 1.0;


		//if the results are not null
		if(resultholder!=null) {
			panel.setLayout(new BorderLayout());
			// ShowBuffer sets the status to "Buffer: 0", which the buffer count replaces below;
			// after any Prev or Next press the label shows the index again.
			ShowBuffer(resultholder[0]);
			scrollPane1 = new JScrollPane(panel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane1.setBorder(new EtchedBorder(EtchedBorder.RAISED, Color.gray, Color.darkGray));
			f.getContentPane().add(scrollPane1,c);
			// The status label goes below the content and button rows and spans the same four
			// columns.
			c.gridy = 4;
			c.weighty = 0.01;
			statusLabel.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
			statusLabel.setText(new StringBuffer("Number of buffers: ").append(resultholder.length).toString());
			f.getContentPane().add(statusLabel, c);
			f.validate();
			f.show();
		}//result not null
		else {
			editPane.setText("No result for this method invocation");
			editPane.setEditable(false);
			panel.add(editPane);
			whichpanel = 0;
			// With no buffers there is nothing to page through or save.
			prevButton.setEnabled(false);
			nextButton.setEnabled(false);
			saveAsButton.setEnabled(false);
			f.getContentPane().add(panel,c);
			f.validate();
			f.show();
		} //no result


	}//TextEditor



	public void ShowBuffer(MIMETypedStream buffer){
		// The panel holds one view at a time; a MIME type outside the listed text and image types
		// leaves it empty.
		panel.removeAll();
			if(buffer.MIMEType.equals("text/plain") || buffer.MIMEType.equals("text/ascii") || buffer.MIMEType.equals("RDF/ascii")) {
					// Text bytes are decoded with the platform default charset.
					editPane.setText(new String(buffer.data));
					editPane.setEditable(false);
					panel.add(editPane);
					whichpanel = 0;
			} else if(buffer.MIMEType.equals("image/gif") || buffer.MIMEType.equals("image/jpeg") ||
					  buffer.MIMEType.equals("image/jpg") || buffer.MIMEType.equals("image/tiff")) {
						imagecanvas.PutImage(buffer.data);
						panel.add(imagecanvas.label);
						whichpanel = 1;
			} //image types

			// Shows the zero-based index, for example "Buffer: 2" for the third buffer.
			statusLabel.setText(new StringBuffer("Buffer: ").append(curr).toString());


		}//show buffer


	public static class ImageCanvas extends Panel implements ImageObserver {
		private final TextEditor textEditor;
		Image image ;
		int x, y;

		JLabel label;
		ImageCanvas(TextEditor textEditor) {
			this.textEditor=textEditor;
			image = null;
		 }//ImageCanvas


	 public void PutImage(byte[] buffer){
		// The toolkit may load the image asynchronously, so the width and height read here can be
		// -1 until loading finishes.
		image = getToolkit().createImage(buffer);
		x = image.getWidth(this);
		y = image.getHeight(this);

    Icon icon = new ImageIcon(image);
    // A new label is built on each call; ShowBuffer adds this fresh label after clearing the
    // panel.
    label = new JLabel(icon);
		repaint();
	 }//PutImage

	 public void paint(Graphics  g) {
		if(image == null) return;
		 g.drawImage(image, 0, 0, this);
	 }//paint

	 /**
	  * Calls paint directly, skipping the default background clear before painting.
	  */
	 public void update(Graphics g) {
		paint(g);
	 }//update

	}//class ImageCanvas



	public class ButtonActionListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			 String what=evt.getActionCommand();
			 // Commands match the action command strings set in the constructor; any other command
			 // falls through to closing the frame.
			 if (what.equals("Prev Buffer")) {
				  if (curr>0){
					  ShowBuffer(resultholder[--curr]);
					 }

		   }
		  else if (what.equals("Next Buffer")){
				 if (curr<resultholder.length-1){
						ShowBuffer(resultholder[++curr]);
				 }
			}
		   else if (what.equals("Save As")){
				 JFileChooser fileChooser=new JFileChooser();
			  	CustomActionListener filelistener = new CustomActionListener(null);
			  	filelistener.FileSelection(fileChooser, "Save");
			  	String path=filelistener.getPath();
			  	if (path!=null){
					   RandomAccess_File raf=new RandomAccess_File(path);
					   raf.Open();
					   // Writes the raw bytes of the buffer currently shown.
					   raf.WriteFile(resultholder[curr].data);
					   raf.CloseFile();
			  	}//path
				}

		   	  else{ //close
				// Hides and disposes the caller's frame that holds the viewer.
				f.setVisible(false);
				f.dispose();
			}
		 }

		}//ButtonActionListener


	}
