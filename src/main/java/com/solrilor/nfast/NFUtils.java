/*
 * Turns marshalled status codes, error details, network addresses, enumeration values, flag words
 * and remote-module records into readable text. errorString picks a formatter by status code and
 * calls itself for nested status info. RemoteModuleToString walks a module's flag bits and
 * attribute list, handing pieces to addkey, addhash, addunit and netaddrString, which all append
 * into the one StringBuffer passed along. The RF_ option bits suppress hashes, mechanisms or
 * groups. Enumeration and flag names are looked up by reflection on the marshall classes, where a
 * toString result of "???" means an unknown value.
 */
package com.solrilor.nfast;

import com.solrilor.nfast.marshall.M_CrossModReason;
import com.solrilor.nfast.marshall.M_CrossModReason_Info_Key;
import com.solrilor.nfast.marshall.M_Hash;
import com.solrilor.nfast.marshall.M_ImpathKXGroup;
import com.solrilor.nfast.marshall.M_Mech;
import com.solrilor.nfast.marshall.M_ModuleAttrib;
import com.solrilor.nfast.marshall.M_ModuleAttribList;
import com.solrilor.nfast.marshall.M_ModuleAttribTag;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value_ESN;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value_KLF;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value_KML;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value_KMList;
import com.solrilor.nfast.marshall.M_ModuleAttribTag_Value_KNSO;
import com.solrilor.nfast.marshall.M_NetworkAddress;
import com.solrilor.nfast.marshall.M_NetworkAddressFamily_Value_INET;
import com.solrilor.nfast.marshall.M_NetworkAddressFamily_Value_INET6;
import com.solrilor.nfast.marshall.M_RemoteModule;
import com.solrilor.nfast.marshall.M_Status;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo_AttemptedDowngrade;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo_CrossModule;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo_RemoteServerFailed;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo_SlotUnconnected;
import com.solrilor.nfast.marshall.M_Status_ErrorInfo_nCErrno;
import com.solrilor.nfast.marshall.M_Word;
import com.solrilor.nfast.marshall.M_nCErrno;

import java.lang.reflect.Method;
import java.util.Vector;

/**
 * Static helpers only; the private constructor keeps it from being instantiated.
 */
public class NFUtils {
  private NFUtils() {
  }

  /**
   * For the five codes handled below, einfo must be the ErrorInfo subclass matching the code, or
   * the cast throws ClassCastException; a null einfo gives "(no detail available)" instead. Every
   * other code falls back to M_Status.toString with einfo ignored.
   */
  public static String errorString(final long status,
                                   final M_Status_ErrorInfo einfo) {
    switch((int)status) {
    case 23: // CrossModule
    {
      M_Status_ErrorInfo_CrossModule cmes =
        (M_Status_ErrorInfo_CrossModule) einfo; 
      StringBuffer buf = new StringBuffer("CrossModule");
      if (cmes == null) buf.append("(no detail available)");
      else for (int i=0; i<cmes.reasons.length; i++) {
        // Each reason is written as ",#n-" plus its type name, numbered from 1; a Key reason also
        // gets "=0x" and the key in hex, so a second reason naming key 255 adds ",#2-<type
        // name>=0xff".
        buf.append(',')
          .append('#')
          .append(i+1)
          .append('-');
        buf.append(M_CrossModReason
                   .toString(cmes.reasons[i].type));

        switch ((int)(cmes.reasons[i].type)) {
        case 2: { // Key
          M_CrossModReason_Info_Key info=(M_CrossModReason_Info_Key)
            cmes.reasons[i].info;
          buf.append('=')
            .append("0x")
            .append(Long.toHexString(info.key.value));
          break;
        }
        default: break;
        }
      }
      return buf.toString();
    }

    case 50: // AttemptedDowngrade
    {
      M_Status_ErrorInfo_AttemptedDowngrade detail =
        (M_Status_ErrorInfo_AttemptedDowngrade) einfo;
      StringBuffer buf = new StringBuffer("AttemptedDowngrade:");
      if (detail == null) buf.append("(no detail available)");
      else buf.append(detail.oldvsn.value)
             .append("->")
             .append(detail.newvsn.value);
      return buf.toString();
    }

    case 90: // RemoteServerFailed
    {
      M_Status_ErrorInfo_RemoteServerFailed detail =
        (M_Status_ErrorInfo_RemoteServerFailed) einfo;
      StringBuffer buf = new StringBuffer("RemoteServerFailed, ");
      if (detail == null) buf.append("(no detail available)");
      else {
        // Bit 1 of flags says addr holds the failing server's address; without it the failure is
        // shown as "<us>".
        if ( (detail.flags & 1) == 1 )
          buf.append(netaddrString(detail.addr));
        else buf.append("<us>");
        // The nested status is described by a recursive call, so a chain of remote failures nests
        // in parentheses.
        if (detail.stinfo != null)
          buf.append(" (")
            .append(errorString(detail.stinfo.st,
                                detail.stinfo.einfo))
            .append(')');
      }
      return buf.toString();
    }
    case 91: // SlotUnconnected
    {
      M_Status_ErrorInfo_SlotUnconnected detail =
        (M_Status_ErrorInfo_SlotUnconnected) einfo;
      StringBuffer buf = new StringBuffer("SlotUnconnected, ");
      if ( detail != null &&
           detail.stinfo != null )
        buf.append(" (")
          .append(errorString(detail.stinfo.st,
                              detail.stinfo.einfo))
          .append(')');
      else buf.append("(no detail available)");
      return buf.toString();
    }
    // The errno is shown by name followed by the server's own error text from strerr.
    case 93: // nCErrno
    {
      M_Status_ErrorInfo_nCErrno nerr_einfo =
        (M_Status_ErrorInfo_nCErrno)einfo;
      StringBuffer buf = new StringBuffer("nCErrno(");
      if (nerr_einfo == null)
        buf.append("no detail available)");
      else buf.append(M_nCErrno.toString(nerr_einfo.err))
             .append("): ")
             .append(nerr_einfo.strerr.s);
      return buf.toString();
    }
    default:
    {
      return M_Status.toString(status);
    }
    }
  }

