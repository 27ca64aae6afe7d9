package net.vallarel.hdllib;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * Abstraction of a possibly aggregated response from the server.
 * This class can aggregate multiple response packets into a
 * single HandleElementSet.
 *
 */

public class HandleResponse
{
    /** handle that responded */
    public String handle;
    
    /** version of protocol being used */
    public long version;

    /** client session vector */
    public long sessionTag;
    
    /** command that was responded to */
    public long command;
    
    /** error code (or 0 if no error) */
    public int errorCode;
    
    /** flag marking that the request was forwarded */
    public boolean requestWasForwarded = false;

    /* Error-specific values ------------------------------------------------*/
    /** server address for forwarding errors */
    public byte[] redirectedHandleServer;
    
    /** UDP port for forwarding errors */
    public long udpPortNumber;

    /** TCP port for forwarding errors */
    public long tcpPortNumber;

    /** expected version for an invalid version error */
    public long expectedVersion;

    /** diagnostic message */
    public String diagnostic;

    /* Data items ---------------------------------------------------------*/
    /* Data items are divided across multiple packets, which are kept
     * track of here.
     */

    private ResponsePacketBody packets[] = null;
    /**
     * Stays -1 until the first valid packet sets it from the header; haveAllPackets counts up to
     * this value.
     */
    private int numberOfPackets = -1;

    /**
     * Cache of the last assembly; dirty is set each time a packet is stored, so getPackagedData
     * rebuilds the set.
     */
    private HandleElementSet elements = null;
    private boolean dirty = true;

    /**
     * Decodes the packet bodies in order into one element set. Null slots are skipped. A packet
     * whose first value is longer than the bytes left in it starts a split value, and the
     * following packets continue it. If a packet throws, it is logged and any elements it already
     * added stay in the set.
     */
    public static HandleElementSet getHandleElements(ResponsePacketBody packets[])
    {
	HandleElementSet elementSet = new HandleElementSet();
	HandleElement element;
	int packetNo;
	ResponsePacketBody packet;

	packetNo = 0;
	while (packetNo < packets.length)
	{
	    packet = packets[packetNo++];
	    if (packet == null)
		continue;
	try {
	    XdrDecoder decoder = new XdrDecoder(packet.getData());
	    long elementType = decoder.readUnsignedInt();
	    long handleLength = decoder.readInt();
	    long offset = 0;
	    // A negative length marks a continuation packet, which carries a byte offset after the
	    // length. One reached here falls through both branches below and adds nothing.
	    if (handleLength < 0)
		offset = decoder.readUnsignedInt();
	    
	    if (handleLength > Codes.MAX_HANDLE_DATA_VALUE_LENGTH) {
		if (HandleResolutionInfo.DEBUG)
		    HandleResolutionInfo.out.println("Error:  Handle value too large (>65536)");
		continue;
	    }
	    // The first packet of a split value: allocate the full declared length and fill it piece
	    // by piece.
	    if (handleLength > decoder.getRemainingByteCount()) {
		byte[] remaining;
		
		int handleData = 0;
			
		element = new HandleElement(elementType, new byte[(int)handleLength]);
		remaining = decoder.readBytes(decoder.getRemainingByteCount());

		System.arraycopy(remaining, 0, element.handleValue, (int)offset, remaining.length);
		handleData += remaining.length;

		/* continuation packets carry a negated total length and an offset */
		while (handleData < element.handleValue.length)
		{
		    // packetNo advances here too, so the outer loop does not decode continuation packets a
		    // second time.
		    packet = packets[packetNo++];
		    if (packet == null)
			break;

		    decoder = new XdrDecoder(packet.getData());
		    elementType = decoder.readUnsignedInt();
		    // The negated total length is flipped back. Example: total 10000 at offset 4000 reads
		    // at most 6000 bytes.
		    long remainderLength = (decoder.readInt() * -1);
		    long remainderOffset = decoder.readUnsignedInt();
		    remaining = decoder.readBytes((int)Math.min(decoder.getRemainingByteCount(), 
							    remainderLength - remainderOffset));
		
		    System.arraycopy(remaining, 0, element.handleValue,
				     (int)remainderOffset, remaining.length);
		    handleData += remaining.length;
		}

		// A gap ended the continuation, so the partial value is dropped.
		if (packet == null) continue;
		
		elementSet.addHandleElement(element);
		// Item 0 of the last continuation packet is the split value, so any further items start at
		// 1.
		for (int i = 1; i < packet.getNumberOfDataItems(); i++)
		{
		    elementType = decoder.readUnsignedInt();
		    handleLength = decoder.readInt();
		    offset = 0;
		    if (handleLength < 0)
			offset = decoder.readUnsignedInt();

		    element = new HandleElement(elementType, new byte[(int) handleLength]);
		    element.handleValue = decoder.readBytes((int) handleLength);
		    elementSet.addHandleElement(element);
		}
	    }
	    else if (handleLength >= 0) {
		for (int i = 0; i < packet.getNumberOfDataItems(); i++)
		{
		    // Item 0's type and length were read before the branch.
		    if (i != 0) {
			elementType = decoder.readUnsignedInt();
			handleLength = decoder.readInt();
		    }

		    byte[] handleValue = decoder.readBytes((int)handleLength);

		    elementSet.addHandleElement(new HandleElement(elementType, handleValue));
		}
	    }
	    }
	    catch (Exception e) {
		System.err.println("Error assembling packets: "+e);
		e.printStackTrace(System.err);
	    }
	}

	return elementSet;
    }


