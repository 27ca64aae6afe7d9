package RAP;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for passing a ParameterDescription as an out or inout argument.
 */
final public class ParameterDescriptionHolder implements Streamable {

    // The instance of our structure.
    public ParameterDescription value;

    // The default constructor.
    public ParameterDescriptionHolder()
    {
        // Value is null until set; an unset holder fails in the helper on _write.
        this(null);
    }

    // The actual constructor for this holder.
    public ParameterDescriptionHolder(ParameterDescription __arg)
    {
        value = __arg;
    }

    // We are a TypeCode Streamable.
    public TypeCode _type()
    {
        return ParameterDescriptionHelper.type();
    }

    // Initialise the value: read the struct in from the stream.
    public void _read(InputStream i)
    {
        // Replaces value with a freshly read instance.
        value = ParameterDescriptionHelper.read(i);
    }

    // Marshal the struct into the stream.
    public void _write(OutputStream o)
    {
        ParameterDescriptionHelper.write(o, value);
    }

}
