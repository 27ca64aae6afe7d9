package net.lanribex.adore.ServerTester;

import RAP.DigitalObject;
import RAP.Repository;
import RAP.RepositorySystemError;

import java.util.Arrays;

import net.lanribex.tools.logging.SubsystemLogger;

/**
 * The base of the tests that run against one digital object of a repository: doRef is the object
 * that CreateDO or GetDigitalObject reached last.
 */
public class TestDigitalObject
{
	Repository repoRef = null;
	DigitalObject doRef = null;
	SubsystemLogger logger = null;

	public TestDigitalObject(Repository repoRef, String objectID, SubsystemLogger logger)
	{
		this.repoRef = repoRef;
		this.logger = logger;
	}

	public TestDigitalObject(Repository repoRef, SubsystemLogger logger)
	{
		this(repoRef, null, logger);
	}

	/**
	 * Creates the digital object; one that already exists is replaced when overwrite is set, and
	 * used as it is otherwise
	 */
	public String CreateDO(String id, boolean overwrite) throws Exception
	{
		String msg = "";
		try
		{
			// Only an exact match among the returned IDs counts as an existing object.
			if (Arrays.asList(repoRef.ListDigitalObjectIDs(id)).contains(id))
			{
				// Without overwrite, the existing object becomes doRef and the Get message is
				// returned; nothing is deleted.
				if (!overwrite)
					return GetDigitalObject(id);
				// The old object is deleted before it is created anew under the same ID.
				repoRef.DeleteDigitalObject(id);
				msg += "\n  - RAP.DeleteDigitalObject(" + id + ") Succeeded";
			}
			doRef = repoRef.CreateDigitalObject(id);
			return msg + "\n  - RAP.CreateDigitalObject(" + id + ") Succeeded";
		}
		catch (RepositorySystemError e)
		{
			// msg keeps the delete's success line, so a failed create still shows that the old
			// object is gone.
			throw new Exception(msg + "\n  ***** RAP.CreateDigitalObject(" + id + ") Failed " + e.ExceptionString);
		}
	}

	public String GetDigitalObject(String id) throws Exception
	{
		try
		{
			doRef = repoRef.GetDigitalObject(id);
			return "\n  - RAP.GetDigitalObject(" + id + ") Succeeded";
		}
		catch (RepositorySystemError e)
		{
			throw new Exception("\n  ***** RAP.GetDigitalObject(" + id + ") Failed " + e.ExceptionString);
		}
	}
}
