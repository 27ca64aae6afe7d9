package net.vallarel.hdllib;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Abstraction of a response packet
 * @see ResponsePacketHeader
 * @see ResponsePacketBody
 */
public class HandleResponsePacket
{

    public ResponsePacketHeader packetHeader;
    public ResponsePacketBody packetBody;
    
    /**
     * Return a byte-oriented representation of this packet.
     * @return byte array representation
     */
    public byte[] getPacket()
	throws InvalidPacketException
    {
	XdrEncoder encoder = new XdrEncoder(Codes.HP_MAX_COMMAND_SIZE);

	byte[] body = packetBody.encodePacketBody();

	// The length is taken from the encoded body just before the header is written, so the two
	// always agree.
	packetHeader.bodyLength = body.length;
    
	packetHeader.encodeHeader(encoder);
	encoder.writeBytes(body);
	
	return encoder.getCurrentBuffer();
    }

    /**
     * Create an XdrDecoder over the body of this packet
     */
    public XdrDecoder getBodyDecoder()
	throws IOException
    {
	return new XdrDecoder(packetBody.getData());
    }
    
    /**
     * Debugging routine to print this packet to a print stream
     * @param out stream to print to
     */
    public void printValues(PrintStream out) {
	packetHeader.printValues(out);
    }

    /**
     * Create a packet from an existing header and body
     */
    public HandleResponsePacket(ResponsePacketHeader packetHeader,
				ResponsePacketBody packetBody)
    {
	this.packetHeader = packetHeader;
	this.packetBody = packetBody;
    }

    
    /**
     * Decode a packet when it is known that a socket has the full packet waiting
     */
    public HandleResponsePacket(byte[] packet, int length)
	throws IOException, XdrEncodingException, InvalidPacketException
    {
	XdrDecoder decoder = new XdrDecoder(packet, 0, length);
	this.packetHeader = new ResponsePacketHeader(decoder);

	// The bounds check comes before the read, so a bad header cannot demand an oversized body.
	if (packetHeader.bodyLength < 0 ||
	    packetHeader.bodyLength > Codes.HP_MAX_BODY_LENGTH) {
	    throw new InvalidPacketException("Invalid body length: "+
					     packetHeader.bodyLength);
	}
	
	byte[] bodyBuffer = decoder.readBytes(packetHeader.bodyLength);
	this.packetBody = new ResponsePacketBody(packetHeader.errorCode,
						 bodyBuffer,
						 0,
						 bodyBuffer.length);
    }


    /**
     * Decode a single packet from a data source
     * @param in stream to read the packet from
     * @exception IOException error while reading data
     * @exception XdrEncodingException
     */
    public HandleResponsePacket(InputStream in)
	throws IOException, XdrEncodingException, InvalidPacketException
    {
	/* We first read a packet header from the connection. */
	XdrDecoder decoder = new XdrDecoder(in);
	this.packetHeader = new ResponsePacketHeader(decoder);

	if (packetHeader.bodyLength < 0 ||
	    packetHeader.bodyLength > Codes.HP_MAX_BODY_LENGTH) {
	    throw new InvalidPacketException("Invalid body length: "+
					     packetHeader.bodyLength);
	}

	// A zero body length gives an empty body and skips the read loop.
	byte[] bodyBuffer = new byte[packetHeader.bodyLength];
	
	int numRead = 0;
	int result = 0;
	
	// InputStream.read may return fewer bytes than asked, so read until the body is full. End of
	// stream is reported as a truncated packet.
	while (numRead < packetHeader.bodyLength) {
	    result = in.read(bodyBuffer, numRead, 
			     bodyBuffer.length - numRead);
	    if (result <= 0)
		throw new InvalidPacketException("Unexpected end of packet");
	    else
		numRead += result;
	}
	
	this.packetBody = new ResponsePacketBody(packetHeader.errorCode,
						 bodyBuffer,
						 0,
						 bodyBuffer.length);
    }
}
