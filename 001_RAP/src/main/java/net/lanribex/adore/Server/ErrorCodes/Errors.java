/*
 * Collects the repository server's error definitions as shared Helper instances, each pairing a
 * numeric code with a message, and offers static shortcuts that build a RepositorySystemError from
 * an ad hoc code and text. Callers either pick a named constant and call one of its create
 * overloads, optionally adding detail text and a logger, or call a static create here, which wraps
 * the arguments in a throwaway Helper and delegates to it. Every constant is built with the
 * two-argument Helper constructor, so each logs at Helper's default severity unless a caller
 * passes another. Codes are grouped by subsystem but are not unique across the table, so the
 * message text, not the code alone, tells which definition produced an error.
 */
package net.lanribex.adore.Server.ErrorCodes;

import RAP.RepositorySystemError;

import net.lanribex.tools.logging.SubsystemLogger;

/**
 * Defines the standard way of creating <code>RepositorySystemError</code>
 *
 */
public class Errors 
{
    /**
     * The private constructor keeps the class a holder of static members only; no instance of it
     * is ever created.
     */
    private Errors() { } // Disallow creation
    
    /**
     * Helper to create a <code>RepositorySystemError</code> using
     * the provided values.
     * 
     * @param code The numeric error code.
     * @param text The error text. 
     * @return The created error.
     */
    public static RepositorySystemError create(int code, String text)
    {
        // No logging happens and no severity is used, so create(-99, "Bad input") yields an error
        // with code -99 and exactly that text.
        return new Helper(code, text).create();
    }
    
    /**
     * Helper to create a <code>RepositorySystemError</code> using
     * the provided values. When the <code>RepositorySystemError</code>
     * is created, this method will also log the error message to the
     * provided <code>SubsystemLogger</code>.
     * 
     * @param code The numeric error code.
     * @param text The error text.
     * @param logger The logger to log the error to.
     * @return The created error.
     */
    public static RepositorySystemError create(int code, String text, SubsystemLogger logger)
    {
        // The temporary Helper carries the default severity, so the text is logged at that level;
        // a null logger skips logging, but the error is still built and returned.
        return new Helper(code, text).create(logger);
    }
    
    /**
     * Helper to create a <code>RepositorySystemError</code> using
     * the provided values. When the <code>RepositorySystemError</code>
     * is created, this method will also log the error message to the
     * provided <code>SubsystemLogger</code>.
     * 
     * @param code The numeric error code.
     * @param text The error text.
     * @param logger The logger to log the error to.
     * @param severity The severity to log the error.
     * @return The created error.
     */
    public static RepositorySystemError create(int code, String text, SubsystemLogger logger, int severity)
    {
        // The given severity overrides Helper's default for this one log call only; the text is
        // logged as is, with no extra detail, before the error is built.
        return new Helper(code, text).create(logger, severity);
    }
    
    /**
     * General request errors use -1 to -10, and FAILURE_OPENING_OBJECT below takes 0; these values
     * overlap later groups, for example -1 reappears for corrupted key metadata.
     */
    public static Helper INVALID_OBJECT_ID                  = new Helper(-1,"Invalid Digital Object ID");
    public static Helper INVALID_USER_ID                    = new Helper(-2,"Invalid user ID");
    public static Helper GET_DIGITAL_OBJECT_FAILED          = new Helper(-3,"Failed to get the digital object");
    public static Helper NO_DISSEMINATOR                    = new Helper(-4,"There are no disseminators associated with this object");
    public static Helper NO_DISSEMINATOR_RETURN             = new Helper(-5,"There are no disseminator returns from this dissemination request");
    public static Helper NO_DISSEMINATOR_METHOD             = new Helper(-6,"There are no disseminator methods associated with this object");
    public static Helper CREATE_DIGITAL_OBJECT_FAILED       = new Helper(-7,"Failed to create the digital object");
    public static Helper CREATE_DISSEMINATOR_FAILED         = new Helper(-8,"Failed to create the disseminator");
    public static Helper INVALID_SESSIONID                  = new Helper(-9,"Invalid session ID");
    public static Helper REPOSITORY_EMPTY                   = new Helper(-10,"The Repository is empty.");
    public static Helper FAILURE_OPENING_OBJECT             = new Helper(0, "Could not open object");
         
