/*
 * Lets an administrator browse a repository over CORBA and try its disseminators. Choosing an
 * object in the first list empties the table and loads that object's disseminator IDs into the
 * second list. Choosing a disseminator fills the table with its methods. SetRows rebuilds the
 * table and attaches a fresh TableListener bound to the current object, so a method choice goes to
 * the right disseminator. The chosen DigitalObject in dobj is the state that the three panes
 * share.
 */
package net.lanribex.adore.AdminTool;

import RAP.DigitalObject;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.MethodSignature;
import RAP.Repository;
import RAP.RepositoryHelper;
import RAP.RepositorySystemError;

import java.awt.GridLayout;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.lanribex.adore.Utilities.TypeConversionUtilities;

import org.omg.CORBA.ORB;

/**
 * The admin tool's window: the repository's digital objects, the chosen object's disseminators,
 * and the methods of the chosen disseminator; choosing a method runs it through TableListener.
 */
public class AdminTool extends JFrame {
	static final String[] columns = { "Method", "Parameters" };
	Repository repo;
	DigitalObject dobj = null;
	JList objectList;
	JList dissemList = new JList();
	/**
	 * Starts with no rows and the two column titles, until an object and a disseminator are
	 * chosen.
	 */
	JTable table = new JTable(new UneditableTableModel(new Object[0][2], columns));
	TableListener listener = null;

	public AdminTool(Repository repo) throws RepositorySystemError {
		super("Repository Admin Tool");
		this.repo = repo;
		objectList = new JList(repo.ListDigitalObjectIDs(""));
		objectList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		dissemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		objectList.addListSelectionListener(new ListListener());
		dissemList.addListSelectionListener(new ListListener());
		getContentPane().setLayout(new GridLayout(1, 3));
		getContentPane().add(new JScrollPane(objectList));
		getContentPane().add(new JScrollPane(dissemList));
		getContentPane().add(new JScrollPane(table));
		setSize(900, 400);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	class ListListener implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			// Skips the events fired while a selection is still changing, so each choice loads
			// data once.
			if (e.getValueIsAdjusting())
				return;
			// One listener class serves both lists, and the event source decides which pane
			// changed.
			if (e.getSource() == objectList)
				ObjectChosen();
			else
				DisseminatorChosen();
		}
	}

	void ObjectChosen() {
		// The table is emptied first, so a failed lookup below leaves no methods of the previously
		// chosen object on screen.
		SetRows(new Object[0][2]);
		try {
			dobj = repo.GetDigitalObject((String) objectList.getSelectedValue());
			dissemList.setListData(dobj.ListDisseminatorIDs());
		} catch (RepositorySystemError e) {
			JOptionPane.showMessageDialog(this, e.ExceptionString);
		}
	}

	/** The rows are the labels that TableListener handles for the disseminator's kind */
	void DisseminatorChosen() {
		String dissID = (String) dissemList.getSelectedValue();
		// The list can report a change that leaves nothing selected; the table then keeps its
		// rows.
		if (dissID == null)
			return;
		try {
			Disseminator diss = dobj.GetDisseminator(dissID);
			if (diss.discriminator() == DisseminatorKind.DISSEMINATOR_SIGNATURE)
				SetRows(new Object[][] { { "GetSignature()", "" } });
			else if (diss.discriminator() == DisseminatorKind.DISSEMINATOR_SERVLET)
				SetRows(new Object[][] { { "GetServlet()", "" }, { "GetServletDescription()", "" },
					{ "GetAttachmentSpecification()", "" }, { "GetAttachmentDefinition()", "" } });
			else {
				// Standard and any other kinds show their type signature, one row per method. The
				// second column joins "(name, type)" for each parameter, so parameters a and b
				// give "(a, T)(b, U)", where T and U are what ConvertTypeCodeToString returns.
				MethodSignature[] sig = dobj.GetDisseminatorTypeSignature(dissID);
				Object[][] rows = new Object[sig.length][2];
				for (int i = 0; i < sig.length; i++) {
					rows[i][0] = sig[i].methodName;
					rows[i][1] = "";
					for (int k = 0; k < sig[i].parameters.length; k++)
						rows[i][1] += "(" + sig[i].parameters[k].name + ", "
							+ TypeConversionUtilities.ConvertTypeCodeToString(sig[i].parameters[k].type) + ")";
				}
				SetRows(rows);
			}
		} catch (RepositorySystemError e) {
			JOptionPane.showMessageDialog(this, e.ExceptionString);
		}
	}

	void SetRows(Object[][] rows) {
		// The table keeps its selection model when its model is replaced. The old listener, bound
		// to the previous object, must come off, or it would also react to method choices.
		table.getSelectionModel().removeListSelectionListener(listener);
		table.setModel(new UneditableTableModel(rows, columns));
		listener = new TableListener(dobj, dissemList, table);
		table.getSelectionModel().addListSelectionListener(listener);
	}

	/** Reads the repository's IOR file, its argument (default Server.IOR) */
	public static void main(String[] args) throws Exception {
		// Trims the file's text so that a trailing newline does not become part of the IOR string.
		String ior = new String(Files.readAllBytes(Paths.get(args.length > 0 ? args[0] : "Server.IOR"))).trim();
		// The command line also goes to ORB.init, and narrow turns the resolved reference into a
		// Repository.
		new AdminTool(RepositoryHelper.narrow(ORB.init(args, null).string_to_object(ior))).setVisible(true);
	}
}