    /**
     * Re-encodes each stored body, tagged with its first element type. Null, dataless or
     * undecodable slots become null. Needs at least one packet to have been added.
     */
    public RawResponsePacket[] getRawPacketBodies() {
	RawResponsePacket[] result = new RawResponsePacket[packets.length];
	long handleType = 0;
	for (int i = 0; i < packets.length; i++) {
	    ResponsePacketBody packet = packets[i];
	    if (packet == null) {
		result[i] = null;
	    } else {
		byte[] data = packet.getData();
		if (data != null) {
		    try {
			// avoid the overhead of a full ResponsePacketBody decode, but
			// get and decode the 1 field we really need:
			XdrDecoder xdr = new XdrDecoder(data);
			handleType = xdr.readUnsignedInt();
			result[i] = new RawResponsePacket(handleType, packet.encodePacketBody());
		    } catch (InvalidPacketException ip) {
			result[i] = null;
		    } catch (IOException io) {
			result[i] = null;
		    }
		} else {
		    result[i] = null;
		}
	    }
	}
	return result;
    }

										
    /**
     * Package data into an array of packets that can be sent as a
     * handle resolution response.
     * @param handles handle identifiers written at the start of each packet
     * @param elements elements to package
     * @return array of encoded response packets
     */
    public static RawResponsePacket[] getPacketBodies(long[] handles,
						      HandleElement[] elements)
	throws InvalidPacketException 
    {
	XdrEncoder encoder;
	MessageDigest md5 = null;
	Vector encoded = new Vector();
	byte[] start;
	HandleElement element;
	
	
	/* create a copy so we don't destroy the original */
	HandleElement[] copy = new HandleElement[elements.length];
	System.arraycopy(elements, 0, copy, 0, elements.length);
	elements = copy;

	try {
	    md5 = MessageDigest.getInstance("MD5");
	}
	catch (NoSuchAlgorithmException e) {
	    throw new InvalidPacketException("MD5 algorithm missing");
	}

	encoder = new XdrEncoder(Codes.HP_MAX_BODY_LENGTH);

	if (handles == null)
	    encoder.writeUIntArray(new long[0]);
	else
	    encoder.writeUIntArray(handles);

	// Encoded handle array, repeated at the start of every packet.
	start = encoder.getCurrentBuffer();

	int nextElement = 0;
	int remaining = 0;
    
	/* This is tricky, because there are a number of optimizations
	 * that we would like to be able to make. */

	while (true) {
	    /* check which elements have not yet been processed */
	    while (nextElement < elements.length && elements[nextElement] == null)
		nextElement++;

	    if (nextElement >= elements.length)
		break;
	    
	    /* get the element */
	    element = elements[nextElement];
	    long elementType = element.handleType;
	    // Prefix plus 8 (item count and type) plus 4 (length) plus value. Example: an 8-byte
	    // prefix and a 100-byte value give 120.
	    int elementLength =  start.length + 8 + 4 + element.handleValue.length;
	    elements[nextElement] = null;

	    // Too big for one packet, so it is sent as several packets, each with its own digest.
	    if (elementLength > Codes.HP_MAX_DATA_VALUE_LENGTH) {
		splitPacket(start, element, encoded);
		continue;
	    }

	    /* element fits into a single packet */
	    encoder = new XdrEncoder(Codes.HP_MAX_BODY_LENGTH);
	    encoder.writeBytes(start); /* send handle array */
	    int dataStart = encoder.getPosition();
	    int handleItems = 1;
	    
	    // Placeholder item count, patched below once the packing loop knows the total.
	    encoder.writeUInt(handleItems); /* we'll overwrite this in a bit */
	    encoder.writeUInt(element.handleType);
	    encoder.writeInt(element.handleValue.length);
	    encoder.writeBytes(element.handleValue);

	    remaining = Codes.HP_MAX_DATA_VALUE_LENGTH - encoder.getPosition();

	    /* now, check if any more elements fit (add all of them) */
	    /* NOTE:  want each subsequent element to fit as well! */
	    for (int i = 0; i < elements.length && remaining > 0; i++) {
		if (elements[i] != null) {
		    HandleElement next = elements[i];
		    if (next.handleType == elementType && 
			next.handleValue.length + 4 + 4 <= remaining) {
			encoder.writeUInt(next.handleType);
			encoder.writeInt(next.handleValue.length);
			encoder.writeBytes(next.handleValue);
			elements[i] = null;
			remaining = Codes.HP_MAX_DATA_VALUE_LENGTH - encoder.getPosition();
			handleItems++;
		    }
		}
	    }

	    if (handleItems != 1) {
		int endPos = encoder.getPosition();
		encoder.setPosition(dataStart);
		encoder.writeUInt(handleItems);
		encoder.setPosition(endPos);
	    }

	    // MD5 of every byte written so far, appended as a trailer. It must be the last write.
	    encoder.writeBytes(md5.digest(encoder.getCurrentBuffer()));
	    encoded.addElement(new RawResponsePacket(elementType, encoder.getCurrentBuffer()));
	}

	RawResponsePacket[] result = new RawResponsePacket[encoded.size()];
	for (int i = 0; i < result.length; i++)
	    result[i] = (RawResponsePacket)encoded.elementAt(i);
	
	return result;
    }
    