    /* Digital object error codes */  
    public static Helper FAILURE_INITIALIAZING_OBJECT              = new Helper(1,"Error initializing the digital object");   
    /**
     * In a block that otherwise uses positive codes from 1 up, this entry takes -1, the same code
     * as INVALID_OBJECT_ID, so only the text separates the two.
     */
    public static Helper DIGITAL_OBJECT_KEYMETADATA_CORRUPTED      = new Helper(-1, "The Digital Object's key metadata is corrupted");  
    /**
     * Differs from DIGITAL_OBJECT_NOT_PRESENT only by code (2 against 3), since the two messages
     * read almost the same.
     */
    public static Helper DIGITAL_OBJECT_DOES_NOT_EXIST             = new Helper(2, "Digtial object does not exist");  
    public static Helper DIGITAL_OBJECT_NOT_PRESENT                = new Helper(3, "The Digital object does not exist");  
    public static Helper FAILURE_DELETING_DIGITAL_OBJECT           = new Helper(4, "The Digital could not be deleted");  
    public static Helper FAILURE_CREATING_DIGITAL_OBJECT           = new Helper(5, "The Digital could not be created");  
    public static Helper OVERWRITING_OF_DIGITAL_OBJECT_PREVENTED   = new Helper(6, "The Digital cannot be overwritten");
    
