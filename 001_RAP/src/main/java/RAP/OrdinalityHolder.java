package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing an Ordinality as an out or inout argument.
 */
final public class OrdinalityHolder implements Streamable {

    // The instance of our structure.
    public Ordinality value;

    // The default constructor.
    public OrdinalityHolder()
    {
        // Starts with a null value; writing it unset fails in the helper.
        this(null);
    }

    // The actual constructor for this holder.
    public OrdinalityHolder(Ordinality __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return OrdinalityHelper.type();
    }

    // Initialise the value: read the struct in from the stream.
    public void _read(InputStream i)
    {
        // Replaces value with a new instance read from the stream.
        value = OrdinalityHelper.read(i);
    }

    // Marshal the struct into the stream.
    public void _write(OutputStream o)
    {
        OrdinalityHelper.write(o, value);
    }

}