  private static String netaddrString(M_NetworkAddress naddr) {
    byte[] array=null;
    long port=0;
    StringBuffer b;
    if (naddr.af == 2) {
      b = new StringBuffer("INET/");
      array=((M_NetworkAddressFamily_Value_INET)naddr.addr)
        .addr.value;
      port=((M_NetworkAddressFamily_Value_INET)naddr.addr).port.value;
    } else if (naddr.af == 10) {
      b = new StringBuffer("INET6/");
      array=((M_NetworkAddressFamily_Value_INET6)naddr.addr)
        .addr.value;
      port=((M_NetworkAddressFamily_Value_INET6)naddr.addr).port.value;
    } else
      b = new StringBuffer("Unknown address");
    
    if (array != null) {
      for(int i=0; i<array.length; i++) {
        // Java bytes are signed; adding 256 to a negative byte gives its unsigned value, e.g. -64
        // becomes 192.
        b.append( array[i]>=0 ? array[i] : 256+array[i] );
        b.append( i!=array.length-1 ? "." : "");
      }
      b.append("/")
        .append(port);
    }
    return b.toString();
  }

  // Uses reflection to call the static toString(long) of the
  // given enumeration class
  public static String convertEnumValue (long value, java.lang.Class clazz)
  {
    try {
      // toString(long) is invoked with a null receiver, so it must be static; a missing or
      // non-static method, or any other reflective failure, lands in the catch.
      Method m = clazz.getMethod("toString", new Class[] { long.class });
      String val = (String)( m.invoke(null, new Object[] {new Long(value)}) );
      // "???" is the marker for a value the enumeration does not know, e.g. value 7 becomes
      // "<Unknown ClassName 7>".
      if (val.equals("???")) {
        return "<Unknown " + clazz.getName() + " " + Long.toString(value) +  ">";
      }
      return val;
    }
    catch ( Exception e) {
      return "<Invalid NF enumeration type "
        + clazz.getName()
        + ">";
    }
  }

  /**
   * Converts each word with convertEnumValue and joins the names with single spaces; an empty
   * array gives "".
   */
  public static String vectorEnumToString (M_Word vec[], java.lang.Class en)
  {
    StringBuffer res = new StringBuffer();

    for (int i = 0; i < vec.length; i++) {
      long v = vec[ i ].value;
      if (i != 0) res.append(" ");
      res.append (NFUtils.convertEnumValue (v, en));
    }

    return res.toString ();
  }