    /**
     * A second digital object range starts at 10, after a gap at 7 to 9, and covers store and key
     * metadata failures through 14.
     */
    public static Helper DIGITAL_OBJECT_STORE_ERROR                = new Helper(10, "The digital object store failed");  
    public static Helper DIGITAL_OBJECT_HAS_NOT_PARENT_REPO        = new Helper(11, "The digital object has not parent repository");  
    public static Helper FAILURE_LOADING_DO_KEYMETADATA            = new Helper(12, "Failed loading the digital object keymetadata");  
    public static Helper IMPROPER_PARAMETERS                       = new Helper(13, "Failure to instantiate because of improper parameters");  
    public static Helper FAILURE_DELETING_DO_STORE                 = new Helper(14, "Failed deleting the digital object");  
    
     
    /**
     * Disseminator store errors restart at 1, so codes 1 to 3 here equal those of
     * FAILURE_INITIALIAZING_OBJECT, DIGITAL_OBJECT_DOES_NOT_EXIST and DIGITAL_OBJECT_NOT_PRESENT.
     */
    public static Helper DISSEMINATOR_STORE_HAS_NO_PARENT               = new Helper(1,"Disseminator Store has no parent");
    public static Helper DISSEMINATOR_STORE_HAS_BEEN_DELETED            = new Helper(2,"Disseminator Store has been deleted");
    public static Helper DISSEMINATOR_STORE_INVALID_OPERATION           = new Helper(3,"Invalid operation on the Disseminator Store");
    
    
    /**
     * Numbering from 10 matches the digital object block's second range, so this entry and
     * DIGITAL_OBJECT_STORE_ERROR both carry 10.
     */
    public static Helper  FAILURE_CREATING_DISSEMINATOR_STORE           = new Helper(10,"Failed creating new Disseminator Store");
    public static Helper  FAILURE_INSTANTIATING_DISSEMINATOR_STORE      = new Helper(11,"Failed instantiating Disseminator Store");
    public static Helper FAILURE_GETTING_PARENT_OBJECT_NAME             = new Helper(12,"Failed Getting the parent object' ID");
    public static Helper FAILURE_GETTING_TYPESIGNATURE                  = new Helper(13,"Error getting the type signature");
    /**
     * This entry and the two attachment set and unset failures below all use 14, so only their
     * text tells a missing attachment from a failed set or unset.
     */
    public static Helper ATTACHMENT_NOT_FOUND                           = new Helper(14,"Attachment not found");
    public static Helper FAILURE_SETTING_ATTACHMENT                     = new Helper(14,"Attachment could not be set");
    public static Helper FAILURE_UNSETTING_ATTACHMENT                   = new Helper(14,"Attachment could not be unset");
    public static Helper FAILURE_LOADING_DISSEMINATOR_KEYMETADATA       = new Helper(15,"Could not load the disseminator's key metadata");
    public static Helper FAILURE_SAVING_DISSEMINATOR_KEYMETADATA        = new Helper(16,"Could not save the disseminator's key metadata");
    public static Helper UNINITIALIZED_DISSEMINATOR_KEYMETADATA         = new Helper(17,"disseminator's key metadata no initiailized");
     
    
    /**
     * Datastream lookup and creation carry on the general negative run after REPOSITORY_EMPTY
     * (-10) with -11 and -12.
     */
    public static Helper DATASTREAM_NOT_FOUND				= new Helper(-11,"The DataStream was not found ");
    public static Helper CREATE_DATASTREAM_FAILED                       = new Helper(-12,"The DataStream could not be created");
    
    
    /**
     * The -13 to -24 run covers fetching object parts such as attachments, type signatures,
     * methods and executables; -21 to -24 are used again by the servlet-plug constants below.
     */
    public static Helper FAILED_GETTING_ATTACHED_DATASTREAMS            = new Helper(-13,"Failed getting the attached datastreams");
    public static Helper FAILED_READING_SERVLET_IMPLEMENTATION          = new Helper(-14,"Failed to read the servlet implementation");
    public static Helper FAILED_GETTING_ATTACHMENT_SPECIFICATION        = new Helper(-15,"Failed getting the attachment specification DataStream");
    public static Helper FAILED_GETTING_TYPESIGNATUREID                 = new Helper(-16,"Failed to get the signature ID from the Digital Object");
    public static Helper FAILED_LISTING_TYPESIGNATUREID                 = new Helper(-17,"Failed to list the type signature ID from the digital object");
    public static Helper FAILED_GETTING_ATTACHMENT_DEFINITION           = new Helper(-18,"Failed getting the attachment Definition");
    public static Helper FAILED_GETTING_METHOD_DESCRIPTION              = new Helper(-19,"Failed getting the method description");
    public static Helper FAILED_GETTING_METHOD_LIST                     = new Helper(-20,"Failed getting the method list");
    public static Helper FAILED_GETTING_EXECUTABLE                      = new Helper(-21,"Failed getting the executable code");
    public static Helper FAILED_DELETING_DATASTREAM                     = new Helper(-22,"Failed deleting the datastream");
    public static Helper FAILED_DELETING_DISSEMINATOR                   = new Helper(-23,"Failed deleting the disseminator");
    public static Helper FAILED_LISTING_DISSEMINATOR_IDS                = new Helper(-24,"Failed to list the disseminator IDs from the Digital Object");
    /**
     * Repository key metadata loading takes 1 instead of continuing the negative run, the same
     * value as FAILURE_INITIALIAZING_OBJECT and DISSEMINATOR_STORE_HAS_NO_PARENT.
     */
    public static Helper FAILED_LOADING_REPOSITORY_KEYMETADATA          = new Helper(1,"Failed loading the repositroy's key metadata");
    
    
    /* servlet-plug specific error codes */
     public static final Helper  SERVLET_CLASS_NOT_LOADED_ERROR         = new Helper(-21,"Servlet Class not loaded");
     /**
      * The four servlet-plug entries are declared final, so these references cannot be reassigned;
      * their codes -21 to -24 equal those of FAILED_GETTING_EXECUTABLE through
      * FAILED_LISTING_DISSEMINATOR_IDS.
      */
     public static final Helper  SERVLET_CLASS_NOT_FOUND_ERROR          = new Helper(-22,"Servlet Class not found");
     public static final Helper  SERVLET_CLASS_INITIALIZATION_ERROR     = new Helper(-23,"Servlet Class initialization failed");
     public static final Helper  SERVLET_CLASS_MALFORMED_ERROR          = new Helper(-24,"Servlet Class is not implementing the proper interface");
     public static Helper        FAILED_INITIALIZING_PLUG               = new Helper(-25 ,"Failed setting servlet plug");
    
     
     /* signature generator error codes */
    public static Helper FAILURE_GETTING_SERVLET_SIGNATURE		= new Helper(-29, "Error Getting the servlet's typesignature id");
    /**
     * Signature generator codes -29 to -31 are declared ahead of the disseminator codes -26 to
     * -28, so numeric order does not follow declaration order.
     */
    public static Helper FAILURE_GETTING_DISSEMINATOR_SIGNATURE		= new Helper(-30, "Error Getting the Disseminator's typesignature id");
    public static Helper FAILURE_GETTING_TYPESIGNATURE_DESCRIPTION	= new Helper(-31, "Error Getting the type signature's description ");
    
    
    
     /* Disseminator error codes */
   
    public static Helper SIGNATURE_IMPLEMENTATION_LOADING_ERROR         = new Helper(-26 ,"Error loading the signature implementation");
    public static Helper SIGNATURE_DATASTREAM_LOADING_ERROR             = new Helper(-27 ,"Error getting the signature data stream");
    public static Helper SIGNATURE_ATTACHMENT_ERROR                     = new Helper(-28 ,"Error Getting the signature attachment");
   