    /**
     * The first packet writes the positive total length. Later ones write the negated total and a
     * byte offset, the layout getHandleElements reads back. Every packet declares one item. An
     * empty value yields no packets.
     */
    public static void splitPacket(byte[] thisHandle,
				   HandleElement element, Vector encoded) 
	throws InvalidPacketException
    {
	boolean first = true;
	XdrEncoder encoder;
	MessageDigest md5 = null;
	int currentPosition = 0;

	try {
	    md5 = MessageDigest.getInstance("MD5");
	}
	catch (NoSuchAlgorithmException e) {
	    throw new InvalidPacketException("MD5 algorithm missing");
	}
	
	while (currentPosition < element.handleValue.length) {
	    encoder = new XdrEncoder(Codes.HP_MAX_BODY_LENGTH);
	    
	    encoder.writeBytes(thisHandle);
	    encoder.writeUInt(1);
	    encoder.writeUInt(element.handleType);

	    if (first) {
		encoder.writeUInt(element.handleValue.length);
		first = false;
	    } else {
		encoder.writeInt(-1 * element.handleValue.length);
		encoder.writeUInt(currentPosition);
	    }
	    
	    // Each chunk fills the packet up to HP_MAX_DATA_VALUE_LENGTH. The first packet has no
	    // offset field, so it holds 4 more value bytes.
	    int packetAvail = Codes.HP_MAX_DATA_VALUE_LENGTH - encoder.getPosition();
	    int elementAvail = element.handleValue.length - currentPosition;
	    int elementLength = Math.min(packetAvail, elementAvail);

	    
	    encoder.writeBytes(element.handleValue, currentPosition, 
			       elementLength);
	    
	    currentPosition += elementLength;

	    encoder.writeBytes(md5.digest(encoder.getCurrentBuffer()));
	    encoded.addElement(new RawResponsePacket(element.handleType, encoder.getCurrentBuffer()));
	}
    }	

    /**
     * Add a packet to the current set of packets
     */
    public synchronized void addPacket(HandleResponsePacket packet) {
	// The first packet sizes the array. If its header count is out of range, packets stays null
	// and the packet is dropped.
	if (packets == null) 
	    initializePackets(packet);

	if (packets == null)
	    return;

	// Sequence numbers are 1-based. A repeated number overwrites the earlier body.
	if (packet.packetHeader.sequenceNumber < 1 ||
	    packet.packetHeader.sequenceNumber > packets.length) {
	    if (HandleResolutionInfo.DEBUG)
		HandleResolutionInfo.out.println("Error:  Invalid packet sequence number");
	    return;
	}
	
	/* add the packet data */
	packets[(int)packet.packetHeader.sequenceNumber - 1] = packet.packetBody;

	/* is it an error packet? */
	if (packet.packetHeader.errorCode != Codes.HP_OK)
	    setErrorInfo(packet);

	/* mark to reassemble the handle information */
	dirty = true;
    }

