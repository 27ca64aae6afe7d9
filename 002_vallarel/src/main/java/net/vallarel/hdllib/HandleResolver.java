package net.vallarel.hdllib;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Random;

/**
 * Sends resolution requests to a handle server, over UDP or TCP as protocol says, and assembles
 * the HandleResponse from the packets that the server answers with.
 * A request is a packet header, as a response's, with a body of the handle and the types asked
 * for (none asks for all).
 */
public class HandleResolver
{
    /** Codes.UDP or Codes.TCP */
    public int protocol;
    private long udpTimeout;
    private long tcpTimeout;
    /**
     * One generator, shared by every resolver, issues the session tags.
     */
    private static Random sessionTags = new Random();

    public HandleResolver()
    {
	// The protocol and timeouts are read from HandleConfiguration once, when the resolver is
	// built.
	this(HandleConfiguration.getPreferredProtocol(), HandleConfiguration.getUdpTimeout(),
	     HandleConfiguration.getTcpTimeout());
    }

    /**
     * @param protocol Codes.UDP or Codes.TCP
     * @param udpTimeout how long to wait for a UDP answer before asking again, in milliseconds
     * @param tcpTimeout how long to wait for a TCP connection or answer, in milliseconds
     */
    public HandleResolver(int protocol, long udpTimeout, long tcpTimeout)
    {
	this.protocol = protocol;
	this.udpTimeout = udpTimeout;
	this.tcpTimeout = tcpTimeout;
    }

    /**
     * Sends a request as sendResolveRequest does.
     */
    public HandleResponse sendUdpResolveRequest(String handle, HashBucket target, long[] types,
						HandleResponse response, int command)
	throws IOException, HandleException
    {
	// Despite the name, the protocol field decides whether UDP or TCP is used.
	return sendResolveRequest(handle, target, types, response, command);
    }

    /**
     * Sends a request to the server and collects its answer.
     * @param handle the handle asked about
     * @param target the server
     * @param types the element types asked for; null or none asks for all
     * @param response the response to add the answer's packets to, or null for a new one
     * @param command Codes.HP_QUERY or Codes.HP_HASH_REQUEST
     */
    public HandleResponse sendResolveRequest(String handle, HashBucket target, long[] types,
					     HandleResponse response, int command)
	throws IOException, HandleException
    {
	// A response passed in keeps collecting packets, and its handle is overwritten.
	if (response == null)
	    response = new HandleResponse();
	response.handle = handle;
	// The tag is masked to 31 bits so it is never negative. Replies carrying another tag are
	// dropped over UDP and rejected over TCP.
	long sessionTag = sessionTags.nextInt() & 0x7FFFFFFFL;
	byte[] request = encodeRequest(handle, types, command, sessionTag);
	// Any protocol other than TCP goes over UDP.
	if (protocol == Codes.TCP)
	    sendTcpRequest(request, target, sessionTag, response);
	else
	    sendUdpRequest(request, target, sessionTag, response);
	return response;
    }

    private static byte[] encodeRequest(String handle, long[] types, int command, long sessionTag)
    {
	XdrEncoder body = new XdrEncoder(Codes.HP_MAX_BODY_LENGTH);
	body.writeByteArray(handle.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	// Null types are encoded as an empty array, which asks for all types.
	body.writeUIntArray(types == null ? new long[0] : types);
	ResponsePacketHeader header = new ResponsePacketHeader();
	header.sessionTag = sessionTag;
	header.command = command;
	// bodyLength must be set before the header is encoded, because the header is written ahead of
	// the body.
	header.bodyLength = body.getPosition();
	XdrEncoder packet = new XdrEncoder(Codes.HP_MAX_COMMAND_SIZE);
	header.encodeHeader(packet);
	packet.writeBytes(body.getCurrentBuffer());
	return packet.getCurrentBuffer();
    }

    private void sendUdpRequest(byte[] request, HashBucket target, long sessionTag, HandleResponse response)
	throws IOException, HandleException
    {
	DatagramSocket socket = new DatagramSocket();
	try {
	    // Each receive waits up to udpTimeout before the request is resent.
	    socket.setSoTimeout((int) udpTimeout);
	    DatagramPacket out = new DatagramPacket(request, request.length, target.getInetAddress(),
						    target.getPortForProtocol(Codes.UDP));
	    byte[] buffer = new byte[Codes.HP_MAX_COMMAND_SIZE];
	    // The request is sent up to retries + 1 times. Every send reuses the same request and tag,
	    // so a late answer to an earlier send still counts.
	    for (long attempt = 0; attempt <= HandleConfiguration.getUdpMaxRetries(); attempt++) {
		socket.send(out);
		try {
		    // Packets already added stay in the response across resends.
		    while (!response.haveAllPackets()) {
			DatagramPacket in = new DatagramPacket(buffer, buffer.length);
			socket.receive(in);
			try {
			    HandleResponsePacket packet = new HandleResponsePacket(in.getData(), in.getLength());
			    // Packets with another tag, such as answers to other requests, are dropped without
			    // notice.
			    if (packet.packetHeader.sessionTag == sessionTag)
				response.addPacket(packet);
			} catch (InvalidPacketException e) {
			    // A datagram that does not decode is skipped, so one bad packet does not end the
			    // wait.
			    if (HandleResolutionInfo.DEBUG)
				HandleResolutionInfo.out.println("Ignoring packet: " + e.getMessage());
			}
		    }
		    // The method returns only when every packet is in; the finally still closes the
		    // socket.
		    return;
		} catch (SocketTimeoutException e) {
		    // ask again
		}
	    }
	} finally {
	    socket.close();
	}
	// Reached only when every attempt timed out.
	throw new HandleException(Codes.HDL_ERR_TIMEOUT, "no answer from " + target + " over UDP");
    }

    private void sendTcpRequest(byte[] request, HashBucket target, long sessionTag, HandleResponse response)
	throws IOException, HandleException
    {
	Socket socket = new Socket();
	try {
	    socket.connect(new InetSocketAddress(target.getInetAddress(), target.getPortForProtocol(Codes.TCP)),
			   (int) tcpTimeout);
	    // The same timeout bounds both the connect and each read.
	    socket.setSoTimeout((int) tcpTimeout);
	    OutputStream out = socket.getOutputStream();
	    out.write(request);
	    out.flush();
	    InputStream in = socket.getInputStream();
	    while (!response.haveAllPackets()) {
		HandleResponsePacket packet;
		try {
		    // Over TCP, unlike UDP, a bad packet, a wrong tag or a timeout ends the request with
		    // an exception.
		    packet = new HandleResponsePacket(in);
		} catch (InvalidPacketException e) {
		    throw new HandleException(Codes.HDL_ERR_PROTOCOL, e.getMessage());
		} catch (SocketTimeoutException e) {
		    throw new HandleException(Codes.HDL_ERR_TIMEOUT, "no answer from " + target + " over TCP");
		}
		if (packet.packetHeader.sessionTag != sessionTag)
		    throw new HandleException(Codes.HDL_ERR_SESSION_TAG_MISMATCH, "answer to another request");
		response.addPacket(packet);
		if (!response.haveSomePackets())
		    throw new HandleException(Codes.HDL_ERR_PROTOCOL, "invalid packet count from " + target);
	    }
	} finally {
	    socket.close();
	}
    }
}
