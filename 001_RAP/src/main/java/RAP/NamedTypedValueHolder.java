package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a NamedTypedValue as an out or inout argument.
 */
final public class NamedTypedValueHolder implements Streamable {

    // The instance of our structure.
    public NamedTypedValue value;

    // The default constructor.
    public NamedTypedValueHolder()
    {
        // Value stays null until assigned or read.
        this(null);
    }

    // The actual constructor for this holder.
    public NamedTypedValueHolder(NamedTypedValue __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return NamedTypedValueHelper.type();
    }

    // Initialise the value: read the struct in from the stream.
    public void _read(InputStream i)
    {
        // Replaces value with a freshly read struct.
        value = NamedTypedValueHelper.read(i);
    }

    // Marshal the struct into the stream.
    public void _write(OutputStream o)
    {
        NamedTypedValueHelper.write(o, value);
    }

}
