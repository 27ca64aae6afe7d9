/*
 * Drives a scripted test of a repository signature disseminator for one test digital object,
 * building on the inherited doRef, CreateDO and GetDigitalObject. SetUpSignatureTest, or
 * GetDOSignatureDisseminatorTest for an existing object, fills signatureDissRef.
 * SignatureDisseminatorTest then fills sigGenRef, which SignatureExecutableTest and
 * SignatureGeneratorTest need, so the calls must follow that order or the null checks throw. Each
 * test method resets the shared msg and returns it as a status report. Most mismatches are
 * appended as text, while repository errors throw with the text gathered so far. The class bytes
 * read during setup stay in signatureBuffer for later byte comparisons.
 */
package net.lanribex.adore.ServerTester;

import RAP.AttachedExecutableDS;
import RAP.DataStream;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.InternalStream;
import RAP.MethodSignature;
import RAP.Repository;
import RAP.RepositorySystemError;
import RAP.SignatureDisseminator;
import RAP.SignatureGenerator;

import ServletAPI.ServletAPIException;

import net.lanribex.adore.MobileCodeTesterTools.SignatureTester;
import net.lanribex.adore.Utilities.BasicUtilities;
import net.lanribex.adore.Utilities.DataStreamUtilities;
import net.lanribex.adore.Utilities.IOUtilities;
import net.lanribex.adore.Utilities.TimerUtility;
import net.lanribex.tools.logging.SubsystemLogger;

public class TestSignatureObject extends TestDigitalObject
{
    TimerUtility timer = null;
	/**
	 * Identifier of the digital object that holds the signature disseminator; passed to CreateDO
	 * and GetDigitalObject.
	 */
	static final String signatureDO = "cnri.adora/TestTypeObject";
	/**
	 * Disseminator ID used to delete, create and look up the disseminator, expected back from
	 * GetDisseminatorID and handed to SignatureTester.
	 */
	static final String disseminatorID = "cnri.adora/TestType";
	/**
	 * Descriptor written at creation and checked against GetDescriptor in
	 * SignatureBaseDisseminatorTest.
	 */
	static final String descriptor = "This is a test signature disseminator";
	static final String MIMEType = "application/java";
	/**
	 * Class name registered in the AttachedExecutableDS and expected back from GetExecutableName.
	 */
	static final String className = "cnri.adora.TestType";
	
	Disseminator dissRef = null;
	/**
	 * Set by CreateSignatureDisseminator or GetDOSignatureDisseminatorTest; the later disseminator
	 * tests throw if it is still null.
	 */
	SignatureDisseminator signatureDissRef = null;
	/**
	 * Set only by SignatureDisseminatorTest; SignatureExecutableTest and SignatureGeneratorTest
	 * refuse to run without it.
	 */
	SignatureGenerator sigGenRef = null;
	DataStream execds = null;
	/**
	 * Bytes of the class file read at setup, the reference that the attached data stream and
	 * GetExecutable are compared against.
	 */
	byte[] signatureBuffer = null;
	/**
	 * Status text shared by all methods; each public test overwrites it at entry, so its value
	 * belongs to the most recent call.
	 */
	String msg;
	
	public TestSignatureObject(Repository repoRef, SubsystemLogger logger)
	{
		super(repoRef, logger);
	}
	
