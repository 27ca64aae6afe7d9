package RAP;

import static org.junit.Assert.*;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public class AnyHelpersTest {

    @Test
    public void disseminationRequestComesBackWithItsValues() {
        ORB orb = ORB.init();
        Any count = orb.create_any();
        count.insert_long(42);
        DisseminationRequest request = new DisseminationRequest("do-1", "diss-1",
            new MethodRequest("IntegerTest", new NamedTypedValue[] { new NamedTypedValue("inttest", count) }));

        Any any = orb.create_any();
        DisseminationRequestHelper.insert(any, request);
        DisseminationRequest back = DisseminationRequestHelper.extract(any);

        assertEquals("do-1", back.digitalObjectID);
        assertEquals("diss-1", back.disseminatorID);
        assertEquals("IntegerTest", back.methodRequest.methodName);
        assertEquals(1, back.methodRequest.parameters.length);
        assertEquals("inttest", back.methodRequest.parameters[0].name);
        assertEquals(42, back.methodRequest.parameters[0].typedValue.extract_long());
    }

    @Test
    public void disseminatorUnionKeepsItsKind() {
        ORB orb = ORB.init();
        Disseminator standard = new Disseminator();
        standard.standardDisseminator(null);

        Any any = orb.create_any();
        DisseminatorHelper.insert(any, standard);
        Disseminator back = DisseminatorHelper.extract(any);

        assertSame(DisseminatorKind.DISSEMINATOR_STANDARD, back.discriminator());
        assertNull(back.standardDisseminator());
        try {
            back.servletDisseminator();
            fail("the servlet branch of a standard disseminator");
        } catch (BAD_OPERATION expected) {
        }
    }
}
