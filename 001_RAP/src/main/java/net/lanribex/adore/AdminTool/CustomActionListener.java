package net.lanribex.adore.AdminTool;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/**
 * Asks for a file with a file chooser and keeps the path that the user approved.
 */
class CustomActionListener implements ActionListener {
	Component parent;
	String path = null;

	public CustomActionListener(Component parent) {
		this.parent = parent;
	}

	/** Shows the chooser with that approve button text; returns when the user has chosen */
	public void FileSelection(JFileChooser chooser, String approveText) {
		// The chooser reports the approve or cancel button to actionPerformed through this
		// listener.
		chooser.addActionListener(this);
		chooser.showDialog(parent, approveText);
	}

	public void actionPerformed(ActionEvent e) {
		JFileChooser chooser = (JFileChooser) e.getSource();
		// A cancel leaves path unchanged, so it stays null only if nothing was approved before.
		if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()) && chooser.getSelectedFile() != null)
			path = chooser.getSelectedFile().getPath();
	}

	/** The approved path, or null when the user cancelled */
	public String getPath() {
		return path;
	}
}