	/**
	 * Rebuilds the signature disseminator from scratch: deletes any old one, creates a new
	 * signature-kind disseminator, stores the class file as a data stream and attaches it as the
	 * generator executable. Returns the accumulated log; the MIMEType parameter hides the static
	 * constant of the same name.
	 */
	private String CreateSignatureDisseminator(String pathname, String MIMEType) 
	throws Exception
	{
		msg = "";
		if (doRef == null)
			throw new Exception("\n  **** Error: Signature DO not created");
			
		if (pathname == null)
			throw new Exception("\n  ***** Error: Signature file path not specified");
		
		// record creation of dataobject if not already existing
		
		msg += CreateDO(signatureDO, true);
		
		// delete disseminator 
		
		try
		{
		    // A failed delete is only recorded in msg, so creation still proceeds.
		    doRef.DeleteDisseminator(disseminatorID);
		}
		catch (RepositorySystemError e)
		{
			msg += "\n  ****RAP.DeleteDisseminator(" + disseminatorID + 
			") Error" + e.ExceptionString;
		}
				
		try
		{
			// A creation failure aborts setup with only the repository's error text; on success
			// the signature view is kept in signatureDissRef for the later tests.
			dissRef = doRef.CreateDisseminator(disseminatorID, descriptor, "Irrelevant",
			"Irrelevant", DisseminatorKind.DISSEMINATOR_SIGNATURE);
			signatureDissRef = dissRef.signatureDisseminator();
			msg += "\n  - RAP.CreateDisseminator(" + disseminatorID +
			") signature succeeded";
			
		}
		catch (RepositorySystemError e)
		{
		    throw new Exception(e.ExceptionString);
		}
				
		
		
	// read in test object executable
		
		signatureBuffer = IOUtilities.ReadFromFile(pathname);
		
	// write class file as signature into repository and create an associated Data Stream
		
		DataStream tmp = DataStreamUtilities.WriteBufferIntoDataStream(
		    doRef, "Signature", MIMEType, signatureBuffer);   
		    
	    msg += "\n  - Wrote Signature " + disseminatorID+ " class file.  Length(" +
		signatureBuffer.length + " bytes)";
	    
	// now create an executable disemminator
		
	    AttachedExecutableDS execDS = new AttachedExecutableDS(className ,tmp);
	    msg += "\n  - RAP.AttachedExecutableDS() Succeeded";
	    
	// now associate the signature disseminator with its executable
	    try
	    {
	        // An error while attaching is rethrown together with the log so far, so the caller
	        // sees which steps had already succeeded.
	        signatureDissRef.SetSignatureGeneratorExecutable(execDS);
	    }
	    catch(RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  **** Error in SetSignatureGeneratorExecutable: " + e.ExceptionString);
	    }
	    return msg;
	}
	
	/**
	 * Fetches the existing disseminator from the repository and refreshes signatureDissRef without
	 * recreating anything.
	 */
	public String GetDOSignatureDisseminatorTest() 
	throws Exception
	{
	    String status = "";
	    if (doRef == null)
	        throw new Exception("\n  ****TestSignatureObject Misconfigured - GetDOSignatureDisseminatorTest()");
	       
	    try
	    {
	        Disseminator tmpdiss = doRef.GetDisseminator(disseminatorID);
	        signatureDissRef = tmpdiss.signatureDisseminator();
	        status = "\n  - RAP.GetDisseminator(" + disseminatorID + ") Succeeded";
	    }
	    catch(RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  ***** RAP.GetDisseminator(" 
	        	+ disseminatorID + ") Failed " + e.ExceptionString);
	    }
	    return status;
	}
	
		
	
	/**
	 * retrieves the signature data object
	 */
	public String GetSignatureDigitalObject()
	throws Exception
	{
	    return (GetDigitalObject(signatureDO));
	}
	
	/**
	 * basic initialization
	 */
	
	public String SetUpSignatureTest()
	throws Exception
	{
	    // Records the signature object, then rebuilds its disseminator from a fixed class file
	    // path with type application/java, the same value as MIMEType; CreateSignatureDisseminator
	    // calls CreateDO again, with true.
	    msg = CreateDO(signatureDO, false);
	    msg += CreateSignatureDisseminator("d:\\Runtime\\cnri\\adora\\TestType.class", "application/java");
	    return msg;
	}
	
