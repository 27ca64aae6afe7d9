/*
 * Validates and then SAX-parses one XML file, reporting every step through an OutputWriter.
 * Parsing happens only when ValidateXML reports zero errors.
 */
package net.lanribex.adore.XMLLoader;

import net.lanribex.adore.XMLLoader.StructureBuilder.ProcessXMLDocument;

public class LoadXMLThread extends Thread
{
    String filename;
    String dir;
    int errors = 0;
    OutputWriter log;
    int localcount=0;
    /**
     * Shared by all instances: each constructor raises it, and each run lowers it once it gets
     * past validation. localcount keeps the value this instance received.
     */
    static int count =0;
    
    public LoadXMLThread(OutputWriter log,String name,String dir)
    {
        this.filename = name;
        this.dir = dir;
        this.log = log;
        localcount = count++;
    }
    
    public void run()
    {
        log.write("Starting processing load file.\nBatch file name: " +dir+" " + filename);
        
        
       ProcessXMLDocument doc = new ProcessXMLDocument(log);
        
        
        try
        {
            errors = doc.ValidateXML(dir,filename);
            // A negative result takes neither branch and goes straight to the closing message.
            if (errors > 0)
            {
                log.write("\nXML document is invalid.\nFound  " + errors + " errors in the validation process\n");
                log.write("\nTerminating processing of that document");
            }
            else if(errors == 0)
            {
                log.write("\nParsing document...");
                try
                {
                    if (doc.SAXParser())
                    {
                        log.write("\nParsing completed");
                    }
                    else
                    {
                        log.write("\nFailed parsing");
                    }
                }
                catch (Exception ex)
                {
    
                    // Parser exceptions are caught here so that the closing message and the count
                    // decrement still run.
                    log.write("Exception in SAX parser: "+ex.getMessage());
                    ex.printStackTrace();
                }
            }
            
            log.write("\nProcessing Loadfile in progress.");
            count--;
        }
        catch(Exception e)
        {
            // Only failures in validation or in the logging outside the inner try reach here, and
            // they skip the count decrement.
            log.write("Exception validating: "+e.getMessage());
            e.printStackTrace();
        }
    }
}