  /**
   * Names the set bits of flags using the public static int fields of c whose names start with
   * prefix, with the prefix removed. For example, with fields P_A = 1 and P_B = 4 and flags 5 the
   * result is "A B"; zero flags give "none".
   */
  public static String flagsToString(final long flags,
                                     final Class c,
                                     String prefix) {
    if ((flags) == 0) return "none";
    long f = flags;
    java.lang.reflect.Field fields[] = c.getFields();
    Vector name_vec = new Vector();
    // The scan stops once every bit has been accounted for.
    for (int i=0; i<fields.length && f != 0; i++) {
      if (fields[i].getType() == Integer.TYPE) {
        int j = fields[i].getModifiers();
        if ((java.lang.reflect.Modifier.isPublic(j)) &&
            (java.lang.reflect.Modifier.isStatic(j))) { 
          final String n = fields[i].getName();
          if (n.startsWith(prefix)) {
            try {
              int val = fields[i].getInt(null);
              if ( (f & val) != 0) {
                name_vec.add (n.substring(prefix.length()));
                // Clearing the matched bits stops a later field sharing those bits from being
                // listed again.
                f = f & (~val);
              }
            } catch (Exception e) {}
          }
        }//if Modifier
      }//fields
    }
    // Bits no field covered are appended as eight-digit hex, e.g. leftover 0x100 gives
    // "0x00000100".
    if (f != 0) {
      String tmp = Long.toHexString(f);
      while (tmp.length() < 8) {
        tmp = "0" + tmp;
      }
      name_vec.add("0x"+tmp);
    }
    // name_vec cannot be empty here: flags is non-zero, so either a field matched or leftover bits
    // were added.
    StringBuffer b = new StringBuffer
      ( ((String[])name_vec.toArray(new String[0]))[0] );
    for (int i=1;i<name_vec.size();i++) {
      b.append(' ').append(((String[])name_vec.toArray
                            (new String[0]))[i]);
    }
    return b.toString();
  }

  /**
   * Builds a "; "-separated description of the module; each section is written only when its bit
   * in module.flags is set: 1 for ESN and attributes, 2 for address, 4 for known keys, 8 for
   * groups, 0x10 for time limit, 0x20 for data limit. prefix is empty until something has been
   * written, so the first item has no leading separator.
   */
  public static String RemoteModuleToString(M_RemoteModule module,
                                            long options) {
    String prefix = "";
    String sep = "; ";
    StringBuffer b = new StringBuffer();
 
    if(module == null)
      return "null";

    // ESN
    if ( 0 != ( module.flags & 1) ) {
      if ( module.ma.attribs != null) {
        M_ModuleAttribTag_Value_ESN e_esn =
          (M_ModuleAttribTag_Value_ESN)FindModuleAttribute
          (module.ma, 2);
        if(e_esn != null) {
          b.append(prefix);
          b.append("esn = ");
          b.append(e_esn.esn.s);
          prefix = sep;
        }
      }
    }

    // Print the address of the module
    if ( 0 != ( module.flags & 2) ) {
      b.append(prefix);
      b.append("addr = ");
 
      b.append( netaddrString(module.addr) );
      prefix = sep;
    }

    // Print the module attributes    
    if (0 != ( module.flags & 1) ) {
      if ( module.ma.attribs != null ) {
        M_ModuleAttrib a[] = module.ma.attribs;
        for(int i=0;i<a.length;i++) {
          switch( (int) a[i].tag) {
          // continue skips the prefix update at the end of the loop, since the ESN was already
          // written first.
          case 2: // ESN
            // already printed above
            continue;
          case 3: // KML
            {
              addkey(b, options, prefix, "kml",
                     ((M_ModuleAttribTag_Value_KML)
                      (a[i].value))
                     .hkml,((M_ModuleAttribTag_Value_KML)
                            (a[i].value)).mech_i);
            }
            break;
          case 4: // KLF
            {
              addkey(b, options, prefix, "klf",
                     ((M_ModuleAttribTag_Value_KLF)
                      (a[i].value))
                     .hklf,((M_ModuleAttribTag_Value_KLF)
                            (a[i].value)).mech_i);
            }
            break;
          case 5: // KNSO
            {
              // Only the hash is shown for this attribute, and it too is left out under RF_NOHASH,
              // leaving just "knso".
              b.append(prefix).append("knso");
              String separ = " ";
              if (0 == ( options & RF_NOHASH)) {
                b.append(separ)
                  .append("hash")
                  .append(" = ");
                addhash(b, ((M_ModuleAttribTag_Value_KNSO)
                            (a[i].value))
                        .hknso);
                separ = ", ";
              }
            }
            break;
          case 6: // KMList
            {
              M_ModuleAttribTag_Value_KMList kml = 
                (M_ModuleAttribTag_Value_KMList) a[i].value;
              // Each key in the list becomes its own "km" entry; updating prefix inside the loop
              // separates them.
              for(int j=0;j<kml.hkms.length;j++) {
                addkey(b, options, prefix, "km",
                       kml.hkms[j].hk,
                       kml.hkms[j].mech_i);
                prefix = sep;
              }
            }
            break;
          default:
            {
              // Unknown tags are shown by number, e.g. "(attribute 99)".
              String tn = M_ModuleAttribTag.toString(a[i].tag);
              b.append(prefix).append("(attribute ");
              if (0 == tn.compareTo("???"))
                b.append(a[i].tag);
              else b.append(tn);
              b.append(")");
            }
          }
          prefix = sep;
        } //for each attrib
      }
    }

    // Print the known keys
    if (0 != ( module.flags & 4) ) {
      // Each known key is written as a "ku" entry with its hash and mechanism.
      for(int i=0;i<module.hks.v.length;i++) {
        addkey(b, options, prefix, "ku",
               module.hks.v[i].hash,
               module.hks.v[i].mech);
        prefix=sep;
      }
    }

    // Print the impath groups
    if (0 != ( module.flags & 8) ) {
      if(0 == ( options & RF_NOGROUPS)) {
        
        b.append(prefix).append("groups = ");
        
        if(module.groups.v.length==0)
          b.append ("<none>");
        else {
          String g = "";
          for(int i=0; i<module.groups.v.length; i++) {
            String t = M_ImpathKXGroup.toString
              (module.groups.v[i].value);
            b.append(g);
            if(0 == t.compareTo("???"))
              b.append(module.groups.v[i].value);
            else b.append(t);
            g=", ";
          }
        }
        prefix=sep;
      }
    }
    
    if (0 != ( module.flags & 0x10) ) {
      addunit(b, prefix, "time-limit", module.agelimit.value,
              timeunits);
      prefix=sep;
    }
    
    if (0 != ( module.flags & 0x20) ) {
      addunit(b, prefix, "data-limit", module.datalimit.value,
              dataunits);
      prefix=sep;
    }
    return b.toString();
  }

