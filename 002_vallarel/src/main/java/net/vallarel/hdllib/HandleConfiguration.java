/*
 * Keeps process-wide resolver settings in static fields: a global server table, an optional
 * specific-service table, a specific server, UDP timeout and retries, TCP timeout, preferred
 * protocol and resolution method. A static initializer loads the global table from a classpath
 * resource when the class loads. It prints any failure and carries on, leaving the table null.
 * When the global table came from a file, updateGlobalHashTableFile fetches a fresh table over
 * TCP, moves the old file to a .bak copy, writes the new one and swaps it in. Only the protocol
 * and resolution-method setters check their input.
 */
package net.vallarel.hdllib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

/**
 * This class stores hash table and configuration info for the HandleResolver
 **/

public class HandleConfiguration
{
    /** Global hash table **/
    private static ServerHashtable globalHashtable = null;

    /**
     * Non-null only after setGlobalHashTable(File); setting a table object clears it, and
     * updateGlobalHashTableFile then refuses to run.
     */
    private static File globalHashtableFile = null;

    private static boolean globalTableIsOutOfDate = false;

    /** Specific service table **/
    private static ServerHashtable specificServiceTable = null;

    /**
     * Recorded before the file is parsed, so it changes even if parsing that file throws.
     */
    private static File specificServiceTableFile = null;

    /** Specific server info **/
    private static HashBucket specificServerInfo = null; 

    /** retry values **/

    private static long udpMaxRetries = 4;
    private static long udpTimeout = 2000;
    private static long tcpTimeout = 5000;

    /** Other values **/
    private static int preferredProtocol = Codes.UDP;
    private static int preferredResolutionMethod = Codes.HDL_USE_GLOBAL_SERVICE;

    /** Try to setup default global table from this system's resources **/
    static
    {
        try
        {
            // Looks the resource up from the classpath root by way of HashBucket's class loader.
            InputStream is = HashBucket.class.getResourceAsStream("/hdl_glb.tbl");
            if (is != null)
            {
                // Reads until end of stream, 64 KiB at a time; every byte read is parsed.
                ByteArrayOutputStream table = new ByteArrayOutputStream();
                byte buf[] = new byte[65536];
                int n;
                try
                {
                    // read returns -1 only at end of stream, so a short or zero-length read just
                    // loops again.
                    while ((n = is.read(buf, 0, buf.length)) >= 0)
                     table.write(buf, 0, n);
                }
                finally
                {
                    // Closed even if reading throws, and that exception then reaches the outer
                    // catch.
                    is.close();
                }
                // Parses the whole accumulated buffer from offset 0 and clears the file field
                // through the setter.
                setGlobalHashTable(new ServerHashtable(table.toByteArray(), 0, table.size()));
            }
            else
             System.err.println("Couldn't find global table 'hdl_glb.tbl' resource");
        }
        catch (Exception e)
        {
         // A read or parse failure leaves the global table unchanged, which is null at class load.
         System.err.println("Unable to find global hash table: " + e);
         e.printStackTrace(System.err);
        }
    }

    public static File getGlobalHashTableFile() { return globalHashtableFile; }
    public static ServerHashtable getGlobalHashTable()
    { return globalHashtable; }
    public static void setGlobalHashTable(ServerHashtable tbl)
    {
        globalHashtableFile = null;
        globalHashtable = tbl;
    }

