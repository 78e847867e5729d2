import com.solrilor.nfast.NFUtils;
import com.solrilor.nfast.connect.NFConnection;
import com.solrilor.nfast.marshall.*;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The library's example: connects to the hardserver, prints the client ID, and hashes the bytes
 * of a file with SHA-1 (mech 44). A file over the maximum command size (256 KiB) goes through a
 * channel without anything done here for it.
 *
 * Usage: java -cp target/classes:target/test-classes HashFile FILE
 */
public class HashFile {
  static String hex(byte[] b) {
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  public static void main(String[] args) throws Exception {
    NFConnection conn = new NFConnection();
    System.out.println("client " + hex(conn.getClient().value));
    byte[] data = Files.readAllBytes(Paths.get(args[0]));
    M_PlainText plain = new M_PlainText(1, new M_PlainTextType_Data_Bytes(new M_ByteBlock(data)));
    M_Reply rep = conn.transact(new M_Command(69, 0, new M_Cmd_Args_Hash(0, 44, plain)));
    if (rep.status == 0)
      System.out.println(hex(((M_Mech_Cipher_SHA1Hash)((M_Cmd_Reply_Hash)rep.reply).sig.data).h.value) + "  " + args[0]);
    else
      System.out.println("Hash failed: " + NFUtils.errorString(rep.status, rep.errorinfo));
    conn.close(false);
  }
}
