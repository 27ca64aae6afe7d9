/*
 * Validates a batch document with a validating SAX parser, then parses it twice more with one
 * Loader: the first pass only reads each dataStream element's file into memory in document order,
 * and the second connects to the repository named by the batch element and creates objects, data
 * streams, disseminators and attachments as their elements arrive. ValidateXML must run before
 * SAXParser, because it sets the file that both passes parse. The Loader's fields carry the
 * current object and disseminator from one element to the next, so elements take effect in the
 * order the document nests them.
 */
package net.lanribex.adore.XMLLoader.StructureBuilder;

import RAP.AttachedDataStream;
import RAP.DataStreamKind;
import RAP.DigitalObject;
import RAP.Disseminator;
import RAP.DisseminatorKind;
import RAP.Repository;
import RAP.RepositoryHelper;
import RAP.RepositorySystemError;
import RAP.WriteBytesMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.xml.parsers.SAXParserFactory;

import org.omg.CORBA.ORB;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import net.lanribex.adore.XMLLoader.OutputWriter;

/**
 * Checks a batch file against batch.dtd, which ships with this class, and loads the digital
 * objects it describes into the repository that it names.
 */
public class ProcessXMLDocument
{
    OutputWriter log;
    /**
     * Also the base that Loader.Relative resolves relative file names against.
     */
    File file;

    public ProcessXMLDocument(OutputWriter log)
    {
        this.log = log;
    }

    /**
     * Hands the DTD that ships with this class to the parser.
     */
    static InputSource Resolve(String systemId)
    {
        // Any other system id gets null, which lets the parser open that entity the usual way.
        if (systemId == null || !systemId.endsWith("batch.dtd"))
            return null;
        // The DTD is read from the class path beside this class; keeping the original system id
        // lets the parser report and resolve as if the named file had been read.
        InputSource dtd = new InputSource(ProcessXMLDocument.class.getResourceAsStream("batch.dtd"));
        dtd.setSystemId(systemId);
        return dtd;
    }

    /**
     * Validates the document against its DTD, writing each error to the log.
     * @return the number of validation errors
     */
    public int ValidateXML(String dir, String filename) throws Exception
    {
        file = new File(dir, filename);
        // A one-element array, because the anonymous handler cannot assign a local variable but
        // can change an array's contents.
        final int[] errors = { 0 };
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // With validation on, each DTD violation reaches error; without it those problems would go
        // unreported and the count would stay 0.
        factory.setValidating(true);
        DefaultHandler counter = new DefaultHandler() {
            public InputSource resolveEntity(String publicId, String systemId) { return Resolve(systemId); }
            // Both kinds of error count and log, so a document that is not well formed still gives
            // a nonzero count.
            public void error(SAXParseException e) { Report(e); }
            public void fatalError(SAXParseException e) { Report(e); }
            void Report(SAXParseException e)
            {
                errors[0]++;
                log.write("\nLine " + e.getLineNumber() + ": " + e.getMessage());
            }
        };
        try
        {
            // A fatal error ends the parse with a SAXParseException; catching it lets the method
            // return the count instead, while an unreadable file still throws.
            factory.newSAXParser().parse(file, counter);
        }
        catch (SAXParseException e)
        {
            // already counted by fatalError
        }
        // For example, a valid document gives 0 and one with two bad attributes gives 2.
        return errors[0];
    }

    /**
     * Parses the validated document twice: the first pass reads every data stream's file, the
     * second loads what it describes, writing the progress to the log.
     * @return whether everything was loaded
     */
    public boolean SAXParser() throws Exception
    {
        // One Loader serves both passes, so the byte arrays collected in the first pass are
        // consumed by the second.
        Loader loader = new Loader();
        // Only SAXException is handled; a failure to open the file or to configure a parser
        // reaches the caller.
        try
        {
            SAXParserFactory.newInstance().newSAXParser().parse(file, loader);
            // Every file is read before any repository call, so a missing data file stops the load
            // before the repository is contacted.
            loader.loading = true;
            SAXParserFactory.newInstance().newSAXParser().parse(file, loader);
            return true;
        }
        catch (SAXException e)
        {
            // Loader wraps repository, I/O and runtime failures in SAXException; the cause is
            // unpacked so the log shows the repository's code and text, or the cause's own
            // description.
            Exception cause = e.getException();
            if (cause instanceof RepositorySystemError)
                log.write("\nRepository error " + ((RepositorySystemError) cause).ExceptionCode + ": "
                    + ((RepositorySystemError) cause).ExceptionString);
            else
                log.write("\n" + (cause != null ? cause.toString() : e.getMessage()));
            // The failure reaches the caller only as this false result and the log lines.
            return false;
        }
    }

    /**
     * Reads the data streams' files, then, when loading, loads each element as the parser reaches it.
     */
    class Loader extends DefaultHandler
    {
        /**
         * False during the first pass, when startElement only collects file bytes; SAXParser sets
         * it before the second pass.
         */
        boolean loading = false;
        /** The bytes of each data stream, in the document's order */
        Vector files = new Vector();
        Repository repository;
        /**
         * The object of the latest digitalObject element; dataStream, disseminator, executable and
         * attach elements act on it.
         */
        DigitalObject object;
        /**
         * The disseminator of the latest disseminator element, which executable and attach
         * elements and the end tag act on.
         */
        Disseminator disseminator;
        /**
         * Attachments gathered from attach elements inside the current disseminator, set on it in
         * one call at its end tag.
         */
        Vector attachments = new Vector();

