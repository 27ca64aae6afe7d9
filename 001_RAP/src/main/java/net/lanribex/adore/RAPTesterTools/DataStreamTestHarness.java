/*
 * Runs timed tests against the data streams of a repository digital object. It creates a batch of
 * internal streams, checks their key metadata, writes growing blocks of bytes and reads them back,
 * then lists and deletes the streams. Each test resets the shared TimerUtility, times the
 * repository calls with Start and Mark, and returns the timer's TestResults. SetSampleSize and
 * then CreateDataStream must run first, because the check, write and list methods throw until
 * createdDataStreams is set, and they index the streams array it fills. The write test also saves
 * size and time pairs for each stream to text files in the working directory.
 */
package net.lanribex.adore.RAPTesterTools;

import RAP.DSKeyMetadata;
import RAP.DataStream;
import RAP.DataStreamBase;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.InternalStream;
import RAP.RepositorySystemError;
import RAP.WriteBytesMode;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import net.lanribex.adore.Utilities.TestResults;
import net.lanribex.adore.Utilities.TimerUtility;
import net.lanribex.tools.logging.SubsystemLogger;

public class DataStreamTestHarness {
	DataStream dsref = null;
	DataStreamBase dsbaseref = null;
	DigitalObject doref = null;
	SubsystemLogger logger = null;
	/**
	 * Filled by CreateDataStream so that index x holds the stream with descriptor "TestDS" + x;
	 * the other tests loop over it up to sampleSize.
	 */
	DataStream[] streams;
	TestResults testResults = null;
	TimerUtility timer = null;
	boolean createdDataStreams = false;
	boolean writtenToDataStreams = false;
	/**
	 * Sets the size of the first stream's block and the step between streams, in bytes.
	 */
	final int chunkSize = 1000;
	/**
	 * Sets how many streams are created and tested; it stays 0 until SetSampleSize is called, so
	 * every loop runs zero times.
	 */
	int sampleSize = 0;
	/**
	 * The loop index is a field so that catch blocks can report which stream failed; LogDataToFile
	 * reuses it and leaves it equal to sampleSize.
	 */
	int x = 0;

	/*
	 * Object Constructor
	 */
	public DataStreamTestHarness(DigitalObject doref, SubsystemLogger logger) {
		this.doref = doref;
		testResults = null;
		timer = new TimerUtility();
		this.logger = logger;
	}

	/*
	 * Checks the data stream key meta data (normal values)
	 */
	public TestResults CheckDataStreamMetaData() throws Exception {
		// Streams must already exist, because the loop below reads streams[x].
		if (!createdDataStreams) {
			throw new Exception(
					"\n****  System Configuration Error CheckDataStreamMetaData()");
		}
		try {
			int DateDeposited = 0;
			int DateLastRevised = 0;
			int DateDifference = 0;
			int Mime = 0;
			int descriptor = 0;
			int differentsize = 0;

			// Reset limits the results to this method's calls; Start and Mark wrap only the stream
			// lookup and metadata fetch.
			timer.Reset();
			for (x = 0; x < sampleSize; x++) {

				timer.Start();
				InternalStream is = streams[x].stream();
				DSKeyMetadata metadata = is.GetKeyMetadata();
				timer.Mark();

				if (metadata.dateDeposited == null) {
					DateDeposited++;
				}
				if (metadata.dateLastRevised == null) {
					DateLastRevised++;
				}
				// A null dateDeposited is counted above only. A stream only passes if both dates
				// are equal, meaning it was never revised.
				if (metadata.dateDeposited != null && !metadata.dateDeposited.equals(metadata.dateLastRevised)) {
					DateDifference++;
				}
				// Expects the MIME type passed in CreateDataStream.
				if (!metadata.MIMEType.equals("text/ascii")) {
					Mime++;
				}
				// Expects size 0, so this check only passes on streams not yet written; after
				// DataStreamWriteTest, stream 0 would report 1000.
				if (metadata.size != 0) {
					differentsize++;
				}
				// Expects the descriptor given at creation, e.g. "TestDS2" for x = 2.
				if (!metadata.descriptor.equals("TestDS" + x)) {
					descriptor++;
				}

			}
			String errormsg = "";

			if (DateDeposited > 0) {
				errormsg = errormsg + "\n  ****Date Deposited errors: "
						+ DateDeposited + " / " + sampleSize + "\n";
			}
			if (DateLastRevised > 0) {
				errormsg = errormsg + "\n  ****Date last revised errors "
						+ DateLastRevised + " / " + sampleSize + "\n";
			}
			if (DateDifference > 0) {
				errormsg = errormsg + "\n  ****0ate management errors: "
						+ DateDifference + " / " + sampleSize + "\n";
			}
			if (Mime > 0) {
				errormsg = errormsg
						+ "\n  ****Error recording of type errors: " + Mime
						+ " / " + sampleSize + "\n";
			}
			if (differentsize > 0) {
				errormsg = errormsg + "\n  ****Error recording of size "
						+ differentsize + " / " + sampleSize + "\n";
			}

			if (descriptor > 0) {
				errormsg = errormsg + "Descriptor different from ID "
						+ descriptor + " / " + sampleSize;
			}

			// Any nonzero count appends text, so this throws when any check failed and carries
			// every count in one message.
			if (errormsg.length() > 1) {
				throw new Exception(errormsg);
			}

		} catch (RepositorySystemError e) {
			throw new Exception("\n  *****Failure Checking datastream TestDS"
					+ x + "'s metadata with error " + e.ExceptionCode + " "
					+ e.ExceptionString);
		}

		// Reached only when all checks passed.
		testResults = timer.GetTestResults();
		testResults.SetInfo("Data Stream Key MetaData Test");
		return testResults;
	}