    /**
     * Initialize the packet information for this response
     * based on the current packet
     */
    private void initializePackets(HandleResponsePacket packet)
    {
	int i;
	
	/*  Sanity check */
	if (packet.packetHeader.numberOfPackets < 0 ||
	    packet.packetHeader.numberOfPackets > Codes.MAX_NUMBER_OF_PACKETS) {
	    if (HandleResolutionInfo.DEBUG)
		HandleResolutionInfo.out.println("Error:  Invalid number of packets (<0 or >256)");
	    return;
	}
	
	/* initialize members */
	ResponsePacketHeader header = packet.packetHeader;
	numberOfPackets = header.numberOfPackets;
	packets = new ResponsePacketBody[numberOfPackets];
	for (i = 0; i < numberOfPackets; i++)
	    packets[i] = null;
	    
	/* copy over basic information */
	this.version = header.version;
	this.sessionTag = header.sessionTag;
	this.command = header.command;
	// These header fields come only from the first accepted packet.
	this.errorCode = header.errorCode;
    }

    /**
     * Set the error information based on this packet
     */
    private void setErrorInfo(HandleResponsePacket packet)
    {
	try {
	    ResponsePacketBody body = packet.packetBody;

	    // Branches on the error code of the first packet, not on the header of the packet passed
	    // in.
	    if (errorCode == Codes.HP_NOT_RESPONSIBLE_FOR_HANDLE) {
		this.redirectedHandleServer = body.getRedirectedHandleServer();
		this.udpPortNumber = body.getUdpPortNumber();
		this.tcpPortNumber = body.getTcpPortNumber();
	    } else if (errorCode == Codes.HP_FORWARDED) {
		this.redirectedHandleServer = body.getRedirectedHandleServer();
	    } else if (errorCode == Codes.HP_VERSION_MISMATCH) {
		this.expectedVersion = body.getExpectedVersion();
	    } else if (errorCode == Codes.HP_ACCESS_TEMPORARILY_DENIED) {
		this.diagnostic = body.getDiagnostic();
	    } else if (errorCode == Codes.HP_PARSING_FAILURE) {
		this.diagnostic = body.getDiagnostic();
	    }
	}
	catch (Exception e) {
	    /* malformed error details are ignored */
	}
    }

    
    /**
     * Null before any packet has been accepted.
     */
    public synchronized HandleElementSet getPackagedData() {
	if (elements != null && dirty == false)
	    return elements;

	if (packets == null)
	    return null;

	elements = getHandleElements(packets);
	return elements;
    }

    private void printRedirectedHandleServer() {
	HandleResolutionInfo.out.print("redirectedHandleServer: ");
	for (int i = 0; i < redirectedHandleServer.length; i++)
	    HandleResolutionInfo.out.print((i == 0 ? "" : ".") + (redirectedHandleServer[i] & 0xFF));
	HandleResolutionInfo.out.println();
    }

    /**
     * Print members for debugging here.
     */
    public void printValues() {
	HandleElementSet elements;

	HandleResolutionInfo.out.println("Version: " + version);
	HandleResolutionInfo.out.println("sessionTag: " + sessionTag);
	HandleResolutionInfo.out.println("command: " + command);
	HandleResolutionInfo.out.println("numberOfPackets: " + numberOfPackets);
	HandleResolutionInfo.out.println("errorCode: " + 
					 errorCode + " " + 
					 Codes.getHPCodeDescription(errorCode));

	if (errorCode == Codes.HP_OK) {
	    elements = getPackagedData();
	    if (elements != null) {
		HandleResolutionInfo.out.println("\nHandle Items:");
		Enumeration items = elements.getElements();
		while (items.hasMoreElements()) {
		    HandleElement element = (HandleElement) items.nextElement();
		    element.printValues();
		}
		HandleResolutionInfo.out.print('\n');
	    }
	} else if (errorCode == Codes.HP_NOT_RESPONSIBLE_FOR_HANDLE) {
	    printRedirectedHandleServer();
	    HandleResolutionInfo.out.println("udpPortNumber: " + this.udpPortNumber);
	    HandleResolutionInfo.out.println("tcpPortNumber: " + this.tcpPortNumber);
	} else if (errorCode == Codes.HP_FORWARDED) {
	    printRedirectedHandleServer();
	} else if (errorCode == Codes.HP_VERSION_MISMATCH) {
	    HandleResolutionInfo.out.println("expectedVersion: " + this.expectedVersion);
	} else if (errorCode == Codes.HP_ACCESS_TEMPORARILY_DENIED) {
	    HandleResolutionInfo.out.println("diagnostic: " + this.diagnostic);
	} else if (errorCode == Codes.HP_PARSING_FAILURE) {
	    HandleResolutionInfo.out.println("diagnostic: " + this.diagnostic);
	}

    }

    public boolean haveSomePackets() {
	if (packets == null)
	    return false;
	return true;
    }
	
    /**
     * True only when every slot from 0 to numberOfPackets has a body.
     */
    public boolean haveAllPackets() {
	if (packets == null)
	    return false;
	for (int i = 0; i < numberOfPackets; i++) {
	    if (packets[i] == null)
		return false;
	}
	return true;
    }

    public HandleResponse() {
	packets = null;
    }
    
}
