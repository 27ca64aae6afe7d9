/*
 * Server-side DSI skeleton for the RAP InternalStream interface, which extends DataStreamBase.
 * invoke maps the operation name to a case number, builds an NVList describing the expected
 * in-parameters, and lets the ServerRequest fill it. It then unpacks the values and calls one of
 * five abstract methods that a subclass supplies. A RepositorySystemError from that method becomes
 * the reply's exception; otherwise the return value is packed into an Any with the matching helper
 * or primitive insert. Three operations take no arguments, GetStreamBytes takes two longs, and
 * SetBytes takes four values.
 */
package RAP;

public abstract class _InternalStreamImplBase extends org.omg.CORBA.DynamicImplementation implements RAP.InternalStream
{
  // Constructor
  public _InternalStreamImplBase() {
    super();
  }

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:RAP/InternalStream:1.0", 
    "IDL:RAP/DataStreamBase:1.0"
  };

  /**
   * Lists the derived interface first, then its base, and returns a copy so the static array stays
   * unchanged.
   */
  public String[] _ids() { return (String[]) _type_ids.clone(); }

  /**
   * Fixed name-to-case table built once at class load; names are matched case-sensitively.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static
  {
    _methods.put("GetDataStreamID", new java.lang.Integer(0));
    _methods.put("GetMIMEType", new java.lang.Integer(1));
    _methods.put("GetKeyMetadata", new java.lang.Integer(2));
    _methods.put("GetStreamBytes", new java.lang.Integer(3));
    _methods.put("SetBytes", new java.lang.Integer(4));
  }

  // DSI Dispatch call
  public void invoke(org.omg.CORBA.ServerRequest r)
  {
    java.lang.Integer __method = (java.lang.Integer) _methods.get(r.op_name());
    // Unknown names map to -1 and reach the BAD_OPERATION branch.
    switch (__method == null ? -1 : __method.intValue())
    {
      case 0: // GetDataStreamID
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        // params must be called once before result or except; the list is empty because this
        // operation has no arguments.
        r.params(_list);
        String _result;
        try {
          _result = GetDataStreamID();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          // Returning here skips setting a normal result after the exception is recorded.
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.DataStreamIDHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      case 1: // GetMIMEType
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        r.params(_list);
        String _result;
        try {
          _result = GetMIMEType();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.MIMEHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      case 2: // GetKeyMetadata
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        r.params(_list);
        RAP.DSKeyMetadata _result;
        try {
          _result = GetKeyMetadata();
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.DSKeyMetadataHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      case 3: // GetStreamBytes
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any _length = _orb().create_any();
        // Each Any gets its TypeCode before params so the ORB knows how to decode the incoming
        // value.
        _length.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _list.add_value("length", _length, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _offset = _orb().create_any();
        _offset.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _list.add_value("offset", _offset, org.omg.CORBA.ARG_IN.value);
        // Fills the Anys in list order, which must match the caller's argument order: length
        // first, then offset.
        r.params(_list);
        int length = _length.extract_long();
        // Both values are 32-bit IDL longs; for example, length 512 and offset 1024 arrive as the
        // ints 512 and 1024 and are passed on unchanged.
        int offset = _offset.extract_long();
        byte[] _result;
        try {
          _result = GetStreamBytes(length, offset);
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        RAP.ByteStreamHelper.insert(__result, _result);
        r.result(__result);
        break;
      }

      case 4: // SetBytes
      {
        org.omg.CORBA.NVList _list = _orb().create_list(0);
        org.omg.CORBA.Any _inputBufferLength = _orb().create_any();
        _inputBufferLength.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _list.add_value("inputBufferLength", _inputBufferLength, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _inputBuffer = _orb().create_any();
        _inputBuffer.type(RAP.ByteStreamHelper.type());
        // The buffer is typed with the ByteStream TypeCode rather than a primitive one, so
        // ByteStreamHelper decodes it below.
        _list.add_value("inputBuffer", _inputBuffer, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _absoluteStreamOffset = _orb().create_any();
        _absoluteStreamOffset.type(org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        _list.add_value("absoluteStreamOffset", _absoluteStreamOffset, org.omg.CORBA.ARG_IN.value);
        org.omg.CORBA.Any _mode = _orb().create_any();
        _mode.type(RAP.WriteBytesModeHelper.type());
        _list.add_value("mode", _mode, org.omg.CORBA.ARG_IN.value);
        // Decodes four in-parameters in the order inputBufferLength, inputBuffer,
        // absoluteStreamOffset, mode, the same order the stub adds them.
        r.params(_list);
        int inputBufferLength = _inputBufferLength.extract_long();
        byte[] inputBuffer = RAP.ByteStreamHelper.extract(_inputBuffer);
        int absoluteStreamOffset = _absoluteStreamOffset.extract_long();
        RAP.WriteBytesMode mode = RAP.WriteBytesModeHelper.extract(_mode);
        int _result;
        try {
          // The length is passed separately from the array; this skeleton does not compare it with
          // inputBuffer.length.
          _result = SetBytes(inputBufferLength, inputBuffer, absoluteStreamOffset, mode);
        } catch (RAP.RepositorySystemError e) {
          org.omg.CORBA.Any _except = _orb().create_any();
          RAP.RepositorySystemErrorHelper.insert(_except, e);
          r.except(_except);
          return;
        }
        org.omg.CORBA.Any __result = _orb().create_any();
        // The int from SetBytes is sent back as an IDL long.
        __result.insert_long(_result);
        r.result(__result);
        break;
      }

      default:
        // Rejects any name missing from the table.
        throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
  }

  // IDL operations
  public abstract String GetDataStreamID() throws RAP.RepositorySystemError;
  public abstract RAP.DSKeyMetadata GetKeyMetadata() throws RAP.RepositorySystemError;
  public abstract String GetMIMEType() throws RAP.RepositorySystemError;
  public abstract byte[] GetStreamBytes(int length, int offset) throws RAP.RepositorySystemError;
  public abstract int SetBytes(int inputBufferLength, byte[] inputBuffer, int absoluteStreamOffset, RAP.WriteBytesMode mode) throws RAP.RepositorySystemError;
} // class _InternalStreamImplBase
