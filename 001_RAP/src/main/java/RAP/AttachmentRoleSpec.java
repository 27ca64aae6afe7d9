/*
 * Describes one attachment role: its name, a required flag, its ordinality and the accepted MIME
 * types.
 */
package RAP;

import org.omg.CORBA.portable.IDLEntity;

final public class AttachmentRoleSpec
  implements IDLEntity
{
  public AttachmentRoleSpec() { }
  public AttachmentRoleSpec(
    java.lang.String roleNameValue,
    boolean requiredIndicatorValue,
    Ordinality ordinalityValue,
    java.lang.String[] MIMETypesValue
  )
  {
    roleName = roleNameValue;
    requiredIndicator = requiredIndicatorValue;
    ordinality = ordinalityValue;
    MIMETypes = MIMETypesValue;
  }
  public java.lang.String roleName;
  public boolean requiredIndicator;
  public Ordinality ordinality;
  /**
   * Must be non-null before writing, since the helper sends its length first.
   */
  public java.lang.String[] MIMETypes;
}