	/**
	 * Reads back the attached executable and compares its stream with signatureBuffer; a content
	 * mismatch is appended as text, while failing to fetch the executable throws.
	 */
	public String SignatureAttachedExecutableTest()
	throws Exception
	{
	    msg= "";
		if (signatureDissRef ==null)
	        throw new Exception("\n  ****TestSignatureObject Misconfigured - SignatureAttachedExecutableTest()");
	    
	    try
	    {
	        // This local execds hides the field of the same name.
	        AttachedExecutableDS execds = signatureDissRef.GetAttachedExecutableDS();
	        msg += "\n  - RAP.GetAttachedExecutable() Suceeded";
	        
	    	DataStream ds = execds.associatedDataStream;
	    	InternalStream internalds = ds.stream();
			try
			{
		   	    // Any exception from the comparison is caught just below and its message appended,
		   	    // so an integrity failure does not stop the test run.
		   	    DataStreamUtilities.CompareBytesToDataStream(internalds, signatureBuffer,
		   	    MIMEType); 
		   	    msg += "\n  - Attached TypeSignature integrity validated";
		   	}   
		   	catch(Exception e)
			{
			    msg+= e.getMessage();  
			}    	
	    }
	    catch (RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  **** Signature AttachedExecutableDS Test Failed: " +
	        e.ExceptionCode + " " + e.ExceptionString + "\n");
	    }
	    return msg;
	}
	
	
	
	/**
	 * Checks that the disseminator reports back the ID and descriptor it was created with;
	 * mismatches go into the returned text, and only repository errors throw.
	 */
	public String SignatureBaseDisseminatorTest()
	throws Exception
	{
	    msg = "";
	    if (signatureDissRef == null)
	        throw new Exception("\n  ****TestSignatureObject Misconfigured - SignatureBaseDisseminatorTest()");
	    	    	
	    try
	    {
	        String dissid = signatureDissRef.GetDisseminatorID();
	        if (dissid.equals(disseminatorID))
	            msg += "\n  - RAP.GetDisseminatorID() Succeeded: " + dissid;
	        else
	            msg += "\n  *****RAP.GetDisseminatorID():  Failed RAP>" + dissid +
	            "< Signature>" + disseminatorID;
	        
	        String tmpdescriptor = signatureDissRef.GetDescriptor();
	        if (tmpdescriptor.equals(descriptor))
	            msg += "\n  - RAP.GetDescriptor() CrossCheck Succeeded";
	        else
	            msg += "\n  *****RAP.GetDescriptor() CrossCheck Failed";  
	    }
	    catch (RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  ***** Error in GetDisseminatorID of GetDescriptor: " +
	        e.ExceptionCode + " " + e.ExceptionString + "\n");
	    }	    
		return msg;
	}
	
	/**
	 * Runs the attached-executable check, then fetches the signature generator into sigGenRef,
	 * which the two following tests need.
	 */
	public String SignatureDisseminatorTest()
	throws Exception
	{
	    msg ="\n\n===== SignatureDisseminator Functional Test";
	    if (signatureDissRef == null)
	        throw new Exception(
	        "\n  ****TestSignatureObject Misconfigured - SignatureDisseminatorTest()");
	    try 
		{
			// The += saves msg before the call, so the banner survives even though
			// SignatureAttachedExecutableTest resets msg to "" inside; the result is the banner
			// followed by that method's returned lines.
			msg += SignatureAttachedExecutableTest();
	        sigGenRef = signatureDissRef.GetSignatureGenerator();
	        msg += "\n  - RAP.GetSignatureGenerator() Succeeded";
	    } catch(RepositorySystemError e)
		{
			throw new Exception(msg + "\n**** Error in SignatureDisseminatorTest: " + e.ExceptionString);
	    } catch (Exception e)
		{
	      // Any other failure, including one thrown by SignatureAttachedExecutableTest, is
	      // rethrown with the banner prepended.
	      throw new Exception (msg + e.getMessage());
		}
		return msg; 
	}
	
	/**
	 * Cross-checks three generator properties against the setup values: executable name against
	 * className, MIME type against MIMEType, and executable bytes against signatureBuffer; each
	 * mismatch is reported as text, not thrown.
	 */
	public String SignatureExecutableTest()
	throws Exception
	{
	    msg = "";
	    if (sigGenRef == null)
	        throw new Exception("\n  ****TestSignatureObject Misconfigured - SignatureExecutableTest()");
        
	    try
	    {
	        String tmp = sigGenRef.GetExecutableName();
	        if(tmp.equals(className))
	        {
	            msg += "\n  - RAP.GetExectuableName() CrossCheck Succeeded ";
	        }
	        else
	        {
	            msg += "\n  ***** RAP.GetExecutableName() Failed CrossCheck " +
	            " Class>" + className + "< RAP>" + tmp + "<\n";
	        }
	        
	        tmp = sigGenRef.GetMIMEType();
	        if (tmp.equals(MIMEType))
	        {
	            msg += "\n - RAP.GetMIMEType() Crosscheck succeeded: " + tmp;
	        }
	        else
	        {
	            msg += "\n***** RAP.GetMIMEType() CrossCheck Failed Class>" +
	            MIMEType + "<  RAP>" + tmp + "<\n"; 
	        }
	        
	        byte[] tmpbuff = sigGenRef.GetExecutable();
	        if (BasicUtilities.CompareBuffers(tmpbuff, signatureBuffer))
	        {
	            msg += "\n  - RAP.GetExectuable() Crosscheck Succeeded";
	        }
	        else
	        {
	            msg += "\n  *****RAP.GetExectuable() CrossCheck Failed";
	        } 
	    }
	    catch (RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  **** Error Comparing Signature Executables: " + e.ExceptionString);
	    }
		return msg;  
	}
	
	
	/**
	 * Compares the repository's signature generator with one obtained through SignatureTester for
	 * the same disseminator ID. crosscheck records whether that second generator was obtained and
	 * validated; when it was not, the repository calls still run but nothing is compared.
	 */
	public String SignatureGeneratorTest()
	throws Exception
	{
	    msg = "\n===== SignatureGenerator Test [RAP <-> Class]";
	    boolean crosscheck = false;
	    ServletAPI.SignatureGenerator sigGenerator= null;
	    
	    if (sigGenRef == null)
	        throw new Exception("\n  ****TestSignatureObject Misconfigured - SignatureGeneratorTest()");
	    
	    SignatureTester sigTestTool = new SignatureTester(disseminatorID);
	    sigTestTool.SetLogger(logger);
	    try
		{
		    sigGenerator = sigTestTool.GetSignatureGeneratorInstance();
		    sigTestTool.TestTypeSignature();
		    crosscheck = true;
		    msg+= "\n  - Signature Class acquired and validated";
		}
		catch (Exception e)
		{
		    msg += "\n  **** Cannot crosscheck RAP.SignatureGenerator with servlet Class: " 
		        + e.getMessage();
		    crosscheck = false;
		}
		
	    
	    // do comparison
	    try
	    {
	        // catch exceptions inlowest level 
	        String descriptor = sigGenRef.GetTypeSignatureDescriptor();
	        // descriptor here is the local value from the repository, hiding the static field.
	        if (crosscheck)
	        {
	            try
	            {
	                String tmp = sigGenerator.GetTypeSignatureDescriptor();
	                if (descriptor.equals(tmp))
	                {
	                    msg += "\n  - RAP.GetTypeSignatureDescriptor() CrossCheck Succeeded";
	                }
	                else
	                {
	                    msg += "\n  ***** RAP.GetTypeSignatureDescriptor() Crosscheck failed";                    
	                }
	            }
	            catch (ServletAPIException e)
	            {
	                // A servlet-side failure is only reported, so the type signature step below
	                // still runs.
	                msg += "\n  ***** RAP.GetTypeSignatureDescriptor() failed: ServletAPI Exception " + e.getMessage();
	            }
 	        }
	    }
	    catch (RepositorySystemError e)
	    {
	        // A repository failure on the descriptor is appended rather than thrown, again letting
	        // the type signature step run.
	        msg += "\n ****RAP.GetTypeSignatureDescriptor() failed: RepositorySystemError: " + e.ExceptionString;
	    }
	   
	    try
	    {
	        // Fetched even when crosscheck is false, so a repository error here still throws; a
	        // failed comparison also throws, unlike the descriptor check above.
	        MethodSignature[] rapsig = sigGenRef.GetTypeSignature();
	        if (crosscheck)
	        {
	            try
	            {
	                sigTestTool.CompareTypeSignatures(rapsig);
	                msg += "\n  - TypeSignatures successfully compared";	
	            }
	            catch (Exception e)
	            {
	                throw new Exception(msg + "\n  ***** Error comparing the type signatures:" + e.getMessage()); 
	            }
	        }
	    }
	    catch (RepositorySystemError e)
	    {
	        throw new Exception(msg + "\n  ***** RAP.GetTypeSignature() failed: RepositorySystemError: " + e.ExceptionString);
	    }
	    return msg;
	}
	
	
}
