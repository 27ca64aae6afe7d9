package RAP;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for Repository object references: narrowing, Any conversion and TypeCode.
 */
public class RepositoryHelper {

    // Private internal constructor prevents our creating instances
    // of this class.
    private RepositoryHelper()
    {
    }

    // This routine is used to convert an Any to a CORBA object which
    // supports our "Repository" IDL type.
    static public Repository extract(Any a)
    {
        InputStream _in = a.create_input_stream();
        return RepositoryHelper.read(_in);
    }

    // The "repository ID" for our "Repository" IDL type.
    static public String id()
    {
        return "IDL:RAP/Repository:1.0";
    }

    // This routine is used to insert a CORBA object which supports
    // our "Repository" IDL type into an "Any".
    static public void insert(Any a, Repository that)
    {
        OutputStream _out = a.create_output_stream();

        RepositoryHelper.write(_out, that);
        a.read_value(_out.create_input_stream(), RepositoryHelper.type());
    }

    // Narrow from a generic object to our type.
    static public Repository narrow(org.omg.CORBA.Object that)
        throws BAD_PARAM
    {
        // null gives null; a local Repository is returned unchanged.
        if (that == null)
            return null;
        if (that instanceof Repository)
            return (Repository) that;
        // May contact the remote object; a reference of the wrong type gives BAD_PARAM.
        if (!that._is_a(id()))
            throw new BAD_PARAM();

        // Wraps the same delegate in a new stub; assumes the reference is an ObjectImpl.
        Delegate dup = ((ObjectImpl) that)._get_delegate();
        Repository result = new _RepositoryStub(dup);
        return result;
    }

    // The CORBA Object Reference for this type has been marshalled
    // into the stream "_in" - read it out and use it to construct
    // a new CORBA object reference which supports this type.
    static public Repository read(InputStream _in)
    {
        // read_Object may return null, which narrow passes through.
        return narrow(_in.read_Object());
    }

    // Type descriptor for our Repository IDL type.
    private static TypeCode _tc = null;
    /**
     * Lazily created interface TypeCode, guarded by the class lock.
     */
    synchronized public static TypeCode type()
    {
        if (_tc == null) {
            _tc = ORB.init().create_interface_tc(id(), "Repository");
        }
        return _tc;
    }

    // Write the object (stored in _v) into the stream.
    static public void write(OutputStream _out, Repository _v)
    {
        _out.write_Object(_v);
    }

}
