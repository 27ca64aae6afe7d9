package net.lanribex.adore.AdminTool;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows a table (mode 0: column titles and entries) or lines of text (mode 1) in a window of
 * its own.
 */
class TableDialog extends JFrame {

	public TableDialog(String[] titles, Object[][] entries, String title, String[] lines, int mode) {
		super(title);
		// Any mode other than 0 shows the lines, and null lines show an empty list.
		if (mode == 0)
			getContentPane().add(new JScrollPane(new JTable(new UneditableTableModel(entries, titles))));
		else
			getContentPane().add(new JScrollPane(new JList(lines == null ? new String[0] : lines)));
		setSize(500, 300);
		// The constructor shows the window itself.
		setVisible(true);
	}
}
