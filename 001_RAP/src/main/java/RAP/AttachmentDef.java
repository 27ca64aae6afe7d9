package RAP;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A structure for passing the attachment encoding
 * along with the definition.
 */
final public class AttachmentDef
  implements IDLEntity
{
  /**
   * Fields stay null until set, so write would fail on a default instance.
   */
  public AttachmentDef() { }
  public AttachmentDef(
    java.lang.String encodingValue,
    byte[] definitionValue
  )
  {
    encoding = encodingValue;
    definition = definitionValue;
  }
  public java.lang.String encoding;
  /**
   * Raw definition bytes, sent as an octet sequence.
   */
  public byte[] definition;
}