	/*
	 * Creates the datastreams for testing
	 */
	public TestResults CreateDataStream() throws Exception {

		try {
			// A new array replaces any earlier one, so references from a previous call are
			// dropped.
			streams = new DataStream[sampleSize];
			timer.Reset();
			for (x = 0; x < sampleSize; x++) {
				timer.Start();
				// These are the MIME type, descriptor and kind that the metadata checks later
				// expect.
				streams[x] = doref.CreateDataStream("text/ascii", "TestDS"
						+ x, DataStreamKind.INTERNAL);
				timer.Mark();
			}

		} catch (RepositorySystemError e) {
			// Streams 0 to x-1 were created before the failure, but createdDataStreams stays
			// false.
			throw new Exception("Failure creating datastream #" + x
					+ " with error " + e.ExceptionCode + " "
					+ e.ExceptionString);
		}

		// Set only after every stream was created.
		createdDataStreams = true;
		testResults = timer.GetTestResults();
		testResults.SetInfo("  - Created " + sampleSize + " data streams");
		return testResults;
	}

	/*
	 * Writes data to the streams in chunks growing by 1000 bytes, then checks
	 * the key metadata against the expected values and reads the data back to
	 * check its integrity
	 */

	public TestResults[] DataStreamWriteTest() throws Exception {
		int size = 0;
		// Slot 0 holds write timing, slot 1 the metadata check and slot 2 the read integrity
		// result.
		TestResults[] resultsarray = new TestResults[3];
		// This local shadows the field, so the field is left unchanged by this method.
		TestResults testResults = null;
		if (!createdDataStreams) {
			throw new Exception(
					"\n****  System Configuration Error DataStreamWriteTest()");
		}
		try {

			// Stream x gets 1000 + x*1000 bytes, all set to 1. With sampleSize 3 that is 1000,
			// 2000 and 3000 bytes. The metadata and read phases below recompute the same sizes, so
			// all three loops step by the same chunkSize.
			size = chunkSize;
			// Each row holds {bytes written, elapsed time}, with the time cast to int.
			int[][] results = new int[sampleSize][2];
			timer.Reset();
			for (x = 0; x < sampleSize; x++) {
				byte[] buffer = new byte[size];
				for (int y = 0; y < buffer.length; y++) {
					buffer[y] = 1;
				}

				// The buffer is filled before Start, so the timing covers only the lookup and
				// SetBytes.
				timer.Start();
				InternalStream is = streams[x].stream();
				is.SetBytes(size, buffer, 0, WriteBytesMode.OVERWRITE);
				long deltat = timer.Mark();

				System.out.print("."); // progress meter

				// save data for dataranges
				results[x][1] = (int) deltat;
				results[x][0] = size;
				size = size + chunkSize;

			}

			testResults = timer.GetTestResults();

			// save results to file
			try {
				// A file failure does not end the test; its message is attached to the write
				// results.
				LogDataToFile("DataStreamWriteTimes.dat", results);
			} catch (Exception e) {
				testResults.SetMessage(e.getMessage());
			}

			testResults.SetInfo("Data Stream Write Test " + sampleSize
					+ " Data Stream of 1000+(n*1000) size");
			resultsarray[0] = testResults;

		} catch (RepositorySystemError e) {
			throw new Exception("\n  ****Failure creating datastream #" + x
					+ " with error " + e.ExceptionCode + " "
					+ e.ExceptionString);
		}

		// Check MetaData Data
		timer.Reset();
		// Unlike CheckDataStreamMetaData, failures here are logged rather than thrown, so the read
		// phase still runs.
		try {
			int DateDeposited = 0;
			int DateLastRevised = 0;
			int DateDifference = 0;
			int Mime = 0;
			int descriptor = 0;
			int differentsize = 0;

			size = chunkSize;

			for (x = 0; x < sampleSize; x++) {

				InternalStream is = streams[x].stream();

				timer.Start();
				DSKeyMetadata metadata = is.GetKeyMetadata();
				timer.Mark();

				if (metadata.dateDeposited == null) {
					DateDeposited++;
				}
				if (metadata.dateLastRevised == null) {
					DateLastRevised++;
				}
				if (metadata.dateDeposited != null && !metadata.dateDeposited.equals(metadata.dateLastRevised)) {
					DateDifference++;
				}
				if (!metadata.MIMEType.equals("text/ascii")) {
					Mime++;
				}
				// The expected size follows what was written: stream 2 should report 3000.
				if (metadata.size != size) {
					differentsize++;
				}
				if (!metadata.descriptor.equals("TestDS" + x)) {
					descriptor++;
				}
				size = size + chunkSize;// adjust size
			}

			if (DateDeposited > 0) {
				logger.Log("\n  **** Date Deposited errors: " + DateDeposited
						+ " / " + sampleSize);
			}
			if (DateLastRevised > 0) {
				logger.Log("\n  **** Date last revised errors "
						+ DateLastRevised + " / " + sampleSize);
			}
			if (DateDifference > 0) {
				logger.Log("\n  **** 0ate management errors: " + DateDifference
						+ " / " + sampleSize);
			}
			if (Mime > 0) {
				logger.Log("\n  **** Recording of type errors: " + Mime
						+ " / " + sampleSize);
			}
			if (differentsize > 0) {
				logger.Log("\n  **** Error recording of size " + differentsize
						+ " / " + sampleSize);
			}

			if (descriptor > 0) {
				logger.Log("\n  **** Descriptor different from ID " + descriptor
						+ " / " + sampleSize);
			}

			testResults = timer.GetTestResults();
			testResults
					.SetInfo("Testing the data Stream Key MetaData against anticipated values");

		} catch (RepositorySystemError e) {
			// The metadata phase's own results, so far, carry the failure.
			testResults = timer.GetTestResults();
			testResults
					.SetMessage("\n  **** Failure Checking datastream TestDS"
							+ x + "'s metadata with error " + e.ExceptionCode
							+ " " + e.ExceptionString);
		}

		// On a repository error this holds only the metadata calls timed before the failure.
		resultsarray[1] = testResults;

		// Do Datastream Reads
		timer.Reset();

		try {
			size = chunkSize;
			int[][] results = new int[sampleSize][2];

			int integrity = 0;
			String errors = "";

			for (x = 0; x < sampleSize; x++) {
				InternalStream is = streams[x].stream();

				timer.Start();
				// Reads the same number of bytes from offset 0 that were written for this stream.
				byte[] buffer = is.GetStreamBytes(size, 0);
				long deltat = timer.Mark();

				// Check integrity
				for (int y = 0; y < buffer.length; y++) {
					if (buffer[y] != 1) {
						integrity++;
						errors += ">" + x + "< ";// keep track
						break;
					}
				}

				System.out.print("."); // progress meter

				// save data for dataranges
				results[x][1] = (int) deltat;
				results[x][0] = size;
				size = size + chunkSize;

			}

			testResults = timer.GetTestResults();

			if (integrity > 0) {
				testResults.SetMessage("****DataStream had " + integrity
						+ " integrity errors in the following streams "
						+ errors);
			}

			// Only RepositorySystemError is caught below, so a file error here leaves the method
			// as an Exception.
			LogDataToFile("DataStreamReadTimes.dat", results);

		} catch (RepositorySystemError e) {
			// Keeps the read timings taken before the failure, together with the error.
			testResults = timer.GetTestResults();
			testResults.SetMessage("****Failure reading datastream #" + x
					+ " with error " + e.ExceptionCode + " "
					+ e.ExceptionString);
		}

		testResults.SetInfo("DataStream data integrity test");
		resultsarray[2] = testResults;
		return resultsarray;

	}

