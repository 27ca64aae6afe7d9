/*
 * Client-side DII proxy for a remote InternalStream object, covering the four DataStreamBase
 * operations plus SetBytes. Every method creates a Request on the delegate, sets the return
 * TypeCode, and adds in-arguments in IDL order. It registers RepositorySystemError as the only
 * expected user exception and invokes synchronously. The environment's exception is then checked
 * in a fixed order: a matching user exception is rethrown typed, a system exception is rethrown as
 * is, and anything else becomes UNKNOWN. Only when no exception was reported is the reply value
 * extracted.
 */
package RAP;

public class _InternalStreamStub extends org.omg.CORBA.portable.ObjectImpl implements RAP.InternalStream
{

  // Constructor
  public _InternalStreamStub(org.omg.CORBA.portable.Delegate d) {
    super();
    // Every _request call depends on this delegate to reach the remote object.
    _set_delegate(d);
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/InternalStream:1.0", 
    "IDL:RAP/DataStreamBase:1.0"
  };

  /**
   * Returns a copy, so callers cannot alter the shared repository ID list.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

  // IDL operations
  // Implementation of IDL operation: RAP::DataStreamBase::GetDataStreamID
  public String GetDataStreamID() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetDataStreamID");
    // DataStreamIDHelper supplies the alias TypeCode for the returned ID string; the same helper
    // extracts it below.
    _request.set_return_type(RAP.DataStreamIDHelper.type());
    // Lists RepositorySystemError's TypeCode so the ORB can hand such a reply back as an
    // UnknownUserException whose Any is checked below.
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      // Compares TypeCodes; a user exception of another type fails this test, is not a
      // SystemException, and is wrapped in UNKNOWN.
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    String _result;
    // Reached only when no exception was reported, so the reply holds a DataStreamID value.
    _result = RAP.DataStreamIDHelper.extract(_request.return_value());
    return _result;
  } // GetDataStreamID

  // Implementation of IDL operation: RAP::DataStreamBase::GetKeyMetadata
  public RAP.DSKeyMetadata GetKeyMetadata() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetKeyMetadata");
    // The struct TypeCode from DSKeyMetadataHelper tells the ORB how to unmarshal the reply; the
    // helper then rebuilds the DSKeyMetadata.
    _request.set_return_type(RAP.DSKeyMetadataHelper.type());
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    RAP.DSKeyMetadata _result;
    _result = RAP.DSKeyMetadataHelper.extract(_request.return_value());
    return _result;
  } // GetKeyMetadata

  // Implementation of IDL operation: RAP::DataStreamBase::GetMIMEType
  public String GetMIMEType() throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetMIMEType");
    _request.set_return_type(RAP.MIMEHelper.type());
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    String _result;
    _result = RAP.MIMEHelper.extract(_request.return_value());
    return _result;
  } // GetMIMEType

  // Implementation of IDL operation: RAP::DataStreamBase::GetStreamBytes
  public byte[] GetStreamBytes(int length, int offset) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("GetStreamBytes");
    _request.set_return_type(RAP.ByteStreamHelper.type());
    // In-arguments are appended in order, length before offset, matching the skeleton's NVList
    // order.
    org.omg.CORBA.Any _length = _request.add_in_arg();
    _length.insert_long(length);
    org.omg.CORBA.Any _offset = _request.add_in_arg();
    // For a request of 256 bytes at offset 1024, the request carries the longs 256 then 1024.
    _offset.insert_long(offset);
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    byte[] _result;
    _result = RAP.ByteStreamHelper.extract(_request.return_value());
    // The bytes are returned as decoded by ByteStreamHelper, with no length check against the
    // request.
    return _result;
  } // GetStreamBytes

  // Implementation of IDL operation: RAP::InternalStream::SetBytes
  public int SetBytes(int inputBufferLength, byte[] inputBuffer, int absoluteStreamOffset, RAP.WriteBytesMode mode) throws RAP.RepositorySystemError
  {
    org.omg.CORBA.Request _request = _request("SetBytes");
    // SetBytes returns an IDL long, so the return TypeCode is the primitive tk_long one.
    _request.set_return_type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
    org.omg.CORBA.Any _inputBufferLength = _request.add_in_arg();
    _inputBufferLength.insert_long(inputBufferLength);
    org.omg.CORBA.Any _inputBuffer = _request.add_in_arg();
    // The buffer goes out as a ByteStream via its helper, while inputBufferLength is sent as a
    // separate long without being compared to inputBuffer.length.
    RAP.ByteStreamHelper.insert(_inputBuffer, inputBuffer);
    org.omg.CORBA.Any _absoluteStreamOffset = _request.add_in_arg();
    _absoluteStreamOffset.insert_long(absoluteStreamOffset);
    org.omg.CORBA.Any _mode = _request.add_in_arg();
    // The write mode is marshalled through WriteBytesModeHelper as the fourth and last argument.
    RAP.WriteBytesModeHelper.insert(_mode, mode);
    _request.exceptions().add(RAP.RepositorySystemErrorHelper.type());
    _request.invoke();
    Exception _except = _request.env().exception();
    if (_except instanceof org.omg.CORBA.UnknownUserException) {
      org.omg.CORBA.UnknownUserException _userException = (org.omg.CORBA.UnknownUserException) _except;
      if (_userException.except.type().equals(RAP.RepositorySystemErrorHelper.type())) {
        throw RAP.RepositorySystemErrorHelper.extract(_userException.except);
      }
    }
    if (_except instanceof org.omg.CORBA.SystemException) throw (org.omg.CORBA.SystemException) _except;
    if (_except != null) throw new org.omg.CORBA.UNKNOWN(_except.toString());
    int _result;
    // The long result is extracted only after all exception checks have passed.
    _result = _request.return_value().extract_long();
    return _result;
  } // SetBytes

} // class _InternalStreamStub
