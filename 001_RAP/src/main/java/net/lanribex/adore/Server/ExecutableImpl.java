package net.lanribex.adore.Server;

import RAP.RepositorySystemError;
import RAP._ExecutableOperations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.MessageDigest;

import net.lanribex.adore.Server.ErrorCodes.Errors;
import net.lanribex.adore.Server.State.StateStructure;
import net.lanribex.adore.Server.Store.DataStreamStore;
import net.lanribex.adore.Server.Store.DigitalObjectStore;
import net.lanribex.adore.Server.Store.DisseminatorStore;
import net.lanribex.adore.Server.Store.StoreException;
import net.lanribex.tools.logging.SubsystemLogger;

public class ExecutableImpl implements _ExecutableOperations
{
	DisseminatorStore dissstore;
	DataStreamStore	dsstore;
	StateStructure state;
	String DOURN;

	protected static SubsystemLogger logger = null;

	public ExecutableImpl(DisseminatorStore ds, DataStreamStore dss, StateStructure stat)
	{
		dissstore = ds;
		dsstore = dss;
		state = stat;

		try
		{
			// On a store failure DOURN stays null.
			DOURN = dissstore.GetDigitalObjectName();
		}
		catch (StoreException e) {}
	}

	/**
	* Returns an array of the bytes from the Executable DataStream.
	* Throws unless the whole stream could be read.
	*/
	public byte[] GetExecutable()
				throws RepositorySystemError
	{
		byte[] bytes;
		
		if (dsstore != null)
		{
			long maxsize = 0;
			int read = 0;
			try {maxsize = dsstore.GetSize();}
			catch (StoreException e) {e.ConvertToRepositorySystemError();}
			
			// An empty stream or a short read ends in the FAILED_GETTING_EXECUTABLE error below.
			if (maxsize > 0)
			{
				// The size is cast to int and the whole stream is read in one call.
				bytes = new byte[(int)maxsize];
				try
				{
					read = dsstore.read(bytes, 0, bytes.length);
				}
				catch (IOException e) { throw Errors.ERROR_READING_EXECUTABLE.create(e.getMessage(), logger); }
				if (read == bytes.length)
					return bytes;
			}
		}
		throw Errors.FAILED_GETTING_EXECUTABLE.create("(reading from servlet datastream)", logger);
	}

	/**
	* Returns the class name of the executable.
	*/
	public String GetExecutableName()
				throws RepositorySystemError
	{
		if (dsstore == null) throw Errors.FAILED_GETTING_EXECUTABLE.create("(no executable attached)", logger);
		try {return dissstore.GetClassName();}
		catch (StoreException e) {e.ConvertToRepositorySystemError(); return null;}
	}

	/**
	* Returns the MIME Type of the Executable Data Stream.
	*/
	public String GetMIMEType()
				throws RepositorySystemError
	{
		if (dsstore == null) throw Errors.FAILED_GETTING_EXECUTABLE.create("(no executable attached)", logger);
		try {return dsstore.GetType();}
		catch (StoreException e) {e.ConvertToRepositorySystemError(); return null;}
	}

	/**
	* Sets the logger
	*/
	public static void SetLogger(SubsystemLogger l)
	{
		logger = l;
	}

	/**
	* Loads the executable by a class loader of its own and makes an instance of it.
	* The executable, one class file or a jar, is saved under dynamicLibDir in a
	* file named by its digest; with exeCaching an earlier copy is used again.
	* @param api the interface the executable must implement
	*/
	Object LoadInstance(Class api) throws RepositorySystemError
	{
		byte[] exe = GetExecutable();
		String className = GetExecutableName();
		File saved;
		try
		{
			// The file is named by the hex SHA-1 of the bytes, so identical executables share one
			// copy and changed ones get a new name.
			String name = DigitalObjectStore.Hex(MessageDigest.getInstance("SHA-1").digest(exe));
			// "PK" is the zip signature, so these bytes are treated as a jar and anything else as
			// a single class file.
			boolean jar = exe.length > 1 && exe[0] == 'P' && exe[1] == 'K';
			File dir = new File(GlobalConfiguration.Get("dynamicLibDir"));
			saved = jar ? new File(dir, name + ".jar") : new File(dir, name);
			// A class file goes under a directory named by the digest, at its package path; for
			// example, a.b.C becomes <digest>/a/b/C.class, so that directory works as a class path
			// root.
			File file = jar ? saved : new File(saved, className.replace('.', '/') + ".class");
			// A cached copy is reused only if its length matches; a missing file has length 0, and
			// the executable is never empty here, so it is written.
			if (!GlobalConfiguration.GetBool("exeCaching") || file.length() != exe.length)
			{
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				out.write(exe);
				out.close();
				if (!GlobalConfiguration.GetBool("exeCaching"))
					file.deleteOnExit();
			}
		}
		catch (Exception e) { throw Errors.EXECLOADER_ERROR_SAVING_EXECUTABLE.create(className + ": " + e, logger); }

		Class c;
		try
		{
			// Each call gets a new loader, so the class is defined afresh; the server's loader is
			// the parent, so api is the same type in the check below.
			URLClassLoader loader = new URLClassLoader(new URL[] { saved.toURI().toURL() }, ExecutableImpl.class.getClassLoader());
			c = loader.loadClass(className);
		}
		catch (ClassNotFoundException e) { throw Errors.SERVLET_CLASS_NOT_FOUND_ERROR.create(className, logger); }
		catch (Throwable e) { throw Errors.EXECLOADER_ERROR_LOADING_EXECUTABLE.create(className + ": " + e, logger); }
		if (!api.isAssignableFrom(c))
			throw Errors.SERVLET_CLASS_MALFORMED_ERROR.create(className + " is no " + api.getName(), logger);
		// Needs a no-argument constructor that is accessible from here.
		try { return c.getDeclaredConstructor().newInstance(); }
		catch (Throwable e) { throw Errors.SERVLET_CLASS_INITIALIZATION_ERROR.create(className + ": " + e, logger); }
	}
}
