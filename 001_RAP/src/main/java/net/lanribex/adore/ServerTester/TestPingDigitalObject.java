/*
 * Runs a scripted check of a repository's dissemination service against a test digital object and
 * returns a text report. CreatePingDigitalObject must be called first: it creates the object and
 * builds a DisseminatorHarness around doRef, the reference inherited from TestDigitalObject, then
 * installs the standard test disseminator. TestDisseminators then reads the harness's disseminator
 * ID, canned MIME type and canned data. It calls each named method through doRef.GetDissemination
 * and compares the first returned stream with the expected values. Both methods write into the
 * shared msg field, and each check has its own try block, so one failure adds a "*****" line and
 * the later checks still run.
 */
package net.lanribex.adore.ServerTester;

import RAP.MIMETypedStream;
import RAP.MethodRequest;
import RAP.NamedTypedValue;
import RAP.Repository;
import RAP.RepositorySystemError;

import net.lanribex.adore.RAPTesterTools.DisseminatorHarness;
import net.lanribex.adore.Utilities.TimerUtility;
import net.lanribex.adore.Utilities.TypeConversionUtilities;
import net.lanribex.tools.logging.SubsystemLogger;

import org.omg.CORBA.Any;

public class TestPingDigitalObject extends TestDigitalObject
{
	/**
	 * Base identifier for the object. CreatePingDigitalObject appends the cycle number to it, so
	 * cycle 3 gives "test.ping/PingDigitalObject3".
	 */
	static String pingObject = "test.ping/PingDigitalObject";
	/**
	 * Set only by CreatePingDigitalObject; TestDisseminators dereferences it before any try block,
	 * so calling that method first fails with a NullPointerException that propagates.
	 */
	DisseminatorHarness disseminator;
	/**
	 * Report text shared by both public methods; each one reassigns it at the start and then
	 * appends to it.
	 */
	String msg = null;
	TimerUtility dataStreamPerf = null;
	TimerUtility disseminationPerf = null;	

	public TestPingDigitalObject(Repository repoRef, SubsystemLogger logger )
	{
		super(repoRef,pingObject, logger);
	}

	/**
	 * The cycle suffix gives each run a distinct object identifier. Unlike TestDisseminators, any
	 * exception from CreateDO or the harness propagates to the caller here instead of being
	 * written into the report.
	 */
	public String CreatePingDigitalObject(int cycle) throws Exception 
	{
		// create the digital object for this cycle
		CreateDO(pingObject + cycle, true);		
		// create an instance of the DisseminatorHarness for the new digital object
		disseminator = new DisseminatorHarness(doRef);
		// create the standard test disseminator.
		disseminator.CreateTestStandardDisseminator();
		msg = "\n  - Created Ping Digital Object";
		return(msg);
	}

