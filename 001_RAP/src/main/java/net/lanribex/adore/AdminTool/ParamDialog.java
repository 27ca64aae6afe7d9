/*
 * Builds a form with one labelled text field per parameter and shows it at once. On OK it converts
 * every field in order. The first refusal, or a failed dissemination, is written into the message
 * label and the dialog stays open for another try. On success the dialog is disposed and the
 * result streams go to a TextEditor owned by the parent frame.
 */
package net.lanribex.adore.AdminTool;

import RAP.DigitalObject;
import RAP.MIMETypedStream;
import RAP.MethodRequest;
import RAP.NamedTypedValue;
import RAP.ParameterDescription;
import RAP.RepositorySystemError;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import net.lanribex.adore.Utilities.TypeConversionUtilities;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Asks a value for each parameter of a disseminator method, converts it by the parameter's
 * TypeCode, runs the dissemination and shows its result in the Dissemination Viewer. An empty or
 * malformed value is refused with a message.
 */
class ParamDialog extends JDialog {
	JFrame f;
	DigitalObject dobj;
	String dissID;
	String methodName;
	ParameterDescription[] params;
	JTextField[] fields;
	JLabel message = new JLabel(" ");
	JButton okButton = new JButton("OK");

	public ParamDialog(JFrame f, DigitalObject dobj, String dissID, String methodName, ParameterDescription[] params) {
		super(f, methodName);
		this.f = f;
		this.dobj = dobj;
		this.dissID = dissID;
		this.methodName = methodName;
		this.params = params;
		// One row per parameter, label then field, so fields[i] always belongs to params[i].
		JPanel form = new JPanel(new GridLayout(params.length, 2));
		fields = new JTextField[params.length];
		for (int i = 0; i < params.length; i++) {
			form.add(new JLabel(params[i].name + " (" + TypeConversionUtilities.ConvertTypeCodeToString(params[i].type) + ")"));
			form.add(fields[i] = new JTextField(20));
		}
		getContentPane().add(form, BorderLayout.NORTH);
		getContentPane().add(message, BorderLayout.CENTER);
		getContentPane().add(okButton, BorderLayout.SOUTH);
		okButton.addActionListener(new OkActionListener());
		pack();
		setVisible(true);
	}

	class OkActionListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			Submit();
		}
	}

	static Object Convert(String text, TypeCode type) {
		// Empty text is refused for every type, strings included.
		if (text.length() == 0)
			throw new IllegalArgumentException("no value");
		switch (type.kind().value()) {
			case TCKind._tk_boolean:
				// Only the exact lowercase words pass, since Boolean.valueOf would silently turn
				// any other text into false.
				if (!text.equals("true") && !text.equals("false"))
					throw new IllegalArgumentException("not true or false");
				return Boolean.valueOf(text);
			// A CORBA long is 32 bits, hence Integer. Text such as "12x" throws
			// NumberFormatException, a kind of IllegalArgumentException, which Submit catches.
			case TCKind._tk_long: return Integer.valueOf(text);
			case TCKind._tk_longlong: return Long.valueOf(text);
			// Every other kind is passed on as the text itself.
			default: return text;
		}
	}

	void Submit() {
		NamedTypedValue[] values = new NamedTypedValue[params.length];
		for (int i = 0; i < params.length; i++) {
			try {
				Object value = Convert(fields[i].getText(), params[i].type);
				// The Any is built from the converted value's runtime class, for example Integer
				// for a long parameter.
				values[i] = new NamedTypedValue(params[i].name, TypeConversionUtilities.ConvertClassToAny(value.getClass(), value));
			} catch (IllegalArgumentException e) {
				message.setText("Refused " + params[i].name + ": \"" + fields[i].getText() + "\" is no "
					+ TypeConversionUtilities.ConvertTypeCodeToString(params[i].type) + " (" + e.getMessage() + ")");
				pack();
				// Stops at the first refused field, and values already converted are dropped.
				return;
			}
		}
		try {
			MIMETypedStream[] result = dobj.GetDissemination(dissID, new MethodRequest(methodName, values));
			dispose();
			new TextEditor(f, result);
		} catch (RepositorySystemError e) {
			message.setText("Dissemination failed: " + e.ExceptionString);
			pack();
		}
	}
}
