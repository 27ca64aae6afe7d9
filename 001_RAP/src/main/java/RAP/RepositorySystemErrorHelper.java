package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals RepositorySystemError with its repository ID written before the members.
 */
public class RepositorySystemErrorHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private RepositorySystemErrorHelper()
    {
    }

    // This routine is used to convert an Any to an instance of our
    // "RepositorySystemError" IDL exception.
    static public RepositorySystemError extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        // read() consumes a leading ID string, so the Any's stream must start with one.
        return RepositorySystemErrorHelper.read(_in);
    }

    // The "repository ID" for our "RepositorySystemError" IDL exception.
    static public String id()
    {
        return "IDL:RAP/RepositorySystemError:1.0";
    }

    // This routine is used to insert an instance of the
    // RepositorySystemError exception into an "Any".
    static public void insert(Any a, RepositorySystemError that)
    {
        OutputStream _out = a.create_output_stream();

        RepositorySystemErrorHelper.write(_out, that);
        // Because write() emits the ID, the Any's bytes begin with the repository ID string.
        a.read_value(_out.create_input_stream(), RepositorySystemErrorHelper.type());
    }

    // Read our "RepositorySystemError" IDL exception from the stream "_in".
    static public RepositorySystemError read(InputStream _in)
    {
        RepositorySystemError _result = new RepositorySystemError();

        // Skip the repository ID that precedes the exception members.
        _in.read_string();

        // Code comes before message, mirroring write().
        _result.ExceptionCode = _in.read_long();

        _result.ExceptionString = _in.read_string();

        return _result;
    }

    // Type descriptor for our RepositorySystemError IDL exception.
    private static TypeCode _tc = null;
    /**
     * Exception TypeCode built once with create_exception_tc; its members list the code and
     * message but not the ID.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {

            int _memberCount = 2;
            StructMember[] _members = null;
            _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "ExceptionCode";
            _members[0].type = ORB.init().get_primitive_tc(TCKind.tk_long);
            _members[0].type_def = null;
            _members[1] = new StructMember();
            _members[1].name = "ExceptionString";
            _members[1].type = ORB.init().get_primitive_tc(TCKind.tk_string);
            _members[1].type_def = null;
            _tc = ORB.init().create_exception_tc(id(),
                "RepositorySystemError", _members);
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, RepositorySystemError _v)
    {
        // Writing the ID first keeps this in step with read(), which skips one string before the
        // members.
        _out.write_string(id());

        _out.write_long(_v.ExceptionCode);

        _out.write_string(_v.ExceptionString);
    }

}
