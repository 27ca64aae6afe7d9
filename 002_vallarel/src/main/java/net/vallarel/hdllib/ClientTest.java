/*
 * Load-tests a handle server from several threads. main parses the command line and gives each
 * thread its own ClientTest with the same settings. It starts the threads, polls until all have
 * ended, then prints per-thread and combined counts. Each run sends one untimed request, sleeps a
 * second, then times numHits requests that cycle through the handle list. The static startTime and
 * endTime are shared by every thread and feed only the combined rate.
 */
package net.vallarel.hdllib;

import java.net.InetAddress;
import java.util.Vector;

/**
 * Client test class; sends resolution requests for the given handles to a
 *  server on the specified port from several threads and reports statistics
 */
public class ClientTest implements Runnable
{
    public int numHits;
    private InetAddress serverAddr;
    private int serverPort;
    private int protocol;
    private String handles[];
    /**
     * Counts only replies that are non-null and report packets; the static printStats reads it
     * after the threads end.
     */
    public int numSuccesses = 0;
    private long totalTime = 0;
    /**
     * Shared by all instances; a startTime of -1 means no thread has started timing yet.
     */
    private static long startTime = -1, endTime;

    public void run()
    {
        int len = handles.length;
        int i = 0;
        HandleResolver resolver = new HandleResolver(protocol, 1000, 2000);
        HashBucket hb = new HashBucket(serverAddr, serverPort, serverPort, serverPort);
        final long types[] = new long[0];
        // The first request, for handles[0], goes out before timing starts, and its result or
        // exception is discarded, so it never counts in numSuccesses or the measured time.
        if (len > 0)
            try {
                resolver.sendUdpResolveRequest(handles[0], hb, types, null, Codes.HP_QUERY);
            } catch (Exception e) { }

        try {
            Thread.sleep(1000);
        } catch (Exception e) { }

        long thisStart = System.currentTimeMillis();

        // Only the first thread to reach this block sets the shared start.
        synchronized (ClientTest.class) {
            if (startTime < 0)
            startTime = thisStart;
        }
        try {
            while (i < numHits)
            {
                try {
                    // Cycles through the handles: with three handles and five hits it asks for
                    // handles 0, 1, 2, 0, 1. With no handles the modulo throws, is caught below,
                    // and the hit is simply not counted.
                    HandleResponse hr =
                    resolver.sendUdpResolveRequest(handles[i % len], hb, types, null, Codes.HP_QUERY);
                    if (hr != null && hr.haveSomePackets())
                        numSuccesses++;
                } catch (Throwable e) { }
                ++i;
            }
        } finally {
            long thisEnd = System.currentTimeMillis();
            endTime = thisEnd;
            totalTime = thisEnd - thisStart;
        }
    }

    public void printStats()
    {
        System.err.println("" + numSuccesses + '/' + numHits + " hits; time(ms): " + totalTime);
    }

    public static void printStats(ClientTest[] tests)
    {
        int ttlSuccesses = 0;
        int ttlHits = 0;
        int i;
        for (i = 0; i < tests.length; ++i) {
            tests[i].printStats();
            ttlHits += tests[i].numHits;
            ttlSuccesses += tests[i].numSuccesses;
        }

        // The rate is successes over the span from the first start to the last recorded end. For
        // example, 400 successes in 2000 ms gives 200.0 hits/second. A zero span gives Infinity,
        // or NaN with no successes.
        System.err.println(
                  "Summary: "
                + ttlSuccesses
                + '/'
                + ttlHits
                + " hits; time(ms): "
                + (endTime - startTime)
                + "; hits/second: "
                + (1000.0 * ttlSuccesses / (endTime - startTime)));
    }

    public static void printUsage()
    {
        System.err.println(
                  "usage: <program-name> <#threads> <#hits/thread> "
                + "<server-address> <server-port> tcp|udp <handle> [ <handle-2>..."
                + "<handle-N> ]");
    }

    public static void main(String argv[]) throws Exception {
        Vector tmpHandles = new Vector();
        int nThreads, nHits, sPort, pType;
        InetAddress sAddr;
        // Any missing argument, bad number or unresolvable host prints usage and returns without
        // starting threads.
        try {
            nThreads = Integer.parseInt(argv[0]);
            nHits = Integer.parseInt(argv[1]);
            sAddr = InetAddress.getByName(argv[2]);
            sPort = Integer.parseInt(argv[3]);
            pType = Codes.UDP;
            // Anything other than tcp, in any case and ignoring surrounding spaces, selects UDP.
            if (argv[4].toUpperCase().trim().equals("TCP"))
                pType = Codes.TCP;
            tmpHandles.addElement(argv[5].trim());
            for (int i = 6; i < argv.length; ++i)
                tmpHandles.addElement(argv[i].trim());
        } catch (Exception e) {
            printUsage();
            return;
        }
        Thread tds[] = new Thread[nThreads];
        ClientTest tests[] = new ClientTest[nThreads];
        for (int i = 0; i < nThreads; ++i)
            tests[i] = new ClientTest(nHits, sAddr, sPort, pType, tmpHandles);
        for (int i = 0; i < tds.length; ++i)
            tds[i] = new Thread(tests[i]);
        for (int i = 0; i < tds.length; ++i)
            tds[i].start();
        for (int i = 0; i < tds.length; ++i)
            while (tds[i].isAlive())
                Thread.sleep(1000);
        printStats(tests);
    }

    public ClientTest(int numHits, InetAddress serverAddr, int serverPort, int protocol, Vector handles)
    {
        this.numHits = numHits;
        this.serverAddr = serverAddr;
        this.serverPort = serverPort;
        this.protocol = protocol;
        // Copies the Vector into a new array, so later changes to the Vector don't reach this
        // instance.
        this.handles = new String[handles.size()];
        for (int i = 0; i < this.handles.length; ++i)
            this.handles[i] = (String)handles.elementAt(i);
    }
}