	/*
	 * Case is cleanup to remove data streams
	 */
	public TestResults DeleteAllDataStreams(DigitalObject doref)
			throws Exception {
		// Uses the parameter, not the field, and deletes every listed ID, not only the streams
		// this harness created.
		TestResults testResults = null;
		timer.Reset();
		int len;
		try {

			String[] dslist = doref.ListDataStreamIDs();
			len = dslist.length;
			for (int x = 0; x < len; x++) {

				timer.Start();
				doref.DeleteDataStream(dslist[x]);
				timer.Mark();
			}

			testResults = timer.GetTestResults();

			// Lists again to confirm; len still holds the count from before deletion.
			dslist = doref.ListDataStreamIDs(); // check
			if (dslist.length > 0) {
				testResults.SetMessage(dslist.length + " from " + len
						+ " datastreams were not deleted");
			}

		} catch (RepositorySystemError e) {
			// The repository's code and string are not included in this message.
			throw new Exception("\n  **** Failure to delete the data stream");
		}

		testResults.SetInfo("Deletion of " + len + " DataStream");
		return testResults;
	}

	/*
	 * Executes the api call to list the data stream IDs and checks the number
	 * returned against the number created
	 */
	public String[] ListDataStreamIDs() throws Exception {
		String[] dslist = null;
		if (!createdDataStreams) {
			throw new Exception(
					"\n****  System Configuration Error ListDatStreamID()");
		}
		try {
			dslist = doref.ListDataStreamIDs();

			// A count mismatch is only logged as an alert; the list is still returned.
			if (dslist.length != sampleSize) {
				logger.LogAlert("ListDataStreamIDs reported " + dslist.length
						+ "/" + sampleSize + " datastreams");
			}

		} catch (RepositorySystemError e) {
			// On failure the method logs and returns null.
			logger.LogCritical("\n  ****Failure to list the datasteams");
		}
		return dslist;
	}