	public String TestDisseminators() throws Exception
	{		
		MIMETypedStream [] results = null;
		MethodRequest mr = null;
		NamedTypedValue[] parameters = null;
		NamedTypedValue param = null;
		String mime = null;
		msg = "\n  - Ping DigitalObject Disseminator Test";
		// Get ID, mime, and data for later comparison
		String stddissid = disseminator.GetStandardDisseminatorID();
		mime = disseminator.GetCannedTestDataStreamType();
		// The canned bytes and each result's data are both decoded with the platform default
		// charset, so the string comparisons below compare like with like.
		String canned = new String(disseminator.GetCannedTestDataStream());		
		String tmpstr = null;		
		try{
			// A failure while listing attachments is recorded, but the dissemination checks still
			// run.
			msg += disseminator.GetAttachments();

		}catch(Exception e){
			msg += "\n  ***** Failed Getting attachment list" + e.getMessage();
		}		
		// Test executation of Disseminator Methods
		msg += "\n  - Executation of all TestType methods";
		// Test GetRequiredSingleStream Method
		try{
			// Takes no parameters. The expected data is the canned stream followed by one of the
			// harness's attachment constants, and each stream method expects a different one
			// (attachment1 through attachment4).
			mr = new MethodRequest("GetRequiredSingleStream", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - GetRequiredSingleStream() Succeeded ";
			// Only results[0] is checked. An empty result array throws
			// ArrayIndexOutOfBoundsException, which the generic Exception handler reports as a
			// failure.
			if( mime.equals(results[0].MIMEType)){
				msg += " MIMEType: OK";
			}else{
				msg += " MIMEType: ERROR";
			}
			tmpstr = canned + DisseminatorHarness.attachment1;
			if( tmpstr.equals(new String(results[0].data))){
				msg += " Data: OK";  
			}else{
				msg +=" Data: ERROR";
			}
		}catch(RepositorySystemError e){
			// RepositorySystemError must be caught before Exception because it is the more
			// specific type; its ExceptionString carries the repository's message.
			msg += "\n  ***** Failed Acquiring Required Single Stream " +e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed Acquiring Required Single Stream" +e.getMessage();
		}
		// Test GetRequiredMultiStream 
		try{
			mr = new MethodRequest("GetRequiredMultiStream", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - GetRequiredMultiStream() Succeeded ";
			if( mime.equals(results[0].MIMEType)){
				msg += " MIMEType: OK";
			}else{
				msg += " MIMEType: ERROR";
			}
			tmpstr = canned + DisseminatorHarness.attachment2;
			if( tmpstr.equals(new String(results[0].data))){
				msg += " Data: OK";
			}else{
				msg += " Data: ERROR";
			}
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed Acquiring Required Multi Stream " +e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed Acquiring Required Multi Stream" +e.getMessage();
		}
		// Test Optional Single Stream
		try{
			mr = new MethodRequest("GetSingleOptionalStream", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - GetSingelOptionalStream() Succeeded ";
			// For optional streams, an empty result array is treated as a valid repository
			// behaviour and reported as such, while the required-stream checks above would fail on
			// it.
			if(results.length == 0){
				msg += "\n  => Repository Performs a just in time attachment of Data Streams";
			}else{
				if( mime.equals(results[0].MIMEType)){
					msg += " MIMEType: OK";
				}else{
					msg += " MIMEType: ERROR";
				}
				tmpstr = canned + DisseminatorHarness.attachment3;
				if( tmpstr.equals(new String(results[0].data))){
					msg += " Data: OK";
				}else{
					msg += " Data: ERROR "+ tmpstr;
				}
			}	
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed Acquiring Optional Single Stream " +e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed Acquiring Optional Single Stream " +e.getMessage();
		}
		// Get Multi Optional Stream
		try{
			mr = new MethodRequest("GetMultiOptionalStream", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - GetMultiOptionalStream() Succeeded ";
			// Same empty-result rule as the optional single stream, checked against attachment4
			// instead.
			if(results.length == 0){
				msg += "\n   => Repository Performs a just in time attachment of Data Streams";
			}else{
				if( mime.equals(results[0].MIMEType)){
					msg += " MIMEType: OK";
				}else{
					msg += " MIMEType: ERROR";
				}
				tmpstr = canned + DisseminatorHarness.attachment4;
				if( tmpstr.equals(new String(results[0].data))){
					msg += " Data: OK";
				}else{
					msg += " Data: ERROR "+ tmpstr;
				}
			}	
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed Acquiring multi Optional Stream " +e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed Acquiring multi Optional Stream" +e.getMessage();
		}
		// Testg Jar file support
		try{
			// Passes as long as the call returns without an exception; the returned streams are
			// not examined.
			mr = new MethodRequest("JarSupportTest", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - JarSupportedTest() Succeeded";			
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed JarSupportTest() " + e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed JarSupportTest()  " + e.getMessage();
		}
		// Test Boolean parameter
		try{	
			// Each typed-parameter test wraps one value in a CORBA Any with ConvertClassToAny and
			// sends it as a single named parameter. It expects the servlet to echo a fixed
			// sentence containing that value.
			Boolean tmp = new Boolean(true);
			Any any = TypeConversionUtilities.ConvertClassToAny(tmp.getClass(),tmp);
			param = new NamedTypedValue("booleantest", any);
			parameters = new NamedTypedValue[1];
			parameters[0] =  param;
			mr = new MethodRequest("BooleanTest", parameters);
			results = doRef.GetDissemination(stddissid, mr);
			// The returned text is added to the report whether the comparison passes or fails. On
			// a mismatch it appears a second time after "Data: ERROR".
			msg += "\n  - BooleanTest() Succeeded :" + new String(results[0].data);
			tmpstr = new String(results[0].data);
			if(tmpstr.equals("Boolean test acquired a boolean of value: true")){
				msg += " Data: OK";
			}else{
				msg += " Data: ERROR "+ tmpstr;
			}
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed BooleanTest() " +e.ExceptionString;
		}catch(Exception e){
			msg +="\n  *****  Failed BooleanTest()" +e.getMessage();
		}
		// Test Int parameter
		try{
			// The value 11 is expected back as "Integer test acquired an integer of value: 11".
			Integer tmpint = new Integer(11);
			Any any = TypeConversionUtilities.ConvertClassToAny(tmpint.getClass(),tmpint);
			param = new NamedTypedValue("inttest", any);
			parameters = new NamedTypedValue[1];
			parameters[0] = param;
			mr = new MethodRequest("IntegerTest", parameters);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - IntegerTest() Succeeded: " + new String(results[0].data);
			tmpstr = new String(results[0].data);
			if( tmpstr.equals("Integer test acquired an integer of value: 11") ){
				msg += " Data: OK";
			}else{
				msg += " Data: ERROR "+ tmpstr;
			} 
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed IntegerTest() "+e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed IntegerTest() " + e.getMessage();
		}
		// Test Long parameter
		try{
			// The int literal 111111 is boxed as a Long, so the Any carries a long and the
			// expected reply ends in "111111".
			Long tmp = new Long(111111);
			Any any = TypeConversionUtilities.ConvertClassToAny(tmp.getClass(), tmp);
			param = new NamedTypedValue("longtest", any);
			parameters = new NamedTypedValue[1];
			parameters[0] = param;
			mr = new MethodRequest("LongTest", parameters);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - LongTest() Succeeded " + new String(results[0].data);
			tmpstr = new String(results[0].data);
			if(tmpstr.equals("Long test acquired a long of value: 111111")){
				msg += " Data: OK";
			}else{
				msg += " Data: ERROR "+tmpstr;
			}
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed LongTest() " + e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed LongTest() " + e.getMessage();
		}
		// Test String parameter
		try{
			String tmp = new String("This is a test");
			Any any = TypeConversionUtilities.ConvertClassToAny(tmp.getClass(), tmp);
			param = new NamedTypedValue("stringtest", any);
			parameters = new NamedTypedValue[1];
			parameters[0] = param;
			mr = new MethodRequest("StringTest", parameters);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  -StringTest() succeeded " + new String(results[0].data);
			tmpstr = new String(results[0].data);
			// The expected text is built from tmp, so changing the sent string also changes the
			// expected reply.
			if(tmpstr.equals("String test acquired a string of value: "+ tmp)){
				msg += " Data: OK";
			}else{
				msg += " Data: ERROR " + tmpstr;
			}
		}catch(RepositorySystemError e){
			msg += "\n  ***** Failed StringTest() " +e.ExceptionString;
		}catch(Exception e){
			msg += "\n  ***** Failed StringTest() " + e.getMessage();
		}
		// Test Private servlet methods.
		try{
			// The outcomes here are inverted: a successful call means the repository exposed a
			// method meant to stay hidden. Any exception, including unrelated ones, is reported as
			// the method being hidden.
			mr = new MethodRequest("WhyAreYouSeeingThisMethod", new NamedTypedValue[0]);
			results = doRef.GetDissemination(stddissid, mr);
			msg += "\n  - Repository ALLOWS Dissemination of private servlet METHODS";			
		}catch(RepositorySystemError e){
			msg += "\n  - Repository Servlet Loader hides Servlet's private methods";
		}catch(Exception e){
			msg += "\n  - Repository Servlet loader hides Servlet's private Methods";
		}
		// Only the setup calls before the first try block can make this method throw; every
		// individual check reports its own failure in the returned text.
		return( msg);
	} 
}
