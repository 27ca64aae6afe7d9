/*
 * Reacts to row selections in a table of operations for one digital object, using the disseminator
 * currently picked in a separate list. Each settled selection looks up that disseminator by ID,
 * reads the row's operation from column 0 and its parameter text from column 1, and branches on
 * it. The four fixed entries query the disseminator's signature or servlet, then show or save what
 * they return. Any other entry is treated as a method name from the disseminator's type signature:
 * with parameter text it opens a parameter dialog, and without it the method is invoked directly
 * and its result buffers are shown in this listener's own frame.
 */
package net.lanribex.adore.AdminTool;

import RAP.AttachmentDef;
import RAP.AttachmentRoleSpec;
import RAP.MethodRequest;
import RAP.MethodSignature;
import RAP.NamedTypedValue;
import RAP.ParameterDescription;
import RAP.RepositorySystemError;
import RAP.Servlet;
import RAP.ServletDisseminator;
import RAP.SignatureDisseminator;
import RAP.SignatureGenerator;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import net.lanribex.adore.Utilities.TypeConversionUtilities;

class TableListener implements ListSelectionListener {
	JList dissemList;
	RAP.DigitalObject dobj;
	/**
	 * Filled in by valueChanged for the current event only; it and dissID are reset before each
	 * lookup so a disseminator from an earlier selection is never reused.
	 */
	RAP.Disseminator disseminator = null;
	JTable table;
	String dissID = null;
	/**
	 * One frame per listener, handed to ParamDialog and TextEditor; TextEditor clears and refills
	 * it, so each direct invocation's results replace the previous ones in the same window.
	 */
	JFrame f = new JFrame();

	public TableListener(RAP.DigitalObject dobj, JList dissemList,
			JTable table) {
		this.dobj = dobj;
		this.table = table;
		this.dissemList = dissemList;
	}

