/*
 * Stand-in for a handle server, which can't be had: serves the handle records of a small text
 * file over UDP and TCP on this machine, in the packets that net.vallarel.hdllib reads, and
 * answers the hash request for /service-pointer with the global hash table that
 * HandleConfiguration holds.
 *
 * Records file: one element a line, "handle type value" (the value is the rest of the line);
 * lines starting with # are comments.
 */
package hdlserver;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import net.vallarel.hdllib.Codes;
import net.vallarel.hdllib.HandleConfiguration;
import net.vallarel.hdllib.HandleElement;
import net.vallarel.hdllib.HandleElementSet;
import net.vallarel.hdllib.HandleResponse;
import net.vallarel.hdllib.HandleResponsePacket;
import net.vallarel.hdllib.RawResponsePacket;
import net.vallarel.hdllib.ResponsePacketBody;
import net.vallarel.hdllib.ResponsePacketHeader;
import net.vallarel.hdllib.XdrDecoder;
import net.vallarel.hdllib.XdrEncoder;

public class HandleServerStub {
    /** The records by handle: the store that the admin stand-in changes too */
    final Hashtable<String, HandleElementSet> records = new Hashtable<>();

    public HandleServerStub(String recordsFile) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(recordsFile, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] part = line.trim().split("\\s+", 3);
            if (part.length < 3 || part[0].startsWith("#"))
                continue;
            records.putIfAbsent(part[0], new HandleElementSet());
            records.get(part[0]).addHandleElement(new HandleElement(Long.parseLong(part[1]), part[2].getBytes(StandardCharsets.UTF_8)));
        }
        in.close();
    }

    /** The packets that answer one request packet */
    Vector<byte[]> answer(byte[] request) throws Exception {
        XdrDecoder decoder = new XdrDecoder(request);
        ResponsePacketHeader header = new ResponsePacketHeader(decoder);
        ResponsePacketHeader reply = new ResponsePacketHeader();
        reply.sessionTag = header.sessionTag;
        reply.command = header.command + 1;
        HandleElement[] elements;
        try {
            String handle = new String(decoder.readByteArray(), StandardCharsets.UTF_8);
            long[] types = new long[decoder.readInt()];
            for (int i = 0; i < types.length; i++)
                types[i] = decoder.readUnsignedInt();
            if (header.command == Codes.HP_HASH_REQUEST && handle.equals("/service-pointer")) {
                byte[] table = HandleConfiguration.getGlobalHashTable().getEncodedValueWithChecksum();
                byte[] value = new byte[Codes.HASH_ENCODING.length + table.length];
                System.arraycopy(Codes.HASH_ENCODING, 0, value, 0, Codes.HASH_ENCODING.length);
                System.arraycopy(table, 0, value, Codes.HASH_ENCODING.length, table.length);
                elements = new HandleElement[] { new HandleElement(Codes.HDL_TYPE_SERVICE_POINTER, value) };
            } else {
                HandleElementSet set = records.get(handle);
                if (set == null)
                    return error(reply, Codes.HP_HANDLE_NOT_FOUND, new byte[0]);
                elements = HandleElementSet.packageHandleElementsByType(set, types).getAllElements();
                if (elements.length == 0)
                    return error(reply, Codes.HP_TYPES_NOT_FOUND, new byte[0]);
            }
        } catch (IOException e) {
            XdrEncoder diagnostic = new XdrEncoder(64);
            diagnostic.writeByteArray(("cannot parse the request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return error(reply, Codes.HP_PARSING_FAILURE, diagnostic.getCurrentBuffer());
        }
        RawResponsePacket[] raw = HandleResponse.getPacketBodies(null, elements);
        Vector<byte[]> packets = new Vector<>();
        reply.numberOfPackets = raw.length;
        for (int i = 0; i < raw.length; i++) {
            reply.sequenceNumber = i + 1;
            packets.add(new HandleResponsePacket(reply, new ResponsePacketBody(0, raw[i].data, 0, raw[i].data.length)).getPacket());
        }
        return packets;
    }

    static Vector<byte[]> error(ResponsePacketHeader reply, int code, byte[] details) throws Exception {
        reply.errorCode = code;
        Vector<byte[]> packets = new Vector<>();
        packets.add(new HandleResponsePacket(reply, new ResponsePacketBody(code, details, 0, details.length)).getPacket());
        return packets;
    }

    /** Serves UDP and TCP on the port, on this machine, in threads of their own */
    public void start(int port) throws IOException {
        InetAddress here = InetAddress.getLoopbackAddress();
        DatagramSocket udp = new DatagramSocket(port, here);
        ServerSocket tcp = new ServerSocket(port, 50, here);
        Thread udpThread = new Thread(new Runnable() { public void run() {
            byte[] buffer = new byte[Codes.HP_MAX_COMMAND_SIZE];
            while (true) {
                try {
                    DatagramPacket in = new DatagramPacket(buffer, buffer.length);
                    udp.receive(in);
                    byte[] request = java.util.Arrays.copyOf(in.getData(), in.getLength());
                    for (byte[] packet : answer(request))
                        udp.send(new DatagramPacket(packet, packet.length, in.getSocketAddress()));
                } catch (Exception e) {
                    System.err.println("UDP request failed: " + e);
                }
            }
        } });
        Thread tcpThread = new Thread(new Runnable() { public void run() {
            while (true) {
                try {
                    final Socket connection = tcp.accept();
                    new Thread(new Runnable() { public void run() { serve(connection); } }).start();
                } catch (IOException e) {
                    System.err.println("TCP accept failed: " + e);
                }
            }
        } });
        udpThread.setDaemon(true);
        tcpThread.setDaemon(true);
        udpThread.start();
        tcpThread.start();
    }

    void serve(Socket connection) {
        try {
            InputStream in = connection.getInputStream();
            XdrDecoder decoder = new XdrDecoder(in);
            byte[] header = decoder.readBytes(Codes.HP_HEADER_LENGTH);
            int bodyLength = new ResponsePacketHeader(new XdrDecoder(header)).bodyLength;
            XdrEncoder request = new XdrEncoder(Codes.HP_MAX_COMMAND_SIZE);
            request.writeBytes(header);
            request.writeBytes(decoder.readBytes(Math.max(0, Math.min(bodyLength, Codes.HP_MAX_BODY_LENGTH))));
            OutputStream out = connection.getOutputStream();
            for (byte[] packet : answer(request.getCurrentBuffer()))
                out.write(packet);
            out.flush();
        } catch (Exception e) {
            System.err.println("TCP request failed: " + e);
        } finally {
            try { connection.close(); } catch (IOException e) { }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: HandleServerStub <port> <records file>");
            System.exit(2);
        }
        HandleServerStub server = new HandleServerStub(args[1]);
        server.start(Integer.parseInt(args[0]));
        System.out.println("Handle server stand-in serving " + server.records.size() + " handles on port " + args[0]);
        Thread.currentThread().join();
    }
}
