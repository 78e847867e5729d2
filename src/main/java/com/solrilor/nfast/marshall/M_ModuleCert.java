/*
 * Reads and writes a module certificate as a type followed by the data it selects. Unmarshalling
 * builds the data class from type.value and rejects any value other than KeyGen or KWARv0.
 * Marshalling writes the type, then has the data write itself under type.value, which the data
 * checks against its own accepted value.
 */
package com.solrilor.nfast.marshall;

/**
 * A module certificate: its type, then the data that the type selects.
 */
public class M_ModuleCert implements Marshallable {
  public M_ModCertType type;
  public M_ModCertType_ModCertData data;
  public M_ModuleCert() { }
  public M_ModuleCert(UnmarshallContext c) throws UnmarshallNoDataLeft, MarshallTypeError {
    type = new M_ModCertType(c);
    switch (type.value) {
    case M_ModCertType.KeyGen: data = new M_ModCertType_ModCertData_KeyGen(c); break;
    case M_ModCertType.KWARv0: data = new M_ModCertType_ModCertData_KWARv0(c); break;
    default: throw new MarshallTypeError("Unrecognised tag " + type.value + " while unmarshaling variadic type");
    }
  }
  public void marshall(MarshallContext c) throws MarshallTypeError {
    if (type == null) throw new MarshallTypeError("Field type of M_ModuleCert must not be null");
    type.marshall(c);
    // The type is already written when this throws.
    if (data == null) throw new MarshallTypeError("Field data of M_ModuleCert must not be null for the variadic type tag " + type.value);
    data.marshall(c, type.value);
  }
  public void printout(PrintoutContext c) {
    // printout dereferences type and data directly, so both must be set.
    c.println(".type= " + M_ModCertType.toString(type.value) + " " + type.value);
    c.pushIndent(".data");
    c.pushIndent("." + M_ModCertType.toString(type.value).toLowerCase());
    data.printout(c);
    c.popIndent();
    c.popIndent();
  }
  public boolean equals(Object o) { return MarshallContext.equals(this, o); }
  public int hashCode() { return MarshallContext.hashCode(this); }
  public Object clone() { return MarshallContext.clone(this); }
}
