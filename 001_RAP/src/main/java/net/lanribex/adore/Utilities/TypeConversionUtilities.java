package net.lanribex.adore.Utilities;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
* Converts between the Java classes of servlet method parameters and the
* CORBA TypeCodes and Anys that carry them
*/
public class TypeConversionUtilities
{
	/**
	 * The three arrays run in parallel: index i pairs a class, its TCKind and its name. Java int
	 * maps to CORBA long, and Java long to CORBA long long.
	 */
	static final Class[] CLASSES = { Boolean.class, Integer.class, Long.class, String.class };
	static final TCKind[] KINDS = { TCKind.tk_boolean, TCKind.tk_long, TCKind.tk_longlong, TCKind.tk_string };
	static final String[] NAMES = { "boolean", "int", "long", "string" };

	/**
	* The TypeCode of a parameter class
	*/
	public static TypeCode ConvertClassToTypeCode(Class c)
	{
		for (int i = 0; i < CLASSES.length; i++)
			if (CLASSES[i].equals(c))
				return ORB.init().get_primitive_tc(KINDS[i]);
		throw new IllegalArgumentException("No TypeCode for " + c.getName());
	}

	/**
	* An Any holding a value of a parameter class
	*/
	public static Any ConvertClassToAny(Class c, Object value)
	{
		Any any = ORB.init().create_any();
		// value must be of class c, or the cast throws ClassCastException. A null Boolean, Integer
		// or Long throws NullPointerException.
		if (c.equals(Boolean.class)) any.insert_boolean(((Boolean) value).booleanValue());
		else if (c.equals(Integer.class)) any.insert_long(((Integer) value).intValue());
		else if (c.equals(Long.class)) any.insert_longlong(((Long) value).longValue());
		else if (c.equals(String.class)) any.insert_string((String) value);
		else throw new IllegalArgumentException("No Any for " + c.getName());
		return any;
	}

	/**
	* The value an Any holds, as an object of its parameter class
	*/
	public static Object ConvertAnyToObject(Any any)
	{
		switch (any.type().kind().value())
		{
			case TCKind._tk_boolean: return Boolean.valueOf(any.extract_boolean());
			case TCKind._tk_long: return Integer.valueOf(any.extract_long());
			case TCKind._tk_longlong: return Long.valueOf(any.extract_longlong());
			case TCKind._tk_string: return any.extract_string();
		}
		// Any kind outside the four in KINDS has no parameter class.
		throw new IllegalArgumentException("No parameter class for TypeCode kind " + any.type().kind().value());
	}

	/**
	* A readable name of a TypeCode
	*/
	public static String ConvertTypeCodeToString(TypeCode tc)
	{
		for (int i = 0; i < KINDS.length; i++)
			if (tc.kind() == KINDS[i])
				return NAMES[i];
		// Other kinds are shown by their number.
		return "TypeCode kind " + tc.kind().value();
	}
}
