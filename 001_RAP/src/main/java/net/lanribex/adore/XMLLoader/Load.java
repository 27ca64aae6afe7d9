/*
 * Command-line entry point that loads one XML file without the GUI and prints progress to standard
 * output.
 */
package net.lanribex.adore.XMLLoader;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

class Load
{
    private Load(String url)
    {
        // Split the given path into the filename and its directory:
        File lastcomponent = new File(url);
        // The directory comes from the absolute form of the path, so a bare name like "batch.xml"
        // resolves against the working directory.
        File dir = lastcomponent.getAbsoluteFile().getParentFile();
        String filename = lastcomponent.getName();
        String directory;
        try
        {
            directory = dir.getCanonicalPath();
        }
        catch(IOException e)
        {
            System.err.println(e);
            System.exit(1);
            // The compiler needs this return to treat directory as definitely assigned, since it
            // cannot know that exit never returns.
            return;
        }
            
        OutputWriter writer = new StreamWriter(System.out);
        
        LoadXMLThread load = new LoadXMLThread(writer,filename,directory);
        
        // run is called directly rather than start, so processing happens on the main thread and
        // the program ends only after it finishes.
        load.run();
    }
    
    public static void main(String args[])
    {
        if(args.length != 1)
        {
            System.err.println("Must supply a filename to load.");
            System.exit(2);
        }
        
        new Load(args[0]);
    }
    class StreamWriter extends OutputWriter
    {
        private PrintStream writer;
        
        public StreamWriter(PrintStream w)
        {
            writer = w;
        }
        
        public void write(String s)
        {
            writer.print(s);
        }
    }

}