    public synchronized static void updateGlobalHashTableFile() throws Exception
    {
        File globalTableFile = globalHashtableFile;
        if (globalHashtableFile == null)
         throw new Exception("No global file to update!");
        ServerHashtable updatedTable = null;
        // Candidate sources are the servers listed in the table currently in use.
        HashBucket hbs[] = globalHashtable.getAllServers();
        // Tries the servers in order and stops at the first non-null table. An exception is
        // printed and the next server tried, so the method fails only if every server fails.
        for (int j = 0; j < hbs.length; j++)
        {
            try
            {
                updatedTable = HashtableRetriever.getHashtableFromServer(hbs[j], Codes.TCP);
                if (updatedTable != null) break;
            }
            catch (Exception e)
            {
             // ignore, try next server...
             System.err.println("Exception trying to update hashtable"
             + " from server: " + hbs[j] + "; exception: " + e);
            }
        }
        if (updatedTable == null)
            throw new Exception("Unable to retrieve updated global hashtable");
        System.err.println("Got updated hashtable...");
        updatedTable.printValues(System.err);
        // Checked before touching the file, so a table that cannot be encoded leaves the disk copy
        // as it was.
        if (updatedTable.getEncodedValueWithChecksum() == null)
            throw new Exception("Unable to re-encode updated global hashtable");
        try
        {
            // Any earlier .bak is deleted first so the rename has a free target. If the rename
            // still fails, the new table is not written.
            File backup = new File(globalTableFile.getPath() + ".bak");
            backup.delete();
            if (!globalTableFile.renameTo(backup))
                throw new IOException("cannot rename it to " + backup);
            FileOutputStream out = new FileOutputStream(globalTableFile);
            out.write(updatedTable.getEncodedValueWithChecksum());
            out.close();
        }
        catch (Exception e)
        {
            // The failure is only printed; the in-memory swap below still happens.
            System.err.println("Unable to backup old global hashtable file (So I'm not saving the new version): " + e);
        }
        globalHashtable = updatedTable;
        globalTableIsOutOfDate = false;
    }
    /**
     * Parses before recording the file, so if the constructor throws, neither field changes.
     */
    public static void setGlobalHashTable(File hashFile) throws HandleException, IOException
    {
        globalHashtable = new ServerHashtable(hashFile);
        globalHashtableFile = hashFile;
    }

    public static ServerHashtable getSpecificServiceTable()
     { return specificServiceTable; }
    public static File getSpecificServiceTableFile()
     { return specificServiceTableFile; }
    public static void setSpecificServiceTable(File specFile) throws HandleException, IOException
    {
        specificServiceTableFile = specFile;
        setSpecificServiceTable(new ServerHashtable(specFile));
    }
    public static void setSpecificServiceTable(ServerHashtable tbl)
    { specificServiceTable = tbl; }

    public static HashBucket getSpecificServerInfo() { return specificServerInfo; }
    /**
     * Builds a bucket from the raw address bytes with the same port for TCP and UDP queries.
     */
    public static void setSpecificServerInfo(InetAddress specServerAddr, int specServerPort)
    {
        HashBucket hashBucket = new HashBucket();
        hashBucket.ipAddress = specServerAddr.getAddress();
        hashBucket.tcpQueryPort = specServerPort;
        hashBucket.udpQueryPort = specServerPort;
        specificServerInfo = hashBucket;
    }

    public static int getPreferredResolutionMethod() { return preferredResolutionMethod; }
    public static void setPreferredResolutionMethod(int resolutionType)
    {
        // Any other value is silently ignored and the current method kept.
        if (resolutionType == Codes.HDL_USE_GLOBAL_SERVICE ||
            resolutionType == Codes.HDL_USE_SPECIFIC_SERVICE ||
            resolutionType == Codes.HDL_USE_SPECIFIC_SERVER)
            preferredResolutionMethod = resolutionType;
    }

    public static int getPreferredProtocol() { return preferredProtocol; }
    public static void setPreferredProtocol(int protocol)
    {
        // Any value other than TCP or UDP is silently ignored.
        if (protocol == Codes.TCP || protocol == Codes.UDP)
         preferredProtocol = protocol;
    }

    public static long getUdpTimeout() { return udpTimeout; }
    /**
     * Timeouts and retries are stored as given, with no range check.
     */
    public static void setUdpTimeout(long timeout) { udpTimeout = timeout; }

    public static long getUdpMaxRetries() { return udpMaxRetries; }
    public static void setUdpMaxRetries(long retries) { udpMaxRetries = retries; }

    public static long getTcpTimeout() { return tcpTimeout; }
    public static void setTcpTimeout(long timeout) { tcpTimeout = timeout; }
}
