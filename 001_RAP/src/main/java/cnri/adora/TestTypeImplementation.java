/*
 * Implements a servlet for a test signature type: it offers simple echo methods and four named
 * attachment plugs that accept text/plain input streams. Each plug is a PlugMechanism that
 * enforces a minimum and maximum stream count and records a running comment whenever something
 * fails. Callers attach streams through SetDataStream, and the Get*Stream methods later read every
 * attached stream of a plug into a byte array and return the results. Every method that returns
 * results writes them to the shared typedStreamList field, so each call replaces what the previous
 * call left there.
 */
package cnri.adora;

import ServletAPI.AttachmentDef;
import ServletAPI.AttachmentException;
import ServletAPI.AttachmentRoleSpec;
import ServletAPI.MIMETypedStream;
import ServletAPI.MethodSignature;
import ServletAPI.Ordinality;
import ServletAPI.Servlet;
import ServletAPI.ServletAPIException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TestTypeImplementation implements Servlet {
	int optionalSingleCount;
	int optionalMultiCount;
	int requiredMultiCount;
	int requiredSingleCount;
	
	
	/**
	 * Maps each plug name to its PlugMechanism. The constructor fills it with exactly four
	 * entries, and SetDataStream and GetStreamsFromPlug look plugs up here by name.
	 */
	Hashtable plugs;
	
	/**
	 * This is the only MIME type any plug accepts. SetAttachmentRequest compares against it with a
	 * case-sensitive equals.
	 */
	static String[] inputStreamType = {"text/plain"};
	static String[] returnStreamType = {"text/plain"};
	static String requiredSingleStream = "Required_Single_Stream";
	PlugMechanism requiredSingleStreamPlug;
	static String requiredMultiStream = "Required_Multi_Stream";
	PlugMechanism requiredMultiStreamPlug;
	static String optionalMultiStream = "Optional_Multi_Stream";
	PlugMechanism optionalMultiStreamPlug;
	static String optionalSingleStream = "Optional_Single_Stream";
	PlugMechanism optionalSingleStreamPlug;
	
	InputStream instream = null;
	/**
	 * Becomes true after the first successful SetDataStream and is never reset.
	 */
	boolean streamsinitialized;
	
	String[] pluglist;
	
	AttachmentRoleSpec[] attachmentSpecs;
	
	/**
	 * Shared by all result-producing methods, so two calls running at the same time on one
	 * instance would overwrite each other's array.
	 */
	MIMETypedStream[] typedStreamList = null;
	MIMETypedStream typedStream = null;
	
	/**
	 * Builds the four plugs. Their settings as minimum to maximum streams are required single
	 * 1..1, required multi 1..2, optional multi 0..2 and optional single 0..1.
	 */
	public TestTypeImplementation() {
		streamsinitialized = false;
		plugs = new Hashtable(4);
		pluglist = new String[4];
		attachmentSpecs = new AttachmentRoleSpec[0];
		
    	pluglist[0] = requiredSingleStream;
     	requiredSingleStreamPlug = new PlugMechanism(requiredSingleStream, inputStreamType, true, 1, 1);
     	plugs.put(requiredSingleStream, requiredSingleStreamPlug);
     	
     	pluglist[1] = requiredMultiStream;
     	requiredMultiStreamPlug = new PlugMechanism(requiredMultiStream, inputStreamType, true, 1, 2);
     	plugs.put(requiredMultiStream, requiredMultiStreamPlug);
     	
     	pluglist[2] = optionalMultiStream;
     	// This plug allows up to 2 streams (min 0, max 2); the optional single plug allows 1.
     	optionalMultiStreamPlug = new PlugMechanism(optionalMultiStream, inputStreamType, false, 0, 2);
     	plugs.put(optionalMultiStream, optionalMultiStreamPlug);
     	
     	pluglist[3] = optionalSingleStream;
     	optionalSingleStreamPlug = new PlugMechanism(optionalSingleStream, inputStreamType, false, 0, 1);
     	plugs.put(optionalSingleStream, optionalSingleStreamPlug);
   }
	
	/**
	 * Like IntegerTest, LongTest and StringTest, it returns one text/plain stream that holds a
	 * sentence with the argument's string form, so a null argument prints as "null".
	 */
	public MIMETypedStream[] BooleanTest(Boolean booleantest) throws ServletAPIException,AttachmentException {
		String tmp = "Boolean test acquired a boolean of value: "+booleantest;
		
		typedStreamList = new MIMETypedStream[1];
		typedStream = new MIMETypedStream("text/plain", tmp.getBytes());
		typedStreamList[0] = typedStream;
		return typedStreamList;
	}
	
	/**
	 * Returns one entry per plug, each holding the plug name, a newline and the plug's accumulated
	 * comment text. The comment is empty unless the constructor adjusted an ordinality or a plug
	 * operation failed.
	 */
	public MIMETypedStream[] GetAttachmentComments() throws ServletAPIException, AttachmentException {
		String tmp;
		typedStreamList = new MIMETypedStream[4];
		
		tmp = requiredSingleStream+"\n"+requiredSingleStreamPlug.GetComment();
		typedStreamList[0] = new MIMETypedStream("text/plain", tmp.getBytes());
		
		tmp = requiredMultiStream+"\n"+requiredMultiStreamPlug.GetComment();
		typedStreamList[1] = new MIMETypedStream("text/plain", tmp.getBytes());
		
		tmp = optionalMultiStream+"\n"+optionalMultiStreamPlug.GetComment();
		typedStreamList[2] = new MIMETypedStream("text/plain", tmp.getBytes());

		tmp = optionalSingleStream+"\n"+optionalSingleStreamPlug.GetComment();
		typedStreamList[3] = new MIMETypedStream("text/plain", tmp.getBytes());
		
		return typedStreamList;
	} 
	 
	/**
	 * Always returns the same fixed descriptive text, labelled "XML", whatever streams are
	 * attached.
	 */
	public AttachmentDef GetAttachmentDefinition() {
		AttachmentDef def;
		byte[] bytearray;
		String buffer = new String("This string will be used in the future to describe more complex attachments");
		
		bytearray = buffer.getBytes();
		def = new AttachmentDef("XML",bytearray);
		return def;
		
	}

	public AttachmentRoleSpec[] GetAttachmentSpecification() {
		PlugMechanism tmpplug;
		Enumeration e;
		int x;
		
		x =0;
		// The specification is built once and cached
		if (attachmentSpecs.length > 0) {
			return attachmentSpecs;
		}
		// The array follows the Hashtable's key enumeration order, which is not the order the
		// constructor inserted the plugs in or the order of pluglist.
		attachmentSpecs = new AttachmentRoleSpec[4];
		e = plugs.keys();
		while(e.hasMoreElements()) {
			tmpplug = (PlugMechanism) plugs.get(e.nextElement());
			attachmentSpecs[x] = tmpplug.GetAttachmentDefinition();
			x++;
		}
		return attachmentSpecs;
	}

	public MIMETypedStream[] GetMultiOptionalStream() throws ServletAPIException, AttachmentException {
		return GetStreamsFromPlug(optionalMultiStream); 
	}
	
	public MIMETypedStream[] GetRequiredMultiStream()
		throws ServletAPIException, AttachmentException {
		
		return GetStreamsFromPlug(requiredMultiStream); 
	}
	
	public MIMETypedStream[] GetRequiredSingleStream()
		throws ServletAPIException, AttachmentException {
		
		return GetStreamsFromPlug(requiredSingleStream); 
	}
	
	public String GetServletDescriptor() {
		return "This is a test implementation of the cnri.adora/TestType Signature Type";
	}

	public String GetServletID() {
		return "cnri.adora/TestTypeImplementation";
	}

	public MIMETypedStream[] GetSingleOptionalStream()
		throws ServletAPIException, AttachmentException {
		
		return GetStreamsFromPlug(optionalSingleStream);
	}
	
	/**
	 * Reads every stream attached to the named plug, in attachment order, into one MIMETypedStream
	 * each, all tagged with the plug's last accepted MIME type. If an optional plug has no
	 * streams, number is 0 and it returns an empty array without asking for a stream type.
	 */
	private MIMETypedStream[] GetStreamsFromPlug(String plugname) throws ServletAPIException,AttachmentException  {
		PlugMechanism plug;
		int x, num;
		InputStream is;
		String buffer = null;
		byte[] bytebuffer = null;
		
		is = null;
		plug = (PlugMechanism) plugs.get(plugname);
		
		// Only a plug that holds at least its minimum count is read. For example, the required
		// multi plug with 0 streams fails here because 0 < 1.
		if (plug.TestForMinimumNumOfAttachments()) {
			try {
				num = plug.GetNumberOfStreams();
				typedStreamList = new MIMETypedStream[num];
				for (x =0; x<num; x++) {
					is = plug.GetPlugStream(x);
					bytebuffer = ReadInputStream(is);
					typedStreamList[x] = new MIMETypedStream(plug.GetStreamType(),bytebuffer);
				}
				return typedStreamList;
			} catch (Exception e) {
				buffer = e.getMessage();
			}
		}
		
		String[] required = {plugname};
		// Code -20 is thrown both when the minimum is not met and when reading fails, and the plug
		// name is listed as the required attachment.
		throw new AttachmentException(-20,  buffer + " "+ plugname, required);		
	}

	public String GetTypeSignatureID() {
		return "cnri.adora/TestType";
	}

	/**
	 * Ignores the signature and returns the same static array for every method.
	 */
	public String[] GetValidResultTypeList(
		MethodSignature MethodSignature)
		throws ServletAPIException {
		return returnStreamType;
	}
	
	public MIMETypedStream[] IntegerTest(Integer inttest) throws ServletAPIException, AttachmentException {
		String tmp = "Integer test acquired an integer of value: " + inttest;
		
		typedStreamList = new MIMETypedStream[1];
		typedStream = new MIMETypedStream("text/plain", tmp.getBytes());
		typedStreamList[0] = typedStream;
		return typedStreamList;
	}
	
	/**
	 * Returns whatever status text JarTestClass reports as a single text/plain stream.
	 */
	public MIMETypedStream[] JarSupportTest() throws ServletAPIException,AttachmentException {
		String tmp;

		JarTestClass jtc = new JarTestClass();
		tmp = jtc.ValidateJarFileExtraction();
		typedStreamList = new MIMETypedStream[1];
		typedStream = new MIMETypedStream("text/plain", tmp.getBytes());
		typedStreamList[0] = typedStream;
		return typedStreamList;
	}
	
	public MIMETypedStream[] LongTest(Long longtest) throws ServletAPIException,AttachmentException {
		String tmp ="Long test acquired a long of value: "+longtest;
				
		typedStreamList = new MIMETypedStream[1];
		typedStream = new MIMETypedStream("text/plain", tmp.getBytes());
		typedStreamList[0] = typedStream;
		return typedStreamList;
	}
	
	// Reads the stream to its end
	private byte[] ReadInputStream (InputStream instream) throws Exception {
		int status, len;
		byte[] bytebuffer = new byte[0]; 
		
		// A null stream gives an empty array rather than an error.
		if (instream == null) {
			return bytebuffer;
		}
		status = 0;
		
		try {
			// available() only sizes each read; the reads go on until the end of the stream.
			ByteArrayOutputStream collected = new ByteArrayOutputStream();
			len = instream.available();
			do {
				// For example, a 3000-byte stream that reports 3000 available is read in one call.
				// Then available() returns 0, a 1024-byte buffer is tried, read returns -1 and the
				// loop ends with 3000 bytes collected.
				bytebuffer = new byte[len > 0 ? len : 1024];
				status = instream.read(bytebuffer, 0, bytebuffer.length);
				if (status >=0) {
					collected.write(bytebuffer, 0, status);
				}
				len = instream.available();
			} while (status >= 0);
			bytebuffer = collected.toByteArray();
		} catch (IOException e) {
			// Any IOException becomes a generic Exception, which GetStreamsFromPlug turns into an
			// AttachmentException.
			throw new Exception("Could not read the input stream");
		}
		return bytebuffer;
	}
	
	/**
	 * Attaches one stream to the named plug. An unknown name gives code -10, and a rejection by
	 * the plug (too many streams or the wrong MIME type) gives code -1 with the plug's message.
	 */
	public void SetDataStream(String name, String MIMEType, InputStream instream)
		throws AttachmentException {
			PlugMechanism tmp;
		
		if (plugs.containsKey(name)) {
			tmp = (PlugMechanism) plugs.get(name);
			try {
				 tmp.SetAttachmentRequest(MIMEType, instream);
				streamsinitialized = true;
			} catch (Exception e) {
				throw new AttachmentException(-1,e.getMessage(),new String[0]);
			}		
		} else {
			throw new AttachmentException(-10,name +" is not a valid attachment",new String[0]);
		}
	}
	
	public MIMETypedStream[] StringTest(String stringtest)
		throws ServletAPIException, AttachmentException {
		String tmp ="String test acquired a string of value: "+stringtest;
			
		typedStreamList = new MIMETypedStream[1];
		typedStream = new MIMETypedStream("text/plain", tmp.getBytes());
		typedStreamList[0] = typedStream;
		return typedStreamList;
	}
	
	private boolean TestForAttachment(String plugname) throws ServletAPIException,AttachmentException {
		return plugs.containsKey(plugname);
	}
	
	private MIMETypedStream[] WhyAreYouSeeingThisMethod() throws ServletAPIException, AttachmentException {
		typedStreamList = new MIMETypedStream[1];
		String tmp = "You should not be seing this method....";
		typedStreamList[0] = new MIMETypedStream("text/plain", tmp.getBytes());
		return typedStreamList;
	}
	
	
	
	//************************** Internal Classes *************************************
	class PlugMechanism{
		/**
		 * Holds the settings of one attachment role plus the streams attached to it so far. The
		 * number field counts accepted streams and grows together with the streams vector.
		 */
		String plugName;
		String[] types;
		String type;
		boolean required;
		int number;
		int ordinality_min;
		int ordinality_max;
		Vector streams;
		String comments = "";
		
		/**
		 * Normalises the ordinality before storing it and notes each change in comments.
		 */
		PlugMechanism(String plugName, String[] types, boolean required, int ordinality_min, int ordinality_max) {
			this.plugName = plugName;
			this.types = types;
			this.required = required;

			// For example, (required=true, min=0) becomes min=1, because a required plug must take
			// at least one stream.
			if (this.required && ordinality_min == 0) {
				comments = "Minimum Ordinality had to be at least 1";
 				ordinality_min = 1;
 			}
			// A max of 0 or less skips this check. For example, min=3 and max=2 becomes max=3.
			if ((ordinality_max > 0) && (ordinality_min > ordinality_max)) {
 				comments = "Minimum Ordinality was larger that the maximum Ordinality";
 				ordinality_max = ordinality_min;
 			}
			
			this.ordinality_min = ordinality_min;
			this.ordinality_max = ordinality_max;
			this.number = 0;
			streams = new Vector(1);
		}
		
		void AppendComment(String comment) {
			comments = comments + comment;			
		}
		
		AttachmentRoleSpec GetAttachmentDefinition() {
			AttachmentRoleSpec attspec;

			attspec = new AttachmentRoleSpec(plugName,required, new Ordinality(ordinality_min,ordinality_max), types);			
			return attspec;
		}
		
		String GetComment() {
			return comments;
		}
		
		int GetMaximumNumberOfStream() {
			return this.ordinality_max;
		}
		
		int GetMinimumNumberOfStream() {
			return this.ordinality_min;
		}
		
		int GetNumberOfStreams() {
			return this.number;
		}
		
		/**
		 * The index is checked against the vector size. An index that is too high records a
		 * comment and throws.
		 */
		InputStream GetPlugStream(int index) throws Exception {
			if (streams.size() > index) {
				return (InputStream)streams.get(index);
			} else {
				AppendComment("Out of index range stream request");
				throw new Exception("Index out of range");
			}
		}
		
		/**
		 * Returns the attached streams in insertion order. For a required plug holding fewer than
		 * the minimum, it throws with the shortfall, for example "Missing :1 streams" when the
		 * minimum is 2 and 1 is attached.
		 */
		InputStream[] GetPlugStreams() throws Exception {
			int x;
			InputStream[] list;
			
			x = streams.size();
			if (required) {  // This is a guard that we are not handing over an array with to few streams
				if (x < this.ordinality_min) {
					AppendComment("Requested plugs with less than minimum plug numbers");
				throw new Exception("Missing :"+(ordinality_min - x)+" streams");
				}
			}
				
			if (x > 0) {
				list = new InputStream[x];
				for(int y=0; y< x; y++){
					list[y] = (InputStream)streams.get(y);
				}
				return list;
			} else {
				list = new InputStream[0];
			}
			return list;
		}

		/**
		 * The type is set only by a successful SetAttachmentRequest, so a plug with no streams
		 * throws here.
		 */
		String GetStreamType() throws Exception {
			if (type != null) {
				return type;
			} else {
				AppendComment("Requested stream type with no stream set");
				throw new Exception("Stream type has not been set");
			}
		}
		
		/**
		 * Accepts a stream only if the plug is below its maximum and the type matches one of the
		 * allowed types. A rejected stream leaves number and the vector unchanged.
		 */
		void SetAttachmentRequest(String type, InputStream stream) throws Exception {
			
			// The count check comes before the type check, so a full plug reports an excess of
			// streams even when the type is also wrong.
			if (this.ordinality_max == this.number) {
				AppendComment("Attempted to attach too many streams\n");
				throw new Exception("Exceeded maximum ordinality");
			}
			
			// The first exact match stores the type, appends the stream and increments number, so
			// number always equals streams.size().
			for (int x = 0; x < types.length; x++) {
				if(types[x].equals(type)) {
					this.type = type;
					streams.add(stream);
					this.number++;
					return;
				}
			}
			AppendComment("Attempted to attach a stream with invalid MIME Type");
			throw new Exception("Stream is of invalid MIME Type");
		}
		
		/**
		 * GetStreamsFromPlug calls this gate. It compares only the count against the minimum.
		 */
		boolean TestForMinimumNumOfAttachments() {
			if (this.number >= this.ordinality_min) {
				return true;
			}
			return false;
		}
		
		/**
		 * Fails for a required plug with no streams, then for any count below the minimum,
		 * recording a comment in either case.
		 */
		boolean TestPlugRequirements() {
			if (required) {
				if (this.number == 0) {
					AppendComment("Required and not stream\n");
					return false;
				}
			}
			if ( this.number< this.ordinality_min) {
				AppendComment("Less than the minimum number of required streams");
				return false;
			}
			return true;
		}
		
		/**
		 * Reports only whether at least one stream is attached, whatever the minimum is.
		 */
		boolean TestPlugStreams() {
			if (this.number > 0) {
				return true;
			}
			return false;
		}		
	}
	
}