	public void valueChanged(ListSelectionEvent e) {
		String selectedData = null;
		String selectedParam = null;
		String selectedListItem = (String) dissemList.getSelectedValue();

		// Swing fires intermediate events while a selection is changing; acting only on the final
		// one runs each operation once per selection change.
		if (e.getValueIsAdjusting())
			return;
		
		int selectedRow = table.getSelectedRow();
		// A cleared selection leaves no row to act on.
		if (selectedRow < 0)
			return;

		String[] dissemIDs = null;
		RAP.MethodSignature[] sigmethod = null;
		
		try {
			// Looks up the selected disseminator by ID on every event. If no ID matches, or the
			// lookup fails, the event is dropped.
			disseminator = null;
			dissID = null;
			dissemIDs = dobj.ListDisseminatorIDs();
			for (int i = 0; i < dissemIDs.length; i++) {
				if (dissemIDs[i].equals(selectedListItem)) {
					try {

						disseminator = dobj.GetDisseminator(dissemIDs[i]);
						dissID = dissemIDs[i];
						break;
					} catch (RepositorySystemError ex) {
						break;
					}
					
				}//if	
			
			} //for
		} catch (RepositorySystemError ex) {}
		if (disseminator == null)
			return;


		// Column 0 holds either one of the four fixed operation labels or a method name; column 1
		// holds that method's parameter text, empty when it takes none.
		selectedData = (String) table.getValueAt(selectedRow, 0);
		selectedParam = (String) table.getValueAt(selectedRow, 1); 

		

		if(selectedData.equals("GetSignature()")){
				MethodSignature[] sig=null;	
					try {			
					SignatureDisseminator sigDissem = disseminator.signatureDisseminator();
		     		SignatureGenerator siggen = sigDissem.GetSignatureGenerator();
		     		sig = siggen.GetTypeSignature();
				
			} catch (RepositorySystemError ex){}
					if(sig == null) return;
			
					String[] titles = {"Method Name", "Parameter Names and Types"};
					String[] methodName = new String[sig.length];
					String[] params = new String[sig.length];
					ParameterDescription[] nametype;
					Object[][] entries = new String[sig.length][2];
					// Builds one row per method: the name, then every parameter as "(name, type)"
					// with no separator. For example, parameters a and b give "(a, T1)(b, T2)",
					// where T1 and T2 are the converted type codes. Null parameters give an empty
					// string.
					for(int i = 0; i < sig.length; i++) {
						methodName[i] = new String(sig[i].methodName);
						nametype = sig[i].parameters;
						params[i] = new String("");
						if(nametype != null) {
							for(int k = 0; k < nametype.length;k++) {
								params[i] += "(" + nametype[k].name + ", " + TypeConversionUtilities.ConvertTypeCodeToString(nametype[k].type) + ")";
							}//for
						}//if
						entries[i][0] = methodName[i];
						entries[i][1] = params[i];
					}//for
					new TableDialog(titles, entries, "Signature of DO", null, 0);
		}
		else if(selectedData.equals("GetServlet()")){
					Servlet servlet = null;
					String mime=null;
			 		try{
			 				ServletDisseminator servletDissem = disseminator.servletDisseminator();
							servlet =  servletDissem.GetServlet();
							mime =  servlet.GetMIMEType();
							
					} catch (RepositorySystemError ex) { return; }
			
					 // The servlet's executable bytes go to a file the user picks, and nothing is
					 // written when getPath returns null. A failure while reading the executable
					 // still closes the file.
					 JFileChooser fileChooser=new JFileChooser();
					  CustomActionListener filelistener = new CustomActionListener(null);
					  filelistener.FileSelection(fileChooser, "Save");
					  String path=filelistener.getPath();
					  if (path!=null){
							RandomAccess_File raf=new RandomAccess_File(path);
									raf.Open();
									try{
										raf.WriteFile(servlet.GetExecutable());
									} catch (RepositorySystemError ex) {}
									raf.CloseFile();
								
					  }//path
			}
			else if(selectedData.equals("GetServletDescription()")){
				 	String description[] = new String[1];
						try{
							ServletDisseminator servletDissem = disseminator.servletDisseminator();
							Servlet servlet =  servletDissem.GetServlet();
				 			description[0] = new String (new StringBuffer("Servlet Description: ")
				 										.append(servlet.GetServletDescriptor())
				 										.toString());
						} catch (RepositorySystemError ex) {}
						new TableDialog(null, null, "Servlet Description", description, 1);
			  }
			  else if(selectedData.equals("GetAttachmentSpecification()")){
					  AttachmentRoleSpec[] roleSpecAttached;
					  String[] spec = null;
					try{

						ServletDisseminator servletDissem = disseminator.servletDisseminator();
						Servlet servlet =  servletDissem.GetServlet();
						roleSpecAttached = servlet.GetAttachmentSpecification();
						// Five lines per attachment role, with role i at indexes i*5 to i*5+4:
						// name, optional flag, ordinality range, MIME types and a blank separator.
						// Two roles give a ten-entry array.
						spec = new String[roleSpecAttached.length*5];
						int j=0;
						for(int i = 0; i < roleSpecAttached.length; i++) {
								j=0;
							 	spec[i*5+j]= new StringBuffer("AttachmentRoleName: ")
									 		 .append(roleSpecAttached[i].roleName)
									 		 .toString();
							 	j++;
								spec[i*5+j]= new StringBuffer("Attached datastream is optional: ")
									 		 .append(!roleSpecAttached[i].requiredIndicator)
									 		 .toString();
								j++;
								spec[i*5+j]= new StringBuffer("Number of datastreams can be attached: [")
									 		 .append(roleSpecAttached[i].ordinality.min)
									 		 .append(",")
									 		 .append(roleSpecAttached[i].ordinality.max)
									 		 .append("]")
									 		 .toString();

								j++;
								// MIME types are joined with '/', so text/plain and image/gif
								// yield "Acceptable MIME types: text/plain/image/gif".
								spec[i*5+j]= new StringBuffer("Acceptable MIME types: ")
									 		 .append(roleSpecAttached[i].MIMETypes[0])
									 		 .toString();
								for (int k=1; k< roleSpecAttached[i].MIMETypes.length; k++){
									spec[i*5+j]+="/"+roleSpecAttached[i].MIMETypes[k];
								}
								j++;
								spec[i*5+j]="\n";

							}


					} catch (RepositorySystemError ex) { return; }
					new TableDialog(null, null, "Servlet Attachment Specification", spec, 1);
			  }
			  else if(selectedData.equals("GetAttachmentDefinition()")){
			 		AttachmentDef defAttached;
			 				String[] def = null;
						try{

						ServletDisseminator servletDissem = disseminator.servletDisseminator();
						Servlet servlet =  servletDissem.GetServlet();

						defAttached = servlet.GetAttachmentDefinition();
						 def = new String[2];
						 def[0]= defAttached.encoding;
						//convert the byte array to a string representation that is suitable for consumption by the display components
						def[1] = new String (defAttached.definition);


					} catch (RepositorySystemError ex) { return; }
					new TableDialog(null, null, "Servlet Attachment Definition", def, 1);
			  }
	else{
					// Any other row names a method of the selected disseminator, whose parameter
					// descriptions come from the object's type signature for dissID. Any failure
					// there drops the event.
					try{sigmethod = dobj.GetDisseminatorTypeSignature(dissID);}catch(Throwable ex){}
					if(sigmethod == null) return;
					ParameterDescription[] nametype = null;
					String methodName =  null;
					// Stops at the first signature whose name equals the row's column 0 text and
					// keeps its parameter descriptions.
					for(int i = 0; i < sigmethod.length; i++) {
						methodName = new String(sigmethod[i].methodName);
						if(methodName.equals(selectedData)){
							nametype = sigmethod[i].parameters;
							break;
						}
				}//methodname

			// Non-empty parameter text means the method needs arguments, so they are collected in
			// a ParamDialog instead of invoking the method here.
			if (selectedParam.length()!=0){
					new ParamDialog(f, dobj, dissID, methodName, nametype);
			}else{

			        // A call without parameters sends a request with an empty argument array. An
			        // empty result opens no viewer, a repository error is shown with its exception
			        // string, and any other failure is silently dropped.
			        NamedTypedValue[] NTVA = new NamedTypedValue[0];
					RAP.MethodRequest MR = new MethodRequest(methodName, NTVA);

				RAP.MIMETypedStream[] resultholder=null;
				try{
					resultholder = dobj.GetDissemination(dissID,MR);

					if(resultholder.length == 0){
					return; //can not visualize
				}
				new TextEditor(f, resultholder);

				}catch(RepositorySystemError ex){
					new TableDialog(null, null, "Dissemination failed", new String[] { ex.ExceptionString }, 1);
				}catch(Throwable ex){
				return;
				}
			}
	}

	}

}
