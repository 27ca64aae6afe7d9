/*
 * Table model that shows the given rows and column names but refuses edits to every cell.
 */
package net.lanribex.adore.AdminTool;

import javax.swing.table.DefaultTableModel;

class UneditableTableModel extends DefaultTableModel {
	public UneditableTableModel(Object[][] data, Object[] names) {
		super(data, names);
	}//constructor
	public boolean isCellEditable(int row, int column) {
		return false;
	}//isCellEditable
}//class UneditableTableModel