    /**
     * -32 and -33 pick up the negative run after the signature generator codes.
     */
    public static Helper FAILED_READING_SIGNATUREGENERATOR                     = new Helper(-32 ,"Failure getting the Signature Generator");
    
    
    
    public static Helper FAILED_GETTING_SIGNATUREID_FROM_SIGNATURE             = new Helper(-33 ,"Failed getting the signature servlet");
    
    /**
     * Resolution and instantiation failures run from -34 to -43;
     * FAILURE_INSTANTIATING_REPO_REFERENCE (-35) and FAILURE_INSTANTIATING_DO_REFERENCE (-37)
     * carry the same message, so only their codes tell them apart.
     */
    public static Helper FAILURE_TO_LOCATE_DO                    = new Helper(-34 ,"Failed to resolve the digital object");
    public static Helper FAILURE_INSTANTIATING_REPO_REFERENCE    = new Helper(-35 ,"Failed to get a repository instance");
    public static Helper DO_DOES_NOT_VERIFY                      = new Helper(-36 ,"The digital object does not verify");
    public static Helper FAILURE_INSTANTIATING_DO_REFERENCE      = new Helper(-37 ,"Failed to get a repository instance");
    public static Helper FAILURE_GETTING_DISSEMINATION_RESULT    = new Helper(-38 ,"Failed to get the dissemination result");
    public static Helper FAILURE_GETTING_INTERFACE               = new Helper(-39 ,"Failure getting the class descritption");
    public static Helper FAILURE_LOADING_SIGNATURE_TABLE         = new Helper(-40 ,"Failure loading and deserializing the signature table");
    public static Helper FAILURE_INITIALIZING_DISSEMINATOR       = new Helper(-41 ,"Failure to initialize the disseminator");
    public static Helper FAILURE_INSTANTIATING_DISSEMINATOR       = new Helper(-42 ,"Failure to instantiate the disseminator");
    /**
     * Same wording, apart from case, as EXECLOADER_NO_REPOSITORY_REFERENCE (-45); the two differ
     * by code.
     */
    public static Helper NO_REPOSITORY_REFERENCE                  = new Helper(-43 ,"no repository reference");
    
   /**
    * The EXECLOADER_ entries are numbered -44 to -56 in declaration order, from URN and repository
    * resolution through connecting, finding and acquiring objects, servlets and signatures, to
    * saving and processing the executable.
    */
   public static Helper EXECLOADER_FAILURE_RESOLVING_URN            = new Helper(-44 ,"Failure resolving URN");
   public static Helper EXECLOADER_NO_REPOSITORY_REFERENCE          = new Helper(-45 ,"No repository reference");
   public static Helper EXECLOADER_NO_REPOSITORY_RESOLUTION         = new Helper(-46 ,"Failure to resolve repository reference");
   public static Helper EXECLOADER_ERROR_RESOLVING                  = new Helper(-47 ,"Failure to resolve object handle");
   public static Helper EXECLOADER_ERROR_CONNECTING                 = new Helper(-48 ,"Failure to connect to repository");
   public static Helper EXECLOADER_ERROR_FINDING_DO                 = new Helper(-49 ,"Failure to find designated digital object ");
   public static Helper EXECLOADER_ERROR_ACQUIRING_DO               = new Helper(-50 ,"Failure to acquire designated digital object ");
   public static Helper EXECLOADER_ERROR_ACQUIRING_SERVLET_DISSEMINATOR       = new Helper(-51 ,"Failure to acquire the servlet disseminator");
   public static Helper EXECLOADER_ERROR_ACQUIRING_SERVLET                    = new Helper(-52 ,"Failure to acquire servlet");
   
   public static Helper EXECLOADER_ERROR_ACQUIRING_SIGNATURE_DISSEMINATOR     = new Helper(-53 ,"Failure to acquire the signature disseminator");
   public static Helper EXECLOADER_ERROR_ACQUIRING_SIGNATURE                  = new Helper(-54 ,"Failure to acquire signature");
   
   public static Helper EXECLOADER_ERROR_SAVING_EXECUTABLE                    = new Helper(-55 ,"Failure to save the executable");
   public static Helper EXECLOADER_ERROR_PROCESSING_JAR_EXECUTABLE             = new Helper(-56 ,"Error processing the jar file");
   /**
    * This entry and CORRUPTED_SIGNATURE both carry -58, while -57 is declared after them for the
    * servlet descriptor error.
    */
   public static Helper EXECLOADER_ERROR_LOADING_EXECUTABLE           = new Helper(-58 ,"Failure to load the executable");
   public static Helper CORRUPTED_SIGNATURE            = new Helper(-58 ,"Signature is non-conforming");
   