	/*
	 * Logs size vs. time in ms for each data stream to a file
	 */
	private void LogDataToFile(String filename, int[][] results)
			throws Exception {
		try {
			// FileWriter replaces any existing file; each line reads "size time", e.g. "2000 15".
			FileWriter fw = new FileWriter(filename);
			BufferedWriter out = new BufferedWriter(fw);

			// Writes sampleSize rows, so the results array needs at least that many.
			for (x = 0; x < sampleSize; x++) {
				String buff = new String(results[x][0] + " " + results[x][1]);
				out.write(buff, 0, buff.length());
				out.newLine();
			}
			out.close();
			fw.close();
		} catch (FileNotFoundException e) {
			throw new Exception("\n  **** File " + filename + " was not found");
		} catch (IOException e) {
			throw new Exception("\n  **** Could not save data to " + filename);
		}
	}

	/*
	 * Sets the digital object and forces a refresh of data stream refs
	 */
	public void SetDigitalObject(DigitalObject doref) {
		// Clearing the streams and the flag makes the check, write and list tests throw until
		// CreateDataStream runs on the new object; sampleSize is kept.
		this.doref = doref;
		dsbaseref = null;
		streams = null;
		createdDataStreams = false;
		testResults = null;
	}

	public void SetSampleSize(int sampleSize) {
		// Takes effect at the next CreateDataStream; it must not exceed the number of streams
		// already created, because the other tests index streams up to this value.
		this.sampleSize = sampleSize;
	}
}
