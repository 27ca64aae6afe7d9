/*
 * Holds a packet header's seven fields, which are read from an XdrDecoder or written to an
 * XdrEncoder in the same fixed order, so a header written by encodeHeader reads back as the same
 * values. A new header starts at protocol version Codes.HP_VERSION, as packet 1 of 1.
 */
package net.vallarel.hdllib;

import java.io.IOException;
import java.io.PrintStream;

/**
 * The 28-byte header of a packet: seven 4-byte fields.
 */
public class ResponsePacketHeader
{
    public long version = Codes.HP_VERSION;
    public long sessionTag;
    public long command;
    public int errorCode;
    /** position of the packet among those of a response, from 1 */
    public long sequenceNumber = 1;
    /**
     * Together with sequenceNumber 1, this makes a fresh header describe a message of a single
     * packet.
     */
    public int numberOfPackets = 1;
    public int bodyLength;

    public ResponsePacketHeader() {
    }

    /**
     * Reads the fields in the order encodeHeader writes them; a buffer or stream that runs short
     * ends in an IOException.
     */
    public ResponsePacketHeader(XdrDecoder decoder)
	throws IOException, XdrEncodingException
    {
	version = decoder.readUnsignedInt();
	sessionTag = decoder.readUnsignedInt();
	command = decoder.readUnsignedInt();
	errorCode = decoder.readInt();
	sequenceNumber = decoder.readUnsignedInt();
	numberOfPackets = decoder.readInt();
	bodyLength = decoder.readInt();
    }

    public void encodeHeader(XdrEncoder encoder) {
	encoder.writeUInt(version);
	encoder.writeUInt(sessionTag);
	encoder.writeUInt(command);
	encoder.writeInt(errorCode);
	encoder.writeUInt(sequenceNumber);
	encoder.writeInt(numberOfPackets);
	encoder.writeInt(bodyLength);
    }

    public void printValues(PrintStream out) {
	out.println("version=" + version + " sessionTag=" + sessionTag + " command=" + command
		    + " errorCode=" + errorCode + " " + Codes.getHPCodeDescription(errorCode)
		    + " packet " + sequenceNumber + "/" + numberOfPackets + " bodyLength=" + bodyLength);
    }
}