   public static Helper ERROR_ACQUIRING_SERVLET_DESCRIPTOR           = new Helper(-57 ,"Error Acquiring the servlet descritor");

  /*
     Data stream exceptions codes
   
   Base data stream exceptions
   */  
   
    
   public static Helper ERROR_INITIALIZING_DATASTREAM              = new Helper(-100 ,"Error initializing the datastream");
   /**
    * Datastream codes form their own band from -100 (ERROR_INITIALIZING_DATASTREAM above) and step
    * in tens by kind: -10x for setup and store reads, -11x for store open, create and delete, -12x
    * for remote streams, -13x for key metadata and I/O.
    */
   public static Helper ERROR_SETTING_INPUT_STREAM                 = new Helper(-101 ,"Error attaching input stream");
   public static Helper ERROR_SETTING_OUTPUT_STREAM                = new Helper(-102 ,"Error attaching output stream");
   public static Helper ERROR_READING_DATA_STREAM_STORE            = new Helper(-103 ,"Error reading the data stream at the store level");
   public static Helper ERROR_DATA_STREAM_MARKED_DELETED           = new Helper(-104 ,"The data stream is marked as deleted in the store");
   public static Helper ERROR_OPENING_DATASTREAM                   = new Helper(-110, "Could not open the data stream in the store");
   public static Helper ERROR_REOPENING_DATASTREAM                 = new Helper(-111, "Could not Reopen the data stream in the store");
   public static Helper ERROR_CREATING_DATASTREAM                  = new Helper(-112, "Could not create the data stream in the store");   
   public static Helper ERROR_DELETING_DATASTREAM_STORE            = new Helper(-113, "Could not delete a datastream store");
   public static Helper ERROR_OPENING_REMOTE_DATASTREAM            = new Helper(-120, "Could not open the remote data stream");
   public static Helper ERROR_CREATING_REMOTE_DATASTREAM           = new Helper(-121, "Could not create the remote data stream"); 
   public static Helper ERROR_READING_REMOTE_DATASTREAM            = new Helper(-122, "Could not read the remote data stream");  
   public static Helper ERROR_INITIALIZING_DATASTREAM_KEYMETADATA  = new Helper(-130, "Error initializing the datastream's keyMetadata");
   public static Helper ERROR_ACCESSING_DATASTREAM_KEYMETADATA     = new Helper(-131, "Error accessing the datastream's keyMetadata");
   
   
   /* IO errors */
    public static Helper ERROR_READING_FROM_STREAM                  = new Helper(-132, "Error reading from the datastream");
    /**
     * Read and write failures take -132 and -133, right after the key metadata codes -130 and
     * -131.
     */
    public static Helper ERROR_WRITING_TO_STREAM                  = new Helper(-133, "Error writing to the datastream");
   
   /* Read request errors */
    public static Helper ERROR_GETTING_READ_REQUEST                 = new Helper(-150, "Error Getting the stream read request");
    /**
     * Read-request errors use -150 and -154; no value between them is assigned here.
     */
    public static Helper ERROR_SETTING_READ_REQUEST                 = new Helper(-154, "Error setting the stream read request");
   
    /**
     * Leaves the negative datastream band and uses 1, shared with several object, disseminator and
     * repository entries.
     */
    public static Helper ERROR_ACQUIRING_TYPESIGNATURE_FROM_DATASTREAM  = new Helper(1, "Error Acquiring type signature from datastream");
   
    
    /**
     * This and the write length error below take -165 and -166, the lowest codes in the table.
     */
    public static Helper DATASTREAM_OFFSET_OUT_OF_BOUNDS        = new Helper(-165, "DataStream offset out of bounds");
    public static Helper DATASTREAM_WRITE_BUFFER_ILLEGAL_LENGTH        = new Helper(-166, "DataStream write buffer has illegal length");
    
   
    
   /**
    * The last three entries use 1, 1 and 2, so this one shares a code with
    * ERROR_WRITING_TO_DATASTREAM, which in turn differs from ERROR_WRITING_TO_STREAM (-133) in
    * code and wording.
    */
   public static Helper ERROR_READING_EXECUTABLE        = new Helper(1, "Error reading the executable");
   public static Helper ERROR_WRITING_TO_DATASTREAM        = new Helper(1, "Error writing to the datastream");
   public static Helper ERROR_GETTING_DATASTREAM_BYTES        = new Helper(2, "Error getting the datastreambbytes");

}
