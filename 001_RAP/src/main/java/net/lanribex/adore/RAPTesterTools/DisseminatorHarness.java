/*
 * Builds a fixed test setup in one digital object and reports on it.
 * CreateTestStandardDisseminator writes four data streams and then the disseminator that attaches
 * them, and GetAttachments reads the attachment list back. The getters expose the constants a
 * tester compares results with. The object reference is the only per-instance state; all data is
 * static.
 */
package net.lanribex.adore.RAPTesterTools;

import RAP.AttachedDataStream;
import RAP.DigitalObject;
import RAP.DisseminatorKind;
import RAP.RepositorySystemError;
import RAP.StandardDisseminator;

import net.lanribex.adore.Utilities.DataStreamUtilities;

/**
 * Gives a digital object the standard disseminator of type cnri.adora/TestType, served by the
 * cnri.adora/TestTypeImplementation servlet, with a data stream of canned data attached to each of
 * its four roles; each stream ends with the attachment text of its role.
 */
public class DisseminatorHarness
{
	public static final String attachment1 = " [attachment 1: Required_Single_Stream]";
	public static final String attachment2 = " [attachment 2: Required_Multi_Stream]";
	public static final String attachment3 = " [attachment 3: Optional_Single_Stream]";
	public static final String attachment4 = " [attachment 4: Optional_Multi_Stream]";
	/**
	 * Indexes line up with attachments, so the stream for role i ends with the text at
	 * attachments[i].
	 */
	static final String[] roles = { "Required_Single_Stream", "Required_Multi_Stream", "Optional_Single_Stream", "Optional_Multi_Stream" };
	static final String[] attachments = { attachment1, attachment2, attachment3, attachment4 };
	/**
	 * The ID that CreateTestStandardDisseminator creates and GetAttachments reads back.
	 */
	static final String standardDisseminatorID = "test.ping/TestTypeDisseminator";
	static final byte[] cannedData = "Canned test data stream of the ping digital object".getBytes();
	static final String cannedType = "text/plain";

	DigitalObject doRef;

	public DisseminatorHarness(DigitalObject doRef)
	{
		this.doRef = doRef;
	}

	public void CreateTestStandardDisseminator() throws Exception
	{
		AttachedDataStream[] attached = new AttachedDataStream[roles.length];
		// The data streams are written before the disseminator exists. Descriptors run from
		// Attachment1 to Attachment4, and the first stream holds the canned text followed by
		// attachment1.
		for (int i = 0; i < roles.length; i++)
			attached[i] = new AttachedDataStream(roles[i], DataStreamUtilities.WriteBufferIntoDataStream(doRef,
				"Attachment" + (i + 1), cannedType, (new String(cannedData) + attachments[i]).getBytes()));
		try
		{
			// The kind is standard, so the union is read as a standard disseminator in order to
			// attach the four streams.
			StandardDisseminator std = doRef.CreateDisseminator(standardDisseminatorID, "Ping test disseminator",
				"cnri.adora/TestType", "cnri.adora/TestTypeImplementation", DisseminatorKind.DISSEMINATOR_STANDARD).standardDisseminator();
			std.SetAttachedDataStreams(attached);
		}
		catch (RepositorySystemError e)
		{
			throw new Exception("\n  ***** Cannot create the standard disseminator " + standardDisseminatorID + ": " + e.ExceptionString);
		}
	}

	public String GetStandardDisseminatorID()
	{
		return standardDisseminatorID;
	}

	public byte[] GetCannedTestDataStream()
	{
		// Returns the static array itself.
		return cannedData;
	}

	public String GetCannedTestDataStreamType()
	{
		return cannedType;
	}

	/** A report of the data streams attached to the standard disseminator */
	public String GetAttachments() throws Exception
	{
		try
		{
			AttachedDataStream[] attached = doRef.GetDisseminator(standardDisseminatorID).standardDisseminator().GetAttachedDataStreams();
			// The report starts with the count, then gives one role and data stream ID per line.
			String msg = "\n  - " + attached.length + " data streams attached";
			for (int i = 0; i < attached.length; i++)
				msg += "\n    " + attached[i].attachmentRoleName + ": " + attached[i].associatedDataStream.stream().GetDataStreamID();
			return msg;
		}
		catch (RepositorySystemError e)
		{
			throw new Exception(" " + e.ExceptionString);
		}
	}
}