        public InputSource resolveEntity(String publicId, String systemId)
        {
            // The non-validating passes may still load the external DTD, so it is resolved the
            // same way as during validation.
            return Resolve(systemId);
        }

        File Relative(String name)
        {
            // Absolute names are used as they are; others resolve against the batch file's
            // directory, e.g. data/a.txt in /batches/b.xml becomes /batches/data/a.txt.
            File f = new File(name);
            return f.isAbsolute() ? f : new File(file.getAbsoluteFile().getParentFile(), name);
        }

        public void startElement(String uri, String localName, String qName, Attributes a) throws SAXException
        {
            // Each failure is wrapped in SAXException, the only checked exception a SAX callback
            // may throw; SAXParser unwraps it again.
            try
            {
                if (!loading)
                {
                    if (qName.equals("dataStream"))
                        files.addElement(Files.readAllBytes(Relative(a.getValue("file")).toPath()));
                }
                else if (qName.equals("batch"))
                {
                    // The IOR file's text is trimmed of surrounding whitespace, such as a final
                    // line break, before it becomes an object reference.
                    String ior = new String(Files.readAllBytes(Relative(a.getValue("iorFile")).toPath())).trim();
                    // narrow throws a runtime exception, wrapped below, when the reference is not
                    // a Repository.
                    repository = RepositoryHelper.narrow(ORB.init(new String[0], null).string_to_object(ior));
                    log.write("\nLoading into repository " + repository.GetDigitalObjectID());
                }
                else if (qName.equals("digitalObject"))
                {
                    String id = a.getValue("id");
                    // The list returned for the id is checked for an exact match, so an existing
                    // object of that id is deleted and created anew.
                    if (Arrays.asList(repository.ListDigitalObjectIDs(id)).contains(id))
                    {
                        repository.DeleteDigitalObject(id);
                        log.write("\nReplacing digital object " + id);
                    }
                    object = repository.CreateDigitalObject(id);
                    log.write("\nCreated digital object " + id);
                }
                else if (qName.equals("dataStream"))
                {
                    // Both passes meet dataStream elements in the same order, so the first entry
                    // left is always this element's bytes.
                    byte[] bytes = (byte[]) files.remove(0);
                    String descriptor = a.getValue("descriptor");
                    DataStreamKind kind = DataStreamKind.INTERNAL;
                    RAP.InternalStream stream = object.CreateDataStream(a.getValue("mimeType"), descriptor, kind).stream();
                    // An empty file leaves the new stream without a SetBytes call.
                    if (bytes.length > 0)
                        stream.SetBytes(bytes.length, bytes, 0, WriteBytesMode.OVERWRITE);
                    log.write("\n  data stream " + descriptor + " (" + bytes.length + " bytes)");
                }
                else if (qName.equals("disseminator"))
                {
                    // Any kind value other than servlet or signature gives a standard
                    // disseminator.
                    String kind = a.getValue("kind");
                    disseminator = object.CreateDisseminator(a.getValue("id"), a.getValue("descriptor"), a.getValue("typeSignatureID"),
                        a.getValue("servletID"), kind.equals("servlet") ? DisseminatorKind.DISSEMINATOR_SERVLET
                        : kind.equals("signature") ? DisseminatorKind.DISSEMINATOR_SIGNATURE : DisseminatorKind.DISSEMINATOR_STANDARD);
                    log.write("\n  " + kind + " disseminator " + a.getValue("id"));
                }
                else if (qName.equals("executable"))
                {
                    // The named data stream must already exist on the current object, created by
                    // an earlier dataStream element.
                    RAP.AttachedExecutableDS exe = new RAP.AttachedExecutableDS(a.getValue("className"),
                        object.GetDataStream(a.getValue("dataStream")));
                    // Servlet disseminators take the executable as their servlet; every other kind
                    // is treated here as a signature disseminator.
                    if (disseminator.discriminator() == DisseminatorKind.DISSEMINATOR_SERVLET)
                        disseminator.servletDisseminator().SetServletExecutable(exe);
                    else
                        disseminator.signatureDisseminator().SetSignatureGeneratorExecutable(exe);
                    log.write("\n    executable " + exe.executableName);
                }
                else if (qName.equals("attach"))
                {
                    // Attachments are only collected here; the disseminator receives them when its
                    // end tag arrives.
                    attachments.addElement(new AttachedDataStream(a.getValue("role"), object.GetDataStream(a.getValue("dataStream"))));
                    log.write("\n    attached " + a.getValue("dataStream") + " as " + a.getValue("role"));
                }
            }
            catch (RepositorySystemError e) { throw new SAXException(e); }
            catch (IOException e) { throw new SAXException(e); }
            catch (RuntimeException e) { throw new SAXException(e); }
        }

        public void endElement(String uri, String localName, String qName) throws SAXException
        {
            // Only the end of a disseminator with collected attachments needs work; one with none
            // gets no SetAttachedDataStreams call.
            if (!qName.equals("disseminator") || attachments.isEmpty())
                return;
            try
            {
                // The attachments go over in document order, e.g. two attach elements give a
                // two-element array.
                disseminator.standardDisseminator().SetAttachedDataStreams(
                    (AttachedDataStream[]) attachments.toArray(new AttachedDataStream[attachments.size()]));
                // Clearing keeps this disseminator's attachments from being handed to the next
                // one.
                attachments.clear();
            }
            catch (RepositorySystemError e) { throw new SAXException(e); }
            catch (RuntimeException e) { throw new SAXException(e); }
        }
    }
}