  /**
   * key is the unit suffix and value is the divisor that steps to the next unit; 0 marks the last
   * unit.
   */
  static class Unit {
    final String key;
    final int value;
    Unit(final String k, final int v) {
      key = k; value = v;
    }
  }

  final static Unit[] timeunits = { new Unit("s",60),
                                    new Unit("m",60),
                                    new Unit("h", 0) };
  final static Unit[] dataunits = { new Unit("B",1024),
                                    new Unit("KB",1024),
                                    new Unit("MB",1024),
                                    new Unit("GB",0)    };


  /**
   * Moves to a larger unit while l exceeds twice the divisor, dividing with truncation. Example:
   * 7200 seconds gives 120 ("m"), then stops since 120 is not above 120, so "120m"; 5000 bytes
   * gives "4KB".
   */
  static void addunit(StringBuffer b, String prefix, String s,
                      long l, final Unit[] u) {
    int i=0;
    Unit x=u[i];
    while (x.value != 0 && l > x.value * 2) { i++; l/=x.value; x=u[i]; }
    b.append(prefix)
      .append(s)
      .append(" = ")
      .append(l)
      .append(x.key);
  }

  /**
   * Each byte becomes two lowercase hex digits, high nibble first; masking with 15 removes sign
   * extension, so byte -1 gives "ff".
   */
  static void addhash(StringBuffer b, M_Hash hash) {
    for(int i=0;i<hash.value.length;i++) {
      b.append( Character.forDigit((hash.value[i] >> 4)&15, 16) )
        .append( Character.forDigit((hash.value[i] >> 0)&15, 16) );
    }
  }

  /**
   * Writes keytype, then "hash = ..." and "mech = ..." unless suppressed by RF_NOHASH or
   * RF_NOMECH; with both set only the keytype appears.
   */
  static void addkey(StringBuffer b, long options, String prefix,
                     String keytype, M_Hash v, long mech) {
    String sep=prefix;
    b.append(sep).append(keytype);
    sep=" ";
    if(0 == (options & RF_NOHASH)) {
      b.append(sep).append("hash").append(" = ");
      addhash(b, v);
      sep=", ";
    }
    if(0 == (options & RF_NOMECH)) {
      b.append(sep).append("mech").append(" = ");
      // Mechanism name, or its number if unknown
      String t = M_Mech.toString(mech);
      if(0 == t.compareTo("???")) b.append(mech);
      else b.append(t);
    }
  }


  /**
   * Returns the value of the first attribute whose tag matches, or null when the list, its array
   * or any match is absent.
   */
  static M_ModuleAttribTag_Value FindModuleAttribute(M_ModuleAttribList a,
                                                     final long attribute) {
    if ( a == null || a.attribs == null) return null;
    for (int i=0;i<a.attribs.length;i++) {
      if (a.attribs[i].tag == attribute)
        return a.attribs[i].value;
    }
    return null;
  }

  /**
   * Bits for the options argument of RemoteModuleToString.
   */
  public static final int RF_NOHASH   = 1;
  public static final int RF_NOMECH   = 2;
  public static final int RF_NOGROUPS = 4;

}
