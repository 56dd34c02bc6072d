/*
 * Checks the bytes each file-share request writes through fillUpDOS against a stream built by hand
 * from the same parts, so one assertion covers the request id and every field in order.
 */
package j2me.easeShare_Common.message.request;

import static org.junit.Assert.assertArrayEquals;

import j2me.mobile_common.message.request.Request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

public class FileShareRequestTest {

	// the expected wire form: ints, UTF strings, string arrays as count then strings
	private static byte[] wire(Object... parts) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		// Integer parts go through writeInt, String parts through writeUTF, and any other part is
		// taken as a String array.
		for (Object p : parts) {
			if (p instanceof Integer) dos.writeInt((Integer) p);
			else if (p instanceof String) dos.writeUTF((String) p);
			else {
				dos.writeInt(((String[]) p).length);
				for (String s : (String[]) p) dos.writeUTF(s);
			}
		}
		return bos.toByteArray();
	}

	private static void assertWrites(Request r, Object... parts) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		r.fillUpDOS(new DataOutputStream(bos));
		// The class name is the failure message, so a mismatch names the request.
		assertArrayEquals(r.getClass().getSimpleName(), wire(parts), bos.toByteArray());
	}

	@Test
	public void eachRequestWritesItsIdThenItsFieldsInOrder() throws IOException {
		// Ids run from 1 to 14, one per request type; a request with no fields writes only its id.
		assertWrites(new Login_MtoS_Request("pw"), 1, "pw");
		assertWrites(new GetComputers_MtoS_Request(), 2);
		assertWrites(new GetDirectoryContent_MtoS_Request("pc", "/home"), 3, "pc", "/home");
		assertWrites(new GetPreferredDirectory_MtoS_Request("pc"), 4, "pc");
		assertWrites(new GetDefaultRootDirectory_MtoS_Request("pc"), 5, "pc");
		assertWrites(new GetByteInfoForFile_MtoS_Request("pc", "/a.doc"), 6, "pc", "/a.doc");
		// The address array goes as its length, 2, then each address.
		assertWrites(new SendEmail_MtoS_Request("pc", "/a.doc", new String[] {"x@y", "z@w"}),
				7, "pc", "/a.doc", new String[] {"x@y", "z@w"});
		assertWrites(new GetFileSourceByteData_Mto_S_Request("pc", "/a.pdf"), 8, "pc", "/a.pdf");
		assertWrites(new AddPreferredDirectory_MtoS_Request("pc", "/docs"), 9, "pc", "/docs");
		assertWrites(new AddUser_MtoS_Request("ann", "pw", "ann@x"), 10, "ann", "pw", "ann@x");
		assertWrites(new GetParentDirectoryContent_MtoS_Request("pc", "/home/a"), 11, "pc", "/home/a");
		assertWrites(new GetExitApplication_MtoS_Request(), 12);
		assertWrites(new Reconnect_MtoS_Request(42), 13, 42);
		assertWrites(new HeartBeat_M_to_S_Request(), 14);
	}
}
