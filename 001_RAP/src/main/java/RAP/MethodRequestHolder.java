package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder used to pass a MethodRequest as an out or inout argument.
 */
final public class MethodRequestHolder implements Streamable {

    // The instance of our structure.
    public MethodRequest value;

    // The default constructor.
    public MethodRequestHolder()
    {
        // Starts empty; _write on an empty holder passes null to the helper and fails there.
        this(null);
    }

    // The actual constructor for this holder.
    public MethodRequestHolder(MethodRequest __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return MethodRequestHelper.type();
    }

    // Initialise the value: read the struct in from the stream.
    public void _read(InputStream i)
    {
        // Replaces value with a new instance rather than filling the existing one.
        value = MethodRequestHelper.read(i);
    }

    // Marshal the struct into the stream.
    public void _write(OutputStream o)
    {
        MethodRequestHelper.write(o, value);
    }

}
